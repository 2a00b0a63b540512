/*
 * Thin pass-through that hands the points bean straight to PointInfoStore and holds no state of
 * its own.
 */
package com.dtk.lib_base.cache;

import android.content.Context;

import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_base.storage.PointInfoStore;

/**
 * 缓存用户积分信息，存于 PointInfoStore
 */
public class PointInfoCache {
    public static void save(Context context, PointInfoBean pointInfo) {
        PointInfoStore.save(context, pointInfo);
    }
}
