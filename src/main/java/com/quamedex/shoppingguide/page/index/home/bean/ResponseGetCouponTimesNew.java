/*
 * Response holding a status and a list of total-saving points, each a time paired with a coupon
 * count. Both values are long, so large numbers in the payload do not overflow an int.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseGetCouponTimesNew {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TotalSavingBean> total_saving;

        public List<TotalSavingBean> getTotal_saving() {
            return total_saving;
        }

        public static class TotalSavingBean {

            private long time;
            private long coupon_num;

            public long getTime() {
                return time;
            }

            public long getCoupon_num() {
                return coupon_num;
            }
        }
    }
}
