/*
 * Event carrying a goods id and an int collected value, both set only through the constructor
 * since the class has no setters.
 */
package com.dtk.lib_base.entity;

/**
 * 商品收藏状态变化的事件
 */
public class CollectPoster {
    private int collected;
    private String goodsId;

    public CollectPoster(int collected, String goodsId) {
        this.collected = collected;
        this.goodsId = goodsId;
    }

    public int getCollected() {
        return collected;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
