/*
 * Wraps the index-init reply: a status code and one CommonData object, readable only through
 * getters.
 */
package com.quamedex.shoppingguide.model.response;

import com.quamedex.shoppingguide.model.CommonData;

public class ResponseCommonData {

    private int status;
    private CommonData data;

    public int getStatus() {
        return status;
    }

    public CommonData getData() {
        return data;
    }
}
