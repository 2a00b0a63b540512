/*
 * Implements the ClassifyDao contract by forwarding to TodayClassifyDaoImpl, which is built in the
 * constructor. It saves a list of classify rows, fetches them filtered by paytag with an order-by
 * string, and counts them, adding no checks or error handling of its own.
 */
package com.quamedex.shoppingguide.biz;

import com.quamedex.shoppingguide.biz.contract.ClassifyDao;
import com.quamedex.shoppingguide.dao.TodayClassifyDaoImpl;
import com.quamedex.shoppingguide.dao2.TodayClassifyDao;
import com.quamedex.shoppingguide.model.db.Today_Classify;

import java.util.ArrayList;
import java.util.List;

public class TodayClassifyBizImpl implements ClassifyDao {
    private TodayClassifyDao classifyDao;

    public TodayClassifyBizImpl(){
        classifyDao = new TodayClassifyDaoImpl();
    }

    @Override
    public void saveClassifyList(List<Today_Classify> today_classifies) {
        classifyDao.insertTodayClassify(today_classifies);
    }

    @Override
    public ArrayList<Today_Classify> findClassify(String paytag, String order_by) {
        return classifyDao.queryTodayClassify(paytag,order_by);
    }

    @Override
    public int countClassify() {
        return classifyDao.countTodayClassify();
    }
}
