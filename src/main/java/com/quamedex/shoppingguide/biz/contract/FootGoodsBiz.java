/*
 * Declares storage for Foot_Goods_Local rows: one save built from a GoodsDetailNewBean, a batch
 * save, a paged lookup taking where, order, limit and offset, and a delete and a count that both
 * return int.
 */
package com.quamedex.shoppingguide.biz.contract;

import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;
import com.quamedex.shoppingguide.page.detail.bean.GoodsDetailNewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹商品本地存储
 */
public interface FootGoodsBiz {
    void saveFromDetail(GoodsDetailNewBean goodsDetail);

    void saveFootGoodsList(List<Foot_Goods_Local> footGoodsList);

    ArrayList<Foot_Goods_Local> findFootGoods(String where, String orderBy, int limit, int offset);

    int deleteFootGoods(String where);

    int countFootGoods();
}
