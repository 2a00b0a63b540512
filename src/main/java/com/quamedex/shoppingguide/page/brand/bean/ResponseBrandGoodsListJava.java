/*
 * Response wrapper whose data holds goods in lists plus a totalCount, next to an int status.
 */
package com.quamedex.shoppingguide.page.brand.bean;

import com.quamedex.shoppingguide.model.NormGoodsBeanJava;

import java.util.List;

public class ResponseBrandGoodsListJava {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<NormGoodsBeanJava> lists;
        /**
         * A count reported alongside lists, separate from the size of lists itself.
         */
        private int totalCount;

        public List<NormGoodsBeanJava> getLists() {
            return lists;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
