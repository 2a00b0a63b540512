/*
 * Declares save, lookup, update and delete for Goods_List_Order_By rows; update takes
 * ContentValues and delete a where clause, so callers write raw column conditions.
 */
package com.quamedex.shoppingguide.biz.contract;

import android.content.ContentValues;

import com.quamedex.shoppingguide.model.db.Goods_List_Order_By;

import java.util.ArrayList;

/**
 * 商品列表排序本地存储
 */
public interface GoodsListOrderByBiz {
    void saveOrderBy(Goods_List_Order_By orderBy);

    ArrayList<Goods_List_Order_By> findOrderBy(String where, String orderBy);

    void updateOrderBy(ContentValues values, String where);

    int deleteOrderBy(String where);
}
