/*
 * Declares save, filtered lookup and row count for App_Config rows; findConfig takes the where
 * clause and sort order as raw strings.
 */
package com.quamedex.shoppingguide.biz.contract;

import com.quamedex.shoppingguide.model.db.App_Config;

import java.util.ArrayList;

/**
 * APP配置本地存储
 */
public interface AppConfigBiz {
    void saveConfig(App_Config appConfig);

    ArrayList<App_Config> findConfig(String where, String orderBy);

    int countConfig();
}
