/*
 * Wraps the unpack-kouling POST reply: a status and a SearchProData object from the base library.
 */
package com.quamedex.shoppingguide.model.response;

import com.dtk.lib_base.entity.SearchProData;

public class ResponseSearchProDialog {

    private int status;
    private SearchProData data;

    public int getStatus() {
        return status;
    }

    public SearchProData getData() {
        return data;
    }
}
