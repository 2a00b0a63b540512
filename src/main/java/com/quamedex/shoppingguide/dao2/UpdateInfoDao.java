/*
 * Contract for Update_Info_Bean records: insert one, look up by column and value, and count them.
 */
package com.quamedex.shoppingguide.dao2;

import com.quamedex.shoppingguide.model.db.Update_Info_Bean;

import java.util.ArrayList;

public interface UpdateInfoDao {
    void insertUpdateInfo(Update_Info_Bean updateInfo);

    ArrayList<Update_Info_Bean> queryUpdateInfo(String column, String value);

    int countUpdateInfo();
}
