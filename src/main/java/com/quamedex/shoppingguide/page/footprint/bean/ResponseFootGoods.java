/*
 * Read-only response holder: an int status and a NormGoodsBean list, with getters only.
 */
package com.quamedex.shoppingguide.page.footprint.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class ResponseFootGoods {

    private int status;
    private List<NormGoodsBean> data;

    public int getStatus() {
        return status;
    }

    public List<NormGoodsBean> getData() {
        return data;
    }
}
