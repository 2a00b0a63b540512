/*
 * Groups the goods records of the favorites screen into three lists, valid, invalid and
 * recommended, each a list of NormGoodsBean.
 */
package com.quamedex.shoppingguide.page.favorite.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

/**
 * 收藏夹
 */
public class CollectBean {
    /**
     * 可用商品
     */
    private List<NormGoodsBean> valid;
    /**
     * 失效商品
     */
    private List<NormGoodsBean> invalid;
    /**
     * 猜你喜欢
     */
    private List<NormGoodsBean> recommend;

    /**
     * Each getter returns the stored list object itself, so changes made through it show up here;
     * a list stays null until its setter runs.
     */
    public List<NormGoodsBean> getValid() {
        return valid;
    }

    public void setValid(List<NormGoodsBean> valid) {
        this.valid = valid;
    }

    public List<NormGoodsBean> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<NormGoodsBean> invalid) {
        this.invalid = invalid;
    }

    public List<NormGoodsBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<NormGoodsBean> recommend) {
        this.recommend = recommend;
    }
}
