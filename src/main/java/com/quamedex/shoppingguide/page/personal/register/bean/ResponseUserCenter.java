/*
 * Response with an int status and data kept as a raw Gson JsonElement, so each caller decides how
 * to read its shape.
 */
package com.quamedex.shoppingguide.page.personal.register.bean;

import com.google.gson.JsonElement;

public class ResponseUserCenter {

    private int status;
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public JsonElement getData() {
        return data;
    }
}
