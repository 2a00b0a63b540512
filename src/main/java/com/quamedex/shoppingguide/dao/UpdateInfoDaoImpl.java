/*
 * Saves Update_Info_Bean rows one at a time, reads them filtered and sorted, and can remove them
 * all. The read and the removal log any Throwable and return an empty list or 101.
 */
package com.quamedex.shoppingguide.dao;

import com.quamedex.shoppingguide.dao2.UpdateInfoDao;
import com.quamedex.shoppingguide.model.db.Update_Info_Bean;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

/**
 * 功能：存放APP新版本升级相关信息dao层
 */
public class UpdateInfoDaoImpl implements UpdateInfoDao {
    /**
     * The entity saves itself and nothing here catches a failure.
     */
    @Override
    public void insertUpdateInfo(Update_Info_Bean update_info_bean) {
        update_info_bean.save();
    }

    /**
     * A failed query or cast yields an empty list, never null.
     */
    @Override
    public ArrayList<Update_Info_Bean> queryUpdateInfo(String where, String orderBy) {
        ArrayList<Update_Info_Bean> list;
        try {
            list = (ArrayList<Update_Info_Bean>) DataSupport.where(where).order(orderBy).find(Update_Info_Bean.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("UpdateInfoDao_findUpdateInfo-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    /**
     * Deletes all Update_Info_Bean rows and returns the count. On failure it logs under the
     * "pal_error" tag instead of the plain log the other methods use, and returns 101.
     */
    @Override
    public int countUpdateInfo() {
        int deleteCount;
        try {
            deleteCount = DataSupport.deleteAll(Update_Info_Bean.class);
        } catch (Throwable e) {
            deleteCount = 101;
            LogUtil.logTag("pal_error", "throwable" + e.toString());
        }
        return deleteCount;
    }
}
