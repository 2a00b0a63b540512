/*
 * Stores and reads ad records through LitePal's static DataSupport API, keyed by ad_type. Reads,
 * updates and deletes catch every Throwable and log it, while the bulk save lets exceptions reach
 * the caller.
 */
package com.quamedex.shoppingguide.biz;

import android.content.ContentValues;

import com.quamedex.shoppingguide.biz.contract.AdPopularizeBiz;
import com.quamedex.shoppingguide.model.db.Ad_Popularize_Data;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class AdPopularizeBizImpl implements AdPopularizeBiz {

    @Override
    public void saveAdPopularizeList(List<Ad_Popularize_Data> ad_popularize_list) {
        DataSupport.saveAll(ad_popularize_list);
    }

    @Override
    public ArrayList<Ad_Popularize_Data> findByAdType(int ad_type, String order_by) {
        // The type is wrapped in quotes; for example, ad_type 3 gives the condition ad_type = '3'.
        String where = "ad_type = '" + ad_type + "'";
        ArrayList<Ad_Popularize_Data> ad_popularize_datas;
        try {
            // order_by goes straight into ORDER BY, so it must be a valid column expression. Any
            // throwable, including a failed cast, yields an empty list rather than null.
            ad_popularize_datas = (ArrayList<Ad_Popularize_Data>) DataSupport.where(where).order(order_by).find(Ad_Popularize_Data.class);
        } catch (Throwable throwable) {
            ad_popularize_datas = new ArrayList<>();
            LogUtil.log("AdPopularizeBiz_findAdPopularizeByAdType--pal_error-throwable->" + throwable.toString());
        }
        return ad_popularize_datas;
    }

    @Override
    public void updateAdPopularize(ContentValues values, String where) {
        try {
            DataSupport.updateAll(Ad_Popularize_Data.class, values, where);
        } catch (Throwable throwable) {
            LogUtil.log("AdPopularizeBiz_updateAdPopularize--pal_error-throwable->" + throwable.toString());
        }
    }

    @Override
    public int deleteByAdType(int ad_type) {
        String where = "ad_type = '" + ad_type + "'";
        int num;
        try {
            num = DataSupport.deleteAll(Ad_Popularize_Data.class, where);
        } catch (Throwable throwable) {
            // On failure the method logs and returns 101 instead of a count of deleted rows.
            num = 101;
            LogUtil.log("AdPopularizeBiz_deleteAdPopularizeByAdType--pal_error-throwable->" + throwable.toString());
        }
        return num;
    }
}
