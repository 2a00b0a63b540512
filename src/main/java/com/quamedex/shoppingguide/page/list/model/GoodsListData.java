/*
 * Holds one page of goods-list results: the current page number, the total page count, the items
 * to show and a display title, each read through a getter.
 */
package com.quamedex.shoppingguide.page.list.model;

import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;

import java.util.List;

public class GoodsListData {

    /**
     * 当前页码
     */
    private int page;
    /**
     * 总页数
     */
    private int total;
    /**
     * 列表展示内容
     */
    private List<NineNewListDataBean> goodsList;
    /**
     * 显示名称
     */
    private String title;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<NineNewListDataBean> getGoodsList() {
        return goodsList;
    }

    public String getTitle() {
        return title;
    }
}
