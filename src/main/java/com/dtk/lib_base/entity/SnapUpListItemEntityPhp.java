/*
 * Snap-up ranking payload: a banner string, two long values (deadline and server_time) and a list
 * of NormGoodsBean goods. Plain getter/setter pairs; the list is stored and returned by reference,
 * and the longs read 0 when never set.
 */
package com.dtk.lib_base.entity;

import com.dtk.lib_base.entity.goods.NormGoodsBean;
import java.util.List;

/**
 * 疯抢榜单
 */
public class SnapUpListItemEntityPhp {
    private String banner;
    private long deadline;
    private long server_time;
    private List<NormGoodsBean> data;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public List<NormGoodsBean> getData() {
        return data;
    }

    public void setData(List<NormGoodsBean> data) {
        this.data = data;
    }
}
