/*
 * Forwards update-info records to UpdateInfoDaoImpl, created once per instance in the constructor.
 * It inserts one record, queries by update_no and update_log, and counts stored rows, with no
 * checks or error handling here.
 */
package com.quamedex.shoppingguide.biz;

import com.quamedex.shoppingguide.biz.contract.UpdateInfoBiz;
import com.quamedex.shoppingguide.dao.UpdateInfoDaoImpl;
import com.quamedex.shoppingguide.dao2.UpdateInfoDao;
import com.quamedex.shoppingguide.model.db.Update_Info_Bean;

import java.util.ArrayList;

public class UpdateInfoBizImpl implements UpdateInfoBiz {
    private UpdateInfoDao updateInfoDao;

    public UpdateInfoBizImpl(){
        updateInfoDao = new UpdateInfoDaoImpl();
    }

    @Override
    public void saveUpdateInfo(Update_Info_Bean update_info) {
        updateInfoDao.insertUpdateInfo(update_info);
    }

    @Override
    public ArrayList<Update_Info_Bean> findUpdateInfo(String update_no, String update_log) {
        return updateInfoDao.queryUpdateInfo(update_no,update_log);
    }

    @Override
    public int countUpdateInfo() {
        return updateInfoDao.countUpdateInfo();
    }
}
