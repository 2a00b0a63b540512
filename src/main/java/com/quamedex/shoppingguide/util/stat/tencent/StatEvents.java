/*
 * Reports named analytics events to StatService as key/value Properties. Each track method returns
 * early when its key field is empty. It fills its own fields, then addCommonProps adds siteid and
 * a uid. resolveUid prefers a stored identifier and otherwise falls back to a persisted random
 * uuid that is generated once.
 */
package com.quamedex.shoppingguide.util.stat.tencent;

import android.content.Context;
import android.text.TextUtils;

import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.tencent.stat.StatService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

/**
 * 具名事件方法，用 Properties 上报给 StatService。
 */
public class StatEvents {

    /**
     * Scales the seconds from TimeUtil to milliseconds and formats the current local time as
     * "HH:mm", such as "09:05".
     */
    public static String currentHourMinute() {
        long hMs = TimeUtil.currentTimeSeconds(); // 秒
        return new SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(new Date(hMs * 1000));
    }

    /**
     * When the stored uuid is null or empty, creates a 32-character value and saves it. Later
     * calls then return the same id.
     */
    public static String getOrCreateUid() {
        String uuid = AppConfigPrefs.getUuid() ;
        if (uuid == null || uuid.equals("")) {
            uuid = PriceFormatter.randomString(32);
            AppConfigPrefs.setUuid(uuid);
        }
        return uuid ;
    }

    public static String resolveUid() {
        String mtaId = AppConfigPrefs.getMtaId();
        // A non-empty stored mta id takes priority. Only otherwise is the uuid read or created.
        return (mtaId == null || mtaId.equals("") ? getOrCreateUid() : mtaId);
    }

    // ========== 具名事件 ==========

    private static Properties addCommonProps(Properties properties) {
        properties.setProperty("siteid", AppConfigUtil.getAppId());
        properties.setProperty("uid", resolveUid());
        return properties;
    }

    // 页面展示：siteid/name/uid/time
    public static void showPage(Context context, String name) {
        if (TextUtils.isEmpty(name)) return;
        Properties properties = new Properties();
        properties.setProperty("name", name);
        properties.setProperty("time", currentHourMinute());
        StatService.trackCustomKVEvent(context, "showPage", addCommonProps(properties));
    }

    // 搜索：siteid/key/uid
    public static void trackSearch(Context context, String key) {
        // An empty search key sends nothing.
        if (TextUtils.isEmpty(key)) return;
        Properties properties = new Properties();
        properties.setProperty("key", key);
        StatService.trackCustomKVEvent(context, "doSearch", addCommonProps(properties));
    }

    // 详情：siteid/gid/uid/source(optional)
    public static void trackDetail(Context context, String source, String gid) {
        if (TextUtils.isEmpty(gid)) return;
        Properties properties = new Properties();
        properties.setProperty("gid", gid);
        // source is added only when non-empty. gid is required.
        if (!TextUtils.isEmpty(source)) {
            properties.setProperty("source", source);
        }
        StatService.trackCustomKVEvent(context, "showDetail", addCommonProps(properties));
    }

    // 优惠券：siteid/gid/vamount/uid
    public static void trackVoucher(Context context, String gid, String vamount) {
        if (TextUtils.isEmpty(gid)) return;
        Properties properties = new Properties();
        properties.setProperty("gid", gid);
        // Properties rejects null values, so vamount must be non-null here or setProperty throws
        // NullPointerException.
        properties.setProperty("vamount", vamount);
        StatService.trackCustomKVEvent(context, "doVoucher", addCommonProps(properties));
    }

    // 用户行为：siteid/account/case/uid
    public static void trackUserCase(Context context, String account, String userCase) {
        if (TextUtils.isEmpty(account)) return;
        Properties properties = new Properties();
        properties.setProperty("account", account);
        // userCase must be non-null for the same reason. Only account is checked for emptiness.
        properties.setProperty("case", userCase);
        StatService.trackCustomKVEvent(context, "userCase", addCommonProps(properties));
    }

    // 模块点击：siteid/area/name/mold/addr/uid
    public static void trackClickModule(Context context, String area, String name,
                                        String mold, String addr) {
        if (TextUtils.isEmpty(name)) return;
        Properties properties = new Properties();
        // Only name is checked. area, mold and addr must each be non-null, because Properties
        // cannot store null.
        properties.setProperty("area", area);
        properties.setProperty("name", name);
        properties.setProperty("mold", mold);
        properties.setProperty("addr", addr);
        StatService.trackCustomKVEvent(context, "clickModule", addCommonProps(properties));
    }

    // 模块展示：siteid/name/uid
    public static void trackShowModule(Context context, String name) {
        if (TextUtils.isEmpty(name)) return;
        Properties properties = new Properties();
        // Reported under the "showModule" event with siteid and uid added.
        properties.setProperty("name", name);
        StatService.trackCustomKVEvent(context, "showModule", addCommonProps(properties));
    }
}
