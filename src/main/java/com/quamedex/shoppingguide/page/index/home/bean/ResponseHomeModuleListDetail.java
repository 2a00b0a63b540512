/*
 * Response with an int status and an untyped Gson JsonElement payload that the reader must
 * interpret.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import com.google.gson.JsonElement;

public class ResponseHomeModuleListDetail {

    private int status;
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public JsonElement getData() {
        return data;
    }
}
