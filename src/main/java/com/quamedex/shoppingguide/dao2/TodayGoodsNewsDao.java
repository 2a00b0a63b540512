/*
 * Contract for Today_Goods_News records: bulk insert of a list, lookup by column and value, and a
 * count.
 */
package com.quamedex.shoppingguide.dao2;

import com.quamedex.shoppingguide.model.db.Today_Goods_News;

import java.util.ArrayList;
import java.util.List;

public interface TodayGoodsNewsDao {
    void insertTodayGoodsNews(List<Today_Goods_News> todayGoodsNews);

    ArrayList<Today_Goods_News> queryTodayGoodsNews(String column, String value);

    int countTodayGoodsNews();
}
