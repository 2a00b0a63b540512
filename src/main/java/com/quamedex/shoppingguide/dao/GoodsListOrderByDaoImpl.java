/*
 * Keeps Goods_List_Order_By rows in LitePal, with an insert, a filtered and sorted query, a
 * conditional update and a conditional delete. When LitePal throws, queries fall back to an empty
 * list and deletes to 101, and each error is logged.
 */
package com.quamedex.shoppingguide.dao;

import android.content.ContentValues;

import com.quamedex.shoppingguide.dao2.GoodsListOrderDao;
import com.quamedex.shoppingguide.model.db.Goods_List_Order_By;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

public class GoodsListOrderByDaoImpl implements GoodsListOrderDao {
    @Override
    public void insertListOrder(Goods_List_Order_By goods_list_order_by) {
        goods_list_order_by.save();
    }

    /**
     * where selects the rows and orderBy sorts them; both reach LitePal unchanged.
     */
    @Override
    public ArrayList<Goods_List_Order_By> queryListOrder(String where, String orderBy) {
        ArrayList<Goods_List_Order_By> list;
        try {
            list = (ArrayList<Goods_List_Order_By>) DataSupport.where(where).order(orderBy).find(Goods_List_Order_By.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("GoodsListOrderByDao_findGoodsListOrderBy-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    /**
     * An update that throws is logged and otherwise ignored.
     */
    @Override
    public void updateListOrder(ContentValues contentValues, String where) {
        try {
            DataSupport.updateAll(Goods_List_Order_By.class, contentValues, where);
        } catch (Throwable e) {
            LogUtil.log("GoodsListOrderByDao_updateGoodsListOrderBy-pal_error-throwable-->" + e.toString());
        }
    }

    /**
     * Only rows matching where are removed. The result is their number, or 101 after a failure.
     */
    @Override
    public int deleteListOrder(String where) {
        int deleteCount;
        try {
            deleteCount = DataSupport.deleteAll(Goods_List_Order_By.class, where);
        } catch (Throwable e) {
            deleteCount = 101;
            LogUtil.log("GoodsListOrderByDao_deleteGoodsListOrderBy-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }
}
