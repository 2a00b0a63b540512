/*
 * Wraps a page of point-detail entries and carries both a status and a code.
 */
package com.quamedex.shoppingguide.page.point.bean;

import java.util.List;

public class ResponsePointDetailList {

    private int status;
    private int code;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the PointDetailBean page in lists, the overall totalCount, and two monthly point
     * totals.
     */
    public static class DataBean {

        private List<PointDetailBean> lists;
        private int totalCount;
        /**
         * Both monthly totals are strings, returned exactly as stored.
         */
        private String mouthGetIntegeal;
        private String mouthSpendIntegeal;

        public List<PointDetailBean> getLists() {
            return lists;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public String getMouthGetIntegeal() {
            return mouthGetIntegeal;
        }

        public String getMouthSpendIntegeal() {
            return mouthSpendIntegeal;
        }
    }
}
