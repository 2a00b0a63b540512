/*
 * Pairs a list of DetailRecommendBean with a list of NormGoodsBean, the same two list types
 * GoodsDetailNewBean holds. Both fields are package-private, so classes in this package can reach
 * them without the accessors.
 */
package com.quamedex.shoppingguide.page.detail.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class RecommendHotBean {
    List<DetailRecommendBean> recommend;
    List<NormGoodsBean> sales;

    public List<DetailRecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DetailRecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<NormGoodsBean> getSales() {
        return sales;
    }

    public void setSales(List<NormGoodsBean> sales) {
        this.sales = sales;
    }
}
