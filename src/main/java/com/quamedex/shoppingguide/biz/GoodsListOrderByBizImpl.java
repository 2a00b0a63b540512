/*
 * Delegates sort-order records to GoodsListOrderByDaoImpl, created in the constructor. Each call
 * passes its arguments through unchanged. Rows are looked up, updated and deleted by
 * key_check_code, and queries are also narrowed by sort_type.
 */
package com.quamedex.shoppingguide.biz;

import android.content.ContentValues;

import com.quamedex.shoppingguide.biz.contract.GoodsListOrderByBiz;
import com.quamedex.shoppingguide.dao.GoodsListOrderByDaoImpl;
import com.quamedex.shoppingguide.dao2.GoodsListOrderDao;
import com.quamedex.shoppingguide.model.db.Goods_List_Order_By;

import java.util.ArrayList;

public class GoodsListOrderByBizImpl implements GoodsListOrderByBiz {
    private GoodsListOrderDao orderByDao;
    public GoodsListOrderByBizImpl(){
        orderByDao = new GoodsListOrderByDaoImpl();
    }

    @Override
    public void saveOrderBy(Goods_List_Order_By order_by) {
        orderByDao.insertListOrder(order_by);
    }

    @Override
    public ArrayList<Goods_List_Order_By> findOrderBy(String key_check_code, String sort_type) {
        return orderByDao.queryListOrder(key_check_code,sort_type);
    }

    @Override
    public void updateOrderBy(ContentValues values, String key_check_code) {
        orderByDao.updateListOrder(values,key_check_code);
    }

    @Override
    public int deleteOrderBy(String key_check_code) {
        // Passes the DAO's delete result back to the caller as is.
        return orderByDao.deleteListOrder(key_check_code);
    }
}
