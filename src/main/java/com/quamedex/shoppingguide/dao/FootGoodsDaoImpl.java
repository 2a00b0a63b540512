/*
 * Persists Foot_Goods_Local rows through LitePal, with single and batch inserts, filtered queries
 * with or without paging, a conditional update and delete, and a method that empties the table.
 * Every method except the two inserts catches any Throwable and logs it. It then falls back to an
 * empty list, no change, or a count of 101.
 */
package com.quamedex.shoppingguide.dao;

import android.content.ContentValues;

import com.quamedex.shoppingguide.dao2.FootGoodsDao;
import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class FootGoodsDaoImpl implements FootGoodsDao {
    @Override
    public void insertFootGoods(Foot_Goods_Local foot_goods_local) {
        foot_goods_local.save();
    }

    /**
     * saveAll is not inside a try, so its errors reach the caller.
     */
    @Override
    public void insertFootGoodsList(List<Foot_Goods_Local> foot_goods_local_list) {
        DataSupport.saveAll(foot_goods_local_list);
    }

    /**
     * where and orderBy pass to LitePal as given. A failure, including a failed cast of the
     * result, yields an empty list.
     */
    @Override
    public ArrayList<Foot_Goods_Local> queryFootGoods(String where, String orderBy) {
        ArrayList<Foot_Goods_Local> list;
        try {
            list = (ArrayList<Foot_Goods_Local>) DataSupport.where(where).order(orderBy).find(Foot_Goods_Local.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("FootGoodsDao_findFootGoods-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    /**
     * limit and offset page the sorted result. For example, limit 20 with offset 40 returns rows
     * 41 to 60 in orderBy order, and an offset past the end yields an empty list.
     */
    @Override
    public ArrayList<Foot_Goods_Local> queryFootGoodsPage(String where, String orderBy, int limit, int offset) {
        ArrayList<Foot_Goods_Local> list;
        try {
            list = (ArrayList<Foot_Goods_Local>) DataSupport.where(where).order(orderBy).limit(limit).offset(offset).find(Foot_Goods_Local.class);
        } catch (Throwable e) {
            list = new ArrayList<Foot_Goods_Local>();
            LogUtil.log("FootGoodsDao_findFootGoods-pal_error-throwable-offset->" + e.toString());
        }
        return list;
    }

    /**
     * Applies contentValues to every row matching where. Failures are only logged, so the caller
     * gets no signal.
     */
    @Override
    public void updateFootGoods(ContentValues contentValues, String where) {
        try {
            DataSupport.updateAll(Foot_Goods_Local.class, contentValues, where);
        } catch (Throwable e) {
            LogUtil.log("FootGoodsDao_updateFootGoods-pal_error-throwable-->" + e.toString());
        }
    }

    /**
     * Returns the number of matching rows removed, or 101 after a logged failure.
     */
    @Override
    public int deleteFootGoods(String where) {
        int deleteCount;
        try {
            deleteCount = DataSupport.deleteAll(Foot_Goods_Local.class, where);
        } catch (Throwable e) {
            deleteCount = 101;
            LogUtil.log("FootGoodsDao_deleteFootGoods-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }

    /**
     * Removes all rows, not only matching ones. It returns the number removed, or 101 on failure.
     */
    @Override
    public int countFootGoods() {
        int deleteCount;
        try {
            deleteCount = DataSupport.deleteAll(Foot_Goods_Local.class);
        } catch (Throwable e) {
            deleteCount = 101;
            LogUtil.log("FootGoodsDao_deleteAllFootGoods-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }
}
