/*
 * Stores a goods list ordering as a LitePal row with two String columns. The getters and setters
 * use camelCase names that differ from the snake_case field names, which are package-private.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Goods_List_Order_By extends DataSupport{

    /**
     * Kept as one String, even though the field's note describes an array. A caller must join and
     * split the entries itself.
     */
    String goods_list; //    排序数组

    public String getGoodsList() {
        return goods_list;
    }
    public void setGoodsList(String goods_list) {
        this.goods_list = goods_list;
    }

    String list_order_by; //    当前排序字段

    public String getListOrderBy() {
        return list_order_by;
    }

    public void setListOrderBy(String list_order_by) {
        this.list_order_by = list_order_by;
    }
}
