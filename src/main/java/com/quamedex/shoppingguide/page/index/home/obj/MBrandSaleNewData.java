/*
 * Holds the data for one home-page module: a count, a list of report entries and a list of brand
 * items, each set and read through plain accessors with no checks. Lists are stored by reference,
 * so changes a caller makes through a passed list show up here too.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

import com.quamedex.shoppingguide.page.brand.bean.BrandListItemData;
import com.quamedex.shoppingguide.page.index.home.bean.ModuleBrandSaleNew;

import java.util.List;

public class MBrandSaleNewData {
    private int newGoodsCountOfToday;
    private List<ModuleBrandSaleNew.ReportsBean> reports;
    private List<BrandListItemData> brandDTOS;

    public int getNewGoodsCountOfToday() {
        return newGoodsCountOfToday;
    }

    public void setNewGoodsCountOfToday(int newGoodsCountOfToday) {
        this.newGoodsCountOfToday = newGoodsCountOfToday;
    }

    public List<ModuleBrandSaleNew.ReportsBean> getReports() {
        return reports;
    }

    public void setReports(List<ModuleBrandSaleNew.ReportsBean> reports) {
        this.reports = reports;
    }

    public List<BrandListItemData> getBrandDTOS() {
        return brandDTOS;
    }

    public void setBrandDTOS(List<BrandListItemData> brandDTOS) {
        this.brandDTOS = brandDTOS;
    }
}
