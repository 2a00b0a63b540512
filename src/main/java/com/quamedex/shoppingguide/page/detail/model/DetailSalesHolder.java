/*
 * Wraps a package-private list of NormGoodsBean, null until set, which is reachable through the
 * accessors or directly within this package.
 */
package com.quamedex.shoppingguide.page.detail.model;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class DetailSalesHolder {
    List<NormGoodsBean> sales;

    public List<NormGoodsBean> getSales() {
        return sales;
    }

    public void setSales(List<NormGoodsBean> sales) {
        this.sales = sales;
    }
}
