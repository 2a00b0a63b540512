/*
 * Persists invitation settings in the private preferences file "InvitationHelper". The show flag
 * and the invite code are written one key at a time. Four further invitation values are written
 * together by saveInvitationInfo and read back as one InvitationBean by getInvitationInfo. Getters
 * default to 0 for ints and an empty string for strings.
 */
package com.quamedex.shoppingguide.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quamedex.shoppingguide.GuideApplication;
import com.quamedex.shoppingguide.model.helper.InvitationBean;

/**
 * 邀请 SharedPreferences 存储帮助类
 */

public class InvitationPrefs {

    public static void setShowInviteCode(int show_invite_code) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("InvitationHelper", Context.MODE_PRIVATE).edit();
        editor.putInt("app_is_show_invite_code", show_invite_code);
        editor.commit();
    }

    /**
     * Returns 0 when "app_is_show_invite_code" is absent, the same as a stored 0.
     */
    public static int getShowInviteCode() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("InvitationHelper", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("app_is_show_invite_code", 0);
    }

    public static void setInviteCode(String invite_code) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("InvitationHelper", Context.MODE_PRIVATE).edit();
        editor.putString("app_invite_code", invite_code);
        editor.commit();
    }

    public static String getInviteCode() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("InvitationHelper", Context.MODE_PRIVATE);
        return sharedPreferences.getString("app_invite_code", "");
    }

    /**
     * All four puts go through one editor and a single commit, so the group is persisted in one
     * write. Integral and ratio are kept as strings exactly as passed, without parsing.
     */
    public static void saveInvitationInfo(int show, String integral, String ratio, int show_regret_window) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("InvitationHelper", Context.MODE_PRIVATE).edit();
        editor.putInt("app_invite_show", show);
        editor.putString("app_invite_integral", integral);
        editor.putString("app_invite_ratio", ratio);
        editor.putInt("app_show_regret_window", show_regret_window);
        editor.commit();
    }

    /**
     * Builds a new InvitationBean on every call from the four keys. If saveInvitationInfo has
     * never run, the bean holds 0, "", "" and 0. Changing the returned bean does not write
     * anything back to preferences.
     */
    public static InvitationBean getInvitationInfo() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("InvitationHelper", Context.MODE_PRIVATE);
        InvitationBean invitationBean = new InvitationBean();
        invitationBean.setInviteShow(sharedPreferences.getInt("app_invite_show", 0));
        invitationBean.setIntegral(sharedPreferences.getString("app_invite_integral", ""));
        invitationBean.setRatio(sharedPreferences.getString("app_invite_ratio", ""));
        invitationBean.setShow_regret_window(sharedPreferences.getInt("app_show_regret_window", 0));
        return invitationBean;
    }
}
