/*
 * Contract for Goods_List_Order_By rows: insert one, update or delete by a where-clause string,
 * and look up a list by column and value.
 */
package com.quamedex.shoppingguide.dao2;

import android.content.ContentValues;

import com.quamedex.shoppingguide.model.db.Goods_List_Order_By;

import java.util.ArrayList;

public interface GoodsListOrderDao {
    void insertListOrder(Goods_List_Order_By footGoods);

    void updateListOrder(ContentValues contentValues, String whereClause);

    int deleteListOrder(String whereClause);

    ArrayList<Goods_List_Order_By> queryListOrder(String column, String value);
}
