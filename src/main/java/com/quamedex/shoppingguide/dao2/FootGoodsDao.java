/*
 * Contract for Foot_Goods_Local rows. It offers single and list inserts, update and delete driven
 * by a where-clause string, lookup by column and value, a count, and a paged lookup.
 */
package com.quamedex.shoppingguide.dao2;

import android.content.ContentValues;

import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

public interface FootGoodsDao {
    void insertFootGoods(Foot_Goods_Local footGoods);

    void insertFootGoodsList(List<Foot_Goods_Local> footGoods);

    void updateFootGoods(ContentValues contentValues, String whereClause);

    int deleteFootGoods(String whereClause);

    ArrayList<Foot_Goods_Local> queryFootGoods(String column, String value);

    int countFootGoods();

    /**
     * Adds limit and offset to the column and value lookup, so callers can fetch one page at a
     * time.
     */
    ArrayList<Foot_Goods_Local> queryFootGoodsPage(String column, String value, int limit, int offset);
}
