/*
 * Wraps the config reply; its data is an App_Config, the same type AppConfigBiz saves.
 */
package com.quamedex.shoppingguide.model.response;

import com.quamedex.shoppingguide.model.db.App_Config;

public class ResponseAppConfig {

    private int status;
    private App_Config data;

    public int getStatus() {
        return status;
    }

    public App_Config getData() {
        return data;
    }
}
