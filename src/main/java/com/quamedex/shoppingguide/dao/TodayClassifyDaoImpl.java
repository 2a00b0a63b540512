/*
 * Writes Today_Classify rows in one batch, reads them back filtered and sorted, and can empty the
 * table. The read and the clear catch any Throwable and log it.
 */
package com.quamedex.shoppingguide.dao;

import com.quamedex.shoppingguide.dao2.TodayClassifyDao;
import com.quamedex.shoppingguide.model.db.Today_Classify;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 功能：今日推荐分类栏dao层
 */
public class TodayClassifyDaoImpl implements TodayClassifyDao {
    /**
     * The batch save has no try, so a failure propagates to the caller.
     */
    @Override
    public void insertTodayClassify(List<Today_Classify> today_classifies) {
        DataSupport.saveAll(today_classifies);
    }

    /**
     * Returns an empty list instead of null when the query or the cast of its result throws.
     */
    @Override
    public ArrayList<Today_Classify> queryTodayClassify(String where, String orderBy) {
        ArrayList<Today_Classify> list;
        try {
            list = (ArrayList<Today_Classify>) DataSupport.where(where).order(orderBy).find(Today_Classify.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("TodayClassifyDao_findTodayClassify-pal_error--throwable->" + e.toString());
        }
        return list;
    }

    /**
     * Removes all Today_Classify rows and returns the number removed, or 101 after logging the
     * error.
     */
    @Override
    public int countTodayClassify() {
        int deleteCount;
        try {
            deleteCount = DataSupport.deleteAll(Today_Classify.class);
        } catch (Throwable e) {
            deleteCount = 101;
            LogUtil.log("TodayClassifyDao_deleteAllTodayClassify-pal_error--throwable->" + e.toString());
        }
        return deleteCount;
    }
}
