/*
 * Wraps one ShopInfoResponse.Shop reference, null until setShop stores one; no copy is made on
 * either get or set.
 */
package com.quamedex.shoppingguide.page.detail.model;

import com.dtk.lib_base.entity.ShopInfoResponse;

/**
 * 店铺信息
 */
public class DetailShopHolder {
    private ShopInfoResponse.Shop shop;

    public ShopInfoResponse.Shop getShop() {
        return shop;
    }

    public void setShop(ShopInfoResponse.Shop shop) {
        this.shop = shop;
    }
}
