/*
 * Wraps the today-new reply: besides status, it carries server_time at the top level, outside
 * data, and data holds a single int total.
 */
package com.quamedex.shoppingguide.model.response;

public class ResponseTodayTotalUpdateData {

    private int status;
    private long server_time;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public long getServer_time() {
        return server_time;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;

        public int getTotal() {
            return total;
        }
    }
}
