/*
 * Stores one source filter option as a LitePal row with two String columns and one int column,
 * each reached through a plain getter and setter.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Filter_Goods_Source extends DataSupport{

    private String src_name_ch;

    public String getSrc_name_ch() {
        return src_name_ch;
    }

    public void setSrc_name_ch(String src_name_ch) {
        this.src_name_ch = src_name_ch;
    }

    private String src_name;
    public String getSrc_name() {
        return src_name;
    }
    public void setSrc_name(String src_name) {
        this.src_name = src_name;
    }


    /**
     * Defaults to 0 when unset, like any int field. The setter accepts any value without checks.
     */
    private int src_value;
    public int getSrc_value() {
        return src_value;
    }
    public void setSrc_value(int src_value) {
        this.src_value = src_value;
    }


}
