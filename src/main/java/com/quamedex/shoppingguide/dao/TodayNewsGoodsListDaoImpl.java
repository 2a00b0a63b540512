/*
 * Writes Today_Goods_News rows in one batch, reads them filtered and sorted, and can clear the
 * whole table. Errors in reading and clearing are logged and replaced by an empty list or 101.
 */
package com.quamedex.shoppingguide.dao;

import com.quamedex.shoppingguide.dao2.TodayGoodsNewsDao;
import com.quamedex.shoppingguide.model.db.Today_Goods_News;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 功能：今日新商品商品列表dao层
 */
public class TodayNewsGoodsListDaoImpl implements TodayGoodsNewsDao {
    /**
     * saveAll runs outside any try, so its exceptions reach the caller.
     */
    @Override
    public void insertTodayGoodsNews(List<Today_Goods_News> today_goods_news_list) {
        DataSupport.saveAll(today_goods_news_list);
    }

    /**
     * where and orderBy pass to LitePal as given; any Throwable gives an empty list.
     */
    @Override
    public ArrayList<Today_Goods_News> queryTodayGoodsNews(String where, String orderBy) {
        ArrayList<Today_Goods_News> list;
        try {
            list = (ArrayList<Today_Goods_News>) DataSupport.where(where).order(orderBy).find(Today_Goods_News.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("TodayNewsGoodsListDao_findTodayNewsGoods-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    /**
     * Deletes every Today_Goods_News row and returns how many went, or 101 when the delete throws.
     */
    @Override
    public int countTodayGoodsNews() {
        int deleteCount;
        try {
            deleteCount = DataSupport.deleteAll(Today_Goods_News.class);
        } catch (Throwable e) {
            deleteCount = 101;
            LogUtil.log("TodayNewsGoodsListDao_deleteTodayNewsGoods-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }
}
