/*
 * Stores one filter option as a LitePal row with two String columns and one int column, each
 * reached through a plain getter and setter.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Filter_Goods_Property extends DataSupport {

        private String pro_name_ch;

    public String getPro_name_ch() {
        return pro_name_ch;
    }

    public void setPro_name_ch(String pro_name_ch) {
        this.pro_name_ch = pro_name_ch;
    }

    private String pro_name;
    public String getPro_name() {
        return pro_name;
    }
    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }


    /**
     * An int column that reads 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int pro_value;
    public int getPro_value() {
        return pro_value;
    }
    public void setPro_value(int pro_value) {
        this.pro_value = pro_value;
    }


}
