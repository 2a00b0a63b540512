/*
 * Response wrapper whose data has a main title, a subtitle and the brand entries in brandDTOS,
 * beside an int status; every field is read through getters only.
 */
package com.quamedex.shoppingguide.page.brand.bean;

import java.util.List;

public class ResponseBrandPickDataList {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String mainTitle;
        private String subTitle;
        private List<BrandListItemData> brandDTOS;

        public String getMainTitle() {
            return mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public List<BrandListItemData> getBrandDTOS() {
            return brandDTOS;
        }
    }
}
