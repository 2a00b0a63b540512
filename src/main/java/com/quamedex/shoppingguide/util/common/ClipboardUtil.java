/*
 * Copies text to the system clipboard, reads back its first item, and registers listeners that
 * react to clipboard changes by updating the copy of clipboard text kept in ClipboardPrefs.
 * copyToClipboard saves the same text to prefs. The resume listener writes each new clipboard text
 * to prefs, while the pause listener clears the saved copy on every change.
 */
package com.quamedex.shoppingguide.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.quamedex.shoppingguide.GuideApplication;
import com.quamedex.shoppingguide.prefs.ClipboardPrefs;

/**
 * 系统粘贴板相关工具类
 */

public class ClipboardUtil {

    /**
     * Read once when the class loads.
     */
    public static int sdkVersion = Build.VERSION.SDK_INT;
    public static int clipboardMinSdk = 11;

    /**
     * 复制文本到粘贴板，保存一份到SP
     *
     * @param text
     */
    public static void copyToClipboard(String text) {
        Context context = GuideApplication.getAppContext();
        try {
            // The service object is an android.content.ClipboardManager, which extends the older
            // android.text.ClipboardManager, so this cast succeeds.
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Any exception is swallowed; because the prefs write comes after setText, a failed
            // copy leaves the saved text unchanged.
            cmb.setText(text);

            //内容并存到SP
            ClipboardPrefs.setClipboardStr(text);
        } catch (Exception e) {
        }

    }

    /**
     * 获取粘贴板内容
     */
    public static String getClipboardText() {
        ClipboardManager cmb = (ClipboardManager) GuideApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String clipboardStr = "";

        ClipData clipData = cmb.getPrimaryClip();
        // Gives an empty string when there is no clip, the clip has no items, or its first item
        // carries no text, for example a URI-only item.
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                clipboardStr = item.getText().toString();
            }
        }

        return clipboardStr;
    }

    /**
     * 粘贴板内容改变监听
     */
    public static void addClipboardResumeListener(Context context) {
        // The check is strictly greater than 11, so the listener is only added on API level 12 and
        // above.
        if (sdkVersion > clipboardMinSdk) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Each call adds a separate listener, so after two calls every clipboard change runs
            // this callback twice.
            cmb.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    String clipboardStr = getClipboardText();
                    LogUtil.debug("ClipboardUtil--onClipboardChangeResume-clipboardStr->" + clipboardStr);
                    ClipboardPrefs.setClipboardStr(clipboardStr);

                }
            });
        }

    }

    /**
     * 粘贴板内容改变监听
     */
    public static void addClipboardPauseListener(Context context) {
        if (sdkVersion > clipboardMinSdk) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    // The text is read only for the log line; the saved copy is cleared whatever
                    // the new clipboard holds.
                    String clipboardStr = getClipboardText();
                    // 清空SP中的内容
                    ClipboardPrefs.clearClipboard();
                    LogUtil.debug("ClipboardUtil--onClipboardChangePause-clipboardStr->" + clipboardStr);
                }
            });
        }

    }

}
