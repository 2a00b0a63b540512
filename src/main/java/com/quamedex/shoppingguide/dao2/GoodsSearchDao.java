/*
 * Contract covering two record types. Goods_Search_History entries can be inserted, updated,
 * counted, and queried by where clause or by column and value. Goods_Search_Hot_New words are
 * inserted as a list, and deleted or queried by where clause.
 */
package com.quamedex.shoppingguide.dao2;

import android.content.ContentValues;

import com.quamedex.shoppingguide.model.db.Goods_Search_History;
import com.quamedex.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

public interface GoodsSearchDao {
    void insertSearchHistory(Goods_Search_History footGoods);

    void updateSearchHistory(ContentValues contentValues, String whereClause);

    ArrayList<Goods_Search_History> querySearchHistory(String whereClause);

    int countSearchHistory();

    ArrayList<Goods_Search_History> querySearchHistoryByType(String column, String value);

    void insertHotSearchWords(List<Goods_Search_Hot_New> searchHotNew);

    int deleteHotSearchWords(String whereClause);

    ArrayList<Goods_Search_Hot_New> queryHotSearchWords(String whereClause);
}
