/*
 * Wraps the reply to the ddq/miu POST: a status and a data object whose only field is a url
 * string.
 */
package com.quamedex.shoppingguide.model.response;

public class ResponseEveryRushIntentData {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
