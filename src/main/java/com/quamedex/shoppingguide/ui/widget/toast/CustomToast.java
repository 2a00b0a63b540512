/*
 * Keeps one app-wide toast with a custom layout and reuses it for every message shown through
 * show().
 */
package com.quamedex.shoppingguide.ui.widget.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app719308.R;

public class CustomToast {
    /**
     * The holder class is initialised on the first getInstance() call, so the single instance is
     * created lazily by the JVM.
     */
    private static class InstanceHolder {
        private static final CustomToast INSTANCE = new CustomToast();
    }

    private CustomToast() {
    }

    public static CustomToast getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private TextView messageView;
    private Toast toast;

    /**
     * This must run before show(), because messageView and toast stay null until then; calling it
     * again replaces both.
     */
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast_custom, null);
        messageView = view.findViewById(R.id.tv_toast_custom);
        toast = new Toast(context);
        toast.setView(view);
    }

    public void show(CharSequence text, int duration) {
        // A null or empty text is ignored, while any other text overwrites the shared toast's text
        // and shows it again.
        if (!TextUtils.isEmpty(text)) {
            messageView.setText(text);
            toast.setDuration(duration);
            toast.show();
        }
    }
}
