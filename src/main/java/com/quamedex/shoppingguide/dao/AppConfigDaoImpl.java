/*
 * Stores and reads App_Config rows through LitePal: one insert, one filtered and sorted query, and
 * one method that clears the table.
 */
package com.quamedex.shoppingguide.dao;

import com.quamedex.shoppingguide.dao2.AppConfigDao;
import com.quamedex.shoppingguide.model.db.App_Config;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

/**
 * 功能：用于查询APP相关配置的dao层
 */
public class AppConfigDaoImpl implements AppConfigDao {
    /**
     * Nothing here catches a Throwable, so a failure in save reaches the caller.
     */
    @Override
    public void insertAppConfig(App_Config app_config) {
        app_config.save();
    }

    /**
     * Any Throwable, including a failed cast of the result, is logged and becomes an empty list,
     * so callers never get null.
     */
    @Override
    public ArrayList<App_Config> queryAppConfigs(String where, String orderBy) {
        ArrayList<App_Config> list;
        try {
            list = (ArrayList<App_Config>) DataSupport.where(where).order(orderBy).find(App_Config.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("AdPopularizeDao_findAppConfig-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    /**
     * Deletes every App_Config row and returns how many were removed. If LitePal throws, it logs
     * the error and returns 101.
     */
    @Override
    public int countAppConfig() {
        int deleteCount;
        try {
            deleteCount = DataSupport.deleteAll(App_Config.class);
        } catch (Throwable e) {
            deleteCount = 101;
            LogUtil.log("AdPopularizeDao_deleteAllAppConfig-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }
}
