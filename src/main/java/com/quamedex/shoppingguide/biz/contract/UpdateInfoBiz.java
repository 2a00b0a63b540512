/*
 * Declares save, filtered lookup and count for Update_Info_Bean rows, the same type the app-update
 * endpoint returns as its data.
 */
package com.quamedex.shoppingguide.biz.contract;

import com.quamedex.shoppingguide.model.db.Update_Info_Bean;

import java.util.ArrayList;

/**
 * APP升级信息本地存储
 */
public interface UpdateInfoBiz {
    void saveUpdateInfo(Update_Info_Bean updateInfo);

    ArrayList<Update_Info_Bean> findUpdateInfo(String where, String orderBy);

    int countUpdateInfo();
}
