/*
 * Wraps one list of DetailPicBean; getPics returns the stored list itself, which is null until
 * setPics assigns one.
 */
package com.quamedex.shoppingguide.page.detail.model;

import com.quamedex.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * 图片信息
 */
public class DetailPicHolder {
    private List<DetailPicBean> pics;

    public List<DetailPicBean> getPics() {
        return pics;
    }

    public void setPics(List<DetailPicBean> pics) {
        this.pics = pics;
    }
}
