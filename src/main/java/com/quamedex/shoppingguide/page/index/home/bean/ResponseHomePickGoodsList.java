/*
 * Paged goods response: a status plus a data block holding the MGoodsData list, a total count and
 * a pageId string returned alongside the list.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseHomePickGoodsList {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MGoodsData> list;
        private int totalNum;
        private String pageId;

        public List<MGoodsData> getList() {
            return list;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getPageId() {
            return pageId;
        }
    }
}
