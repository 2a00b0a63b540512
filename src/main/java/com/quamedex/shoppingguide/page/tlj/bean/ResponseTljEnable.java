/*
 * Response shape: a status and a data block with a url and a msg string, exposed through getters
 * only.
 */
package com.quamedex.shoppingguide.page.tlj.bean;

public class ResponseTljEnable {

    private int status;
    private ResponseData data;

    public int getStatus() {
        return status;
    }

    public ResponseData getData() {
        return data;
    }

    public static class ResponseData {

        private String url;
        private String msg;

        public String getUrl() {
            return url;
        }

        public String getMsg() {
            return msg;
        }
    }
}
