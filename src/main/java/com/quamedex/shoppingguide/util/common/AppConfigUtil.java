/*
 * Static helpers that answer app-wide questions from stored preferences, the app's own package
 * record and the local user store. The four switch methods each turn one integer preference into a
 * boolean. The version, name, metadata and id lookups all go through GuideApplication's context
 * and the PackageManager entry for this app's own package. Login state is derived by fetching the
 * user whose phone matches the saved login phone and checking that the user has a non-empty id.
 */
package com.quamedex.shoppingguide.util.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.quamedex.shoppingguide.GuideApplication;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.dtk.lib_base.entity.GetuiMetaData;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;

/**
 * AppConfig相关配置信息
 */

public class AppConfigUtil {

    /**
     * 开关I：isSwitchI
     */
    public static boolean isSwitchI(Context context) {
        boolean isSwitchI = false;
        // True only when the stored value is exactly 1; 0, 2 or any other value gives false.
        if (AppConfigPrefs.getAlibcInit() == 1) {
            isSwitchI = true;
        }

        return isSwitchI;
    }

    /**
     * 开关J：isSwitchJ
     */
    public static boolean isSwitchJ(Context context) {
        boolean isSwitchJ = false;
        // Same rule as the other switches: only a stored 1 turns this on.
        if (AppConfigPrefs.getTbSession() == 1) {
            isSwitchJ = true;
        }

        return isSwitchJ;
    }

    /**
     * 开关K：isSwitchK
     */
    public static boolean isSwitchK(Context context) {
        boolean isSwitchK = false;
        // Only a stored value of 1 enables this switch.
        if (AppConfigPrefs.getAlipayBind() == 1) {
            isSwitchK = true;
        }

        return isSwitchK;
    }

    /**
     * 开关L：isSwitchL
     */
    public static boolean isSwitchL(Context context) {
        boolean isSwitchL = false;
        // Only a stored value of 1 enables this switch.
        if (AppConfigPrefs.getPointModuleStatus() == 1) {
            isSwitchL = true;
        }

        return isSwitchL;
    }


    /**
     * 获取App版本号
     */
    public static int getAppVersionCode() {
        // Stays 0 when the package lookup throws, so callers see 0 rather than an exception.
        int versionCode = 0;

        Context _Context = GuideApplication.getContext();
        try {
            // Flag 0 asks for the basic PackageInfo, which is enough for the version fields.
            PackageInfo _Info = _Context.getPackageManager().getPackageInfo(_Context.getPackageName(), 0);

            versionCode = _Info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        LogUtil.debug("AppConfigUtil_getAppVersionCode--versionCode-->" + versionCode);

        return versionCode;
    }

    /**
     * 获取App版本
     */
    public static String getAppVersionName() {
        // Returned unchanged, empty, when the package lookup fails.
        String versionName = "";

        Context _Context = GuideApplication.getContext();
        try {
            PackageInfo _Info = _Context.getPackageManager().getPackageInfo(_Context.getPackageName(), 0);
            // If the package declares no version name, concatenating null onto "" yields the text
            // "null" instead of null.
            versionName = versionName + _Info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LogUtil.debug("AppConfigUtil_getAppVersionName--versionName-->" + versionName);
        return versionName;
    }

    /**
     * 获取App名称
     */
    public static String getApplicationName() {
        PackageManager _PackageManager = null;
        ApplicationInfo _ApplicationInfo = null;
        Context _Context = GuideApplication.getContext();

        try {
            _PackageManager = _Context.getPackageManager();
            _ApplicationInfo = _PackageManager.getApplicationInfo(_Context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // getApplicationLabel returns a CharSequence, either the manifest label or a fallback the
        // platform picks, so it is converted to String here.
        String applicationName = _PackageManager.getApplicationLabel(_ApplicationInfo).toString();
        LogUtil.debug("AppConfigUtil_getApplicationName--applicationName-->" + applicationName);

        return applicationName;
    }

    /**
     * 判断用户是否已登录
     */
    public static boolean isLoggedIn(Context context) {
        User_Info _User_Info = getCurrentUserInfo();
        // A missing user record and a record with an empty id both count as logged out.
        String u_id = _User_Info != null ? _User_Info.getU_id() : "";
        return !TextUtils.isEmpty(u_id);
    }

    /**
     * 根据SP存储的手机号查询用户信息
     */
    public static User_Info getCurrentUserInfo() {
        UserInfoBiz _UserInfoBiz = new UserInfoBiz();

        // 根据当前SP存储的手机号获取用户信息
        String userPhone = AppConfigPrefs.getLoginPhone();
        // The filter is raw text of the form u_phone=<saved phone>, handed unquoted to
        // findUserInfo.
        String userWhere = "u_phone=" + userPhone;

        // 查询用户信息，获取u_id用于验证用户登录信息
        User_Info _User_Info = _UserInfoBiz.findUserInfo(userWhere);

        return _User_Info;
    }

    /**
     * 获取个推 appId，appKey，appSecret
     */
    public static GetuiMetaData getGetuiMetaData() {
        Context context = GuideApplication.getContext();
        ApplicationInfo appInfo = null;
        try {
            appInfo = context
                    .getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Each value comes from a meta-data entry with this key in the manifest's application
        // element, which GET_META_DATA makes available.
        String getuiAppId = appInfo.metaData.getString("GETUI_APP_ID");
        String getuiAppKey = appInfo.metaData.getString("GETUI_APP_KEY");
        String getuiAppSecret = appInfo.metaData.getString("GETUI_APP_SECRET");

        GetuiMetaData getuiMetaData = new GetuiMetaData(getuiAppId, getuiAppKey, getuiAppSecret);

        return getuiMetaData;
    }

    /**
     * 获取AppId
     */
    public static String getAppId() {
        Context context = GuideApplication.getContext();
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String appId = appInfo.metaData.getString("DTK_APPID");
        // An empty DTK_APPID entry gives an empty id.
        if (appId.length() < 1) {
            return "";
        } else {
            // Drops the first and last character, so a six-character value such as x1234x becomes
            // 1234.
            return appId.substring(1, appId.length() - 1);
        }
    }


}
