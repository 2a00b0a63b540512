/*
 * Wraps a page of orders: status plus a data block whose lists holds OrderBean rows and whose
 * totalCount gives the overall count.
 */
package com.quamedex.shoppingguide.page.point.bean;

import java.util.List;

public class ResponseOrderList {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderBean> lists;
        private int totalCount;

        public List<OrderBean> getLists() {
            return lists;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
