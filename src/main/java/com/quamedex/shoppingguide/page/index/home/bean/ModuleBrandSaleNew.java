/*
 * Carries the brand-sale module: today's new goods count, a list of report entries and a list of
 * BrandListItemData. Each report entry has a label, a type id and a brand id, all read through
 * getters only.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import com.quamedex.shoppingguide.page.brand.bean.BrandListItemData;

import java.util.List;

public class ModuleBrandSaleNew {

    private int newGoodsCountOfToday;
    private List<ReportsBean> reports;
    private List<BrandListItemData> brandDTOS;

    public int getNewGoodsCountOfToday() {
        return newGoodsCountOfToday;
    }

    public List<ReportsBean> getReports() {
        return reports;
    }

    public List<BrandListItemData> getBrandDTOS() {
        return brandDTOS;
    }

    public static class ReportsBean {

        private String label;
        private int typeId;
        private String brandId;

        public String getLabel() {
            return label;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getBrandId() {
            return brandId;
        }
    }
}
