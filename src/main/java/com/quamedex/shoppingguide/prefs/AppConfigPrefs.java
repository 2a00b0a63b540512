/*
 * Stores and reads app-wide settings in the private SharedPreferences file "AppConfigFirst". Every
 * method fetches that file again from the context returned by GuideApplication.getAppContext(), so
 * the class holds no state of its own. Each setter opens an editor, puts a single key and calls
 * commit, which writes synchronously on the calling thread, so a getter called afterwards in the
 * same process sees the new value. When a key is absent, getters fall back to a default: 0 for int
 * and long values, an empty string for most strings, and "0" for the two version strings. No call
 * order is required.
 */
package com.quamedex.shoppingguide.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * APP配置 SharedPreferences 存储帮助类
 */

public class AppConfigPrefs {

    /**
     * Stores the value exactly as passed, with no range check. A second call overwrites the first.
     */
    public static void setConfigStatus(int config_status) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("app_config_status", config_status);
        editor.commit();
    }

    /**
     * Returns 0 both when 0 was stored and when setUserAgree has never run, so a caller cannot
     * tell those two cases apart.
     */
    public static int getUserAgree() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("app_user_agree", 0);
    }

    /**
     * Writes under the same "app_user_agree" key that getUserAgree reads. Any value is accepted,
     * not only 0 and 1.
     */
    public static void setUserAgree(int user_agree) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("app_user_agree", user_agree);
        editor.commit();
    }

    public static void setCheckUpdateStatus(int check_update_status) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("app_check_update_status", check_update_status);
        editor.commit();
    }

    /**
     * The long is stored unchanged, so its unit and meaning come only from the caller; nothing
     * here converts or checks it.
     */
    public static void setCheckUpdateDialogTime(long time) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putLong("app_check_update_dialog_time", time);
        editor.commit();
    }

    /**
     * Returns 0 on a fresh install or after app data is cleared, before setCheckUpdateDialogTime
     * has stored anything.
     */
    public static long getCheckUpdateDialogTime() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getLong("app_check_update_dialog_time", 0);
    }

    /**
     * The key is "last_time", without the app_ prefix used by most keys in this file. Renaming it
     * would lose values already on disk.
     */
    public static void setLastTime(long last_time) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putLong("last_time", last_time);
        editor.commit();
    }

    /**
     * Reads the same "last_time" key written by setLastTime and yields 0 if that key was never
     * written.
     */
    public static long getLastTime() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getLong("last_time", 0);
    }

    public static void setWholeSearch(int whole_search) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("app_whole_search", whole_search);
        editor.commit();
    }

    public static void setUpdateType(int update_type) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("update_type", update_type);
        editor.commit();
    }

    /**
     * The parameter spelling differs from the key "app_launcher_version_name"; only the key string
     * decides what is persisted and read back.
     */
    public static void setLauncherVersionName(String app_launcher_verison_name) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putString("app_launcher_version_name", app_launcher_verison_name);
        editor.commit();
    }

    /**
     * Falls back to the string "0" rather than an empty string, so on a first launch a caller gets
     * "0" and never an empty value.
     */
    public static String getLauncherVersionName() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getString("app_launcher_version_name", "0");
    }

    /**
     * Stored under "index_home_bottom_version", which has no app_ prefix; the getter below must
     * use the identical key.
     */
    public static void setIndexHomeBottomVersion(String index_home_bottom_verison) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putString("index_home_bottom_version", index_home_bottom_verison);
        editor.commit();
    }

    /**
     * Like getLauncherVersionName, this returns "0" when nothing was stored.
     */
    public static String getIndexHomeBottomVersion() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getString("index_home_bottom_version", "0");
    }

    public static void setUuid(String app_uuid) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putString("app_uuid", app_uuid);
        editor.commit();
    }

    /**
     * Returns an empty string until setUuid has stored a value, so callers must handle "" as the
     * not-yet-set case.
     */
    public static String getUuid() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getString("app_uuid", "");
    }


    public static void setLoginPhone(String app_login_phone) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putString("app_login_phone", app_login_phone);
        editor.commit();
    }

    /**
     * Returns an empty string when no phone was saved. A stored empty string looks the same as no
     * value.
     */
    public static String getLoginPhone() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getString("app_login_phone", "");
    }

    public static void setPassChange(int pass_change) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("app_pass_change", pass_change);
        editor.commit();
    }

    public static void setMtaId(String mta_id) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putString("app_mta_id", mta_id);
        editor.commit();
    }

    /**
     * Returns an empty string until setMtaId has run.
     */
    public static String getMtaId() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getString("app_mta_id", "");
    }

    public static void setAlibcInit(int alibc_init) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("app_alibc_init", alibc_init);
        editor.commit();
    }

    /**
     * Yields 0 when setAlibcInit has never stored a value, the same as an explicitly stored 0.
     */
    public static int getAlibcInit() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("app_alibc_init", 0);
    }

    public static void setTbSession(int tb_session) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("app_tb_session", tb_session);
        editor.commit();
    }

    /**
     * Yields 0 when "app_tb_session" is absent.
     */
    public static int getTbSession() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("app_tb_session", 0);
    }

    public static void setAlipayBind(int alipay_bind) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("app_alipay_bind", alipay_bind);
        editor.commit();
    }

    /**
     * Yields 0 when "app_alipay_bind" is absent.
     */
    public static int getAlipayBind() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("app_alipay_bind", 0);
    }

    /**
     * The amount is kept as a String, exactly as given, so no numeric parsing or rounding happens
     * here.
     */
    public static void setUserSaveMoney(String user_save_money) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putString("user_save_money", user_save_money);
        editor.commit();
    }

    public static void setPointModuleStatus(int point_module_status) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("point_module_status", point_module_status);
        editor.commit();
    }

    /**
     * Both point module getters default to 0 when their key is missing, and the two keys are
     * independent of each other.
     */
    public static int getPointModuleStatus() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("point_module_status", 0);
    }

    public static void setPointSignModuleStatus(int point_sign_module_status) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("point_sign_module_status", point_sign_module_status);
        editor.commit();
    }

    public static int getPointSignModuleStatus() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("point_sign_module_status", 0);
    }

    public static void setShowSavingMoney(int show_saving_money) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putInt("show_saving_money", show_saving_money);
        editor.commit();
    }

    /**
     * Yields 0 until setShowSavingMoney stores a value.
     */
    public static int getShowSavingMoney() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("show_saving_money", 0);
    }

    public static void setSavingMoneyTitle(String saving_money_title) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putString("saving_money_title", saving_money_title);
        editor.commit();
    }

    /**
     * The title and the URL below are separate keys, each written by its own commit, so one can be
     * set while the other still reads "".
     */
    public static String getSavingMoneyTitle() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getString("saving_money_title", "");
    }

    public static void setSavingMoneyUrl(String saving_money_url) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE).edit();
        editor.putString("saving_money_url", saving_money_url);
        editor.commit();
    }

    /**
     * Returns an empty string when no URL was stored.
     */
    public static String getSavingMoneyUrl() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("AppConfigFirst", Context.MODE_PRIVATE);
        return sharedPreferences.getString("saving_money_url", "");
    }

}
