/*
 * Holds one row of the favourites list: a type string that the adapter maps to a view-type code, a
 * goods bean for goods rows, and position and count fields that the adapter does not read.
 */
package com.quamedex.shoppingguide.page.favorite.model;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

/**
 * 「收藏 | 推荐」的 Module 项
 */
public class CollectItem {
    // type_valid, type_invalid, type_recommend, type_recommend_title, type_collect_empty
    private String type;

    private int position;

    private int count;

    // 普通商品项
    private NormGoodsBean goods;

    public CollectItem() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public NormGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(NormGoodsBean goods) {
        this.goods = goods;
    }
}
