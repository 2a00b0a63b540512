/*
 * Eager singleton around one Gson instance created when the class loads. fromJson returns whatever
 * Gson returns for the input, including null for null input.
 */
package com.dtk.lib_base.json;

import com.google.gson.Gson;

/**
 * 共用的 Gson 解析
 */
public class JsonParser {
    private static final JsonParser INSTANCE = new JsonParser();
    private final Gson gson = new Gson();

    public static JsonParser getInstance() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
