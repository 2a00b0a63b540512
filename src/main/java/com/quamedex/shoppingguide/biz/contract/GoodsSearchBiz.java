/*
 * Declares storage for two tables: Goods_Search_History entries, saved one at a time through
 * save-or-update and deleted by a where clause, and Goods_Search_Hot_New entries, saved as a list;
 * countSearch returns one int.
 */
package com.quamedex.shoppingguide.biz.contract;

import com.quamedex.shoppingguide.model.db.Goods_Search_History;
import com.quamedex.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史与热搜词本地存储
 */
public interface GoodsSearchBiz {
    void saveOrUpdateSearchHistory(Goods_Search_History history);

    ArrayList<Goods_Search_History> findSearchHistory(String orderBy);

    int deleteSearchHistory(String where);

    void saveHotSearchList(List<Goods_Search_Hot_New> hotSearchList);

    ArrayList<Goods_Search_Hot_New> findHotSearch(String orderBy);

    int countSearch();
}
