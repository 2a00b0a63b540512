/*
 * Stores a record id, an int like flag and a server timestamp as a LitePal DataSupport entity, so
 * rows can be saved and queried through LitePal's table mapping.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Xbtj_Like extends DataSupport {
    private long rid;
    private int is_like;
    private long server_time;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
