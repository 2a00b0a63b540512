/*
 * Top-level DDQ list response: a status code, the server time as a long, and the DdqNewDataBean
 * payload.
 */
package com.quamedex.shoppingguide.page.index.ddq.bean;

public class ResponseDdqListNew {

    private int status;
    private long server_time;
    private DdqNewDataBean data;

    public int getStatus() {
        return status;
    }

    public long getServer_time() {
        return server_time;
    }

    public DdqNewDataBean getData() {
        return data;
    }
}
