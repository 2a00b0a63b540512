/*
 * Holds the goods list for a recommendation row, stored and returned through plain field
 * assignment.
 */
package com.quamedex.shoppingguide.page.search.entity;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class SearchRecommendGoods {

    private List<NormGoodsBean> goodsList;

    public List<NormGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<NormGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
