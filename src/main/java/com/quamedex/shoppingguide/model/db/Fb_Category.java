/*
 * Persists one feedback option as a LitePal row, pairing a display name with its type code and its
 * selection state.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * 反馈类型：src_type 为类型，src_value 1-选中 0-未选中
 */
public class Fb_Category extends DataSupport {
    private String src_name;
    private int src_type;
    /**
     * Stored as an int rather than a boolean; the setter accepts any value, not just 1 and 0.
     */
    private int src_value;

    public String getSrc_name() {
        return src_name;
    }

    public void setSrc_name(String src_name) {
        this.src_name = src_name;
    }

    public int getSrc_type() {
        return src_type;
    }

    public void setSrc_type(int src_type) {
        this.src_type = src_type;
    }

    public int getSrc_value() {
        return src_value;
    }

    public void setSrc_value(int src_value) {
        this.src_value = src_value;
    }
}
