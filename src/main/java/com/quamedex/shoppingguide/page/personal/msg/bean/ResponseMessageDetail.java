/*
 * Response envelope for a single message: an int status plus a nested object whose only value is
 * the content string; data stays null when nothing fills it.
 */
package com.quamedex.shoppingguide.page.personal.msg.bean;

public class ResponseMessageDetail {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
