/*
 * Writes one string under "push_intent_classify" in the private preferences file
 * "PushIntentHelper" and commits it synchronously.
 */
package com.quamedex.shoppingguide.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * 推送跳转 SharedPreferences 存储帮助类
 */

public class PushIntentPrefs {

    public static void setPushIntentClassify(String push_intent_classify) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("PushIntentHelper", Context.MODE_PRIVATE).edit();
        editor.putString("push_intent_classify", push_intent_classify);
        editor.commit();
    }
}
