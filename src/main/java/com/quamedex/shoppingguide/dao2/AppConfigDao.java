/*
 * Contract for App_Config records: insert one, look up a list by a column and value, and count
 * them.
 */
package com.quamedex.shoppingguide.dao2;

import com.quamedex.shoppingguide.model.db.App_Config;

import java.util.ArrayList;

public interface AppConfigDao {
    void insertAppConfig(App_Config appConfig);

    ArrayList<App_Config> queryAppConfigs(String column, String value);

    int countAppConfig();
}
