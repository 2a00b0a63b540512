/*
 * Shows a message through the shared CustomToast for the short duration.
 */
package com.quamedex.shoppingguide.ui.widget.toast;

import android.widget.Toast;

public class ToastUtils {
    public static void show(String showMessage) {
        CustomToast.getInstance().show(showMessage, Toast.LENGTH_SHORT);
    }
}
