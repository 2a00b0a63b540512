/*
 * Carries a single goods identifier string, exposed through a getter and setter, for a
 * detail-picture request.
 */
package com.quamedex.shoppingguide.model.request;

public class RequestDetailPic {
    String item_num_id;// 商品goodsID

    public String getItem_num_id() {
        return item_num_id;
    }
    public void setItem_num_id(String item_num_id) {
        this.item_num_id = item_num_id;
    }
}
