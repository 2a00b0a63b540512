/*
 * Wraps a page of points-store goods: status, code, and a data block holding the
 * PointStoreGoodsBean list and the total count.
 */
package com.quamedex.shoppingguide.page.point.bean;

import java.util.List;

public class ResponsePointStoreList {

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

    public static class DataBean {

        private List<PointStoreGoodsBean> lists;
        private int totalCount;

        public List<PointStoreGoodsBean> getLists() {
            return lists;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
