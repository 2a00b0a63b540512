/*
 * Wraps a goods-list reply shared by four API calls: a status, a total count, a cac_id string and
 * the page of NormGoodsBean items.
 */
package com.quamedex.shoppingguide.model.response;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class ResponseGoods {

    private int status;
    private int total;
    private String cac_id;
    private List<NormGoodsBean> data;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public String getCac_id() {
        return cac_id;
    }

    public List<NormGoodsBean> getData() {
        return data;
    }
}
