/*
 * Wraps one list of DetailRecommendBean; the getter returns the stored list, not a copy, and the
 * list is null until setRecommend runs.
 */
package com.quamedex.shoppingguide.page.detail.model;

import com.quamedex.shoppingguide.page.detail.bean.DetailRecommendBean;

import java.util.List;

/**
 * 推荐
 */
public class DetailRecommendHolder {
    private List<DetailRecommendBean> recommend;

    public List<DetailRecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DetailRecommendBean> recommend) {
        this.recommend = recommend;
    }
}
