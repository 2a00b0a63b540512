/*
 * Response envelope for a page of messages. It holds a status, a time value and a payload that
 * pairs the MessageItemBean list with a separate int totalCount.
 */
package com.quamedex.shoppingguide.page.personal.msg.bean;

import java.util.List;

public class ResponseMessageList {

    private int status;
    private long time;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MessageItemBean> lists;
        private int totalCount;

        public List<MessageItemBean> getLists() {
            return lists;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
