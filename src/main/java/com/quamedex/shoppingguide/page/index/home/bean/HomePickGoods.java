/*
 * Holds a long saving value and a list of NormGoodsBean entries; setters store what they are given
 * and getters return those same references unchanged.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class HomePickGoods {

    private long saving;
    private List<NormGoodsBean> list;

    public long getSaving() {
        return saving;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }

    public List<NormGoodsBean> getList() {
        return list;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }
}
