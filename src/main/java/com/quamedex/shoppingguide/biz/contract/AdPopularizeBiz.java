/*
 * Declares storage operations on Ad_Popularize_Data rows: a batch save, a lookup and a delete
 * keyed by ad_type, and an update driven by ContentValues plus a where clause.
 */
package com.quamedex.shoppingguide.biz.contract;

import android.content.ContentValues;

import com.quamedex.shoppingguide.model.db.Ad_Popularize_Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告弹窗/浮窗本地缓存
 */
public interface AdPopularizeBiz {
    void saveAdPopularizeList(List<Ad_Popularize_Data> adPopularizeList);

    ArrayList<Ad_Popularize_Data> findByAdType(int adType, String orderBy);

    void updateAdPopularize(ContentValues values, String where);

    int deleteByAdType(int adType);
}
