/*
 * Extends NormGoodsBean so that one class serves both goods rows and module rows. The type string
 * picks the row kind, and module rows add a total, a stat name and a nested goods list.
 */
package com.quamedex.shoppingguide.page.index.nine.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class NineNewListDataBean extends NormGoodsBean {

    private String type;
    private int total;
    private String stat_name;
    private List<NormGoodsBean> list;

    public String getType() {
        return type;
    }

    public int getTotal() {
        return total;
    }

    public String getStat_name() {
        return stat_name;
    }

    public List<NormGoodsBean> getList() {
        return list;
    }
}
