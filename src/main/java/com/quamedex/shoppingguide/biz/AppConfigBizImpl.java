/*
 * Thin pass-through from the config business interface to AppConfigDaoImpl. Saving, querying with
 * raw where and order-by strings, and counting all go straight to the DAO with no checks or error
 * handling.
 */
package com.quamedex.shoppingguide.biz;

import com.quamedex.shoppingguide.biz.contract.AppConfigBiz;
import com.quamedex.shoppingguide.dao.AppConfigDaoImpl;
import com.quamedex.shoppingguide.dao2.AppConfigDao;
import com.quamedex.shoppingguide.model.db.App_Config;

import java.util.ArrayList;

public class AppConfigBizImpl implements AppConfigBiz {
    private AppConfigDao configBiz = new AppConfigDaoImpl();

    @Override
    public void saveConfig(App_Config app_config) {
        configBiz.insertAppConfig(app_config);
    }

    @Override
    public ArrayList<App_Config> findConfig(String where, String order_by) {
        return configBiz.queryAppConfigs(where, order_by);
    }

    @Override
    public int countConfig() {
        return configBiz.countAppConfig();
    }
}
