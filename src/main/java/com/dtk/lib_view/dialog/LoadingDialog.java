/*
 * Builds a plain, untitled Dialog whose view tree is assembled in code by the nested builder. The
 * setters only record values, and create picks the layout. With neither button text set, it shows
 * a progress spinner above the message. Otherwise it shows a box of minimum width with a bold
 * title, the message and a button row. Builder adds nothing to LoadingDialogBuilder, so both build
 * identical dialogs.
 */
package com.dtk.lib_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 对话框：未设按钮时为加载框（转圈 + 文本），设了按钮时为确认框（标题、内容、按钮）
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // The no-title feature must be requested before content is set, and create sets the
        // content only after constructing the dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder extends LoadingDialogBuilder {

        public Builder(Context context) {
            super(context);
        }
    }

    public static class LoadingDialogBuilder {

        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * When true, the negative button is left out even if its text was set; the positive button
         * is unaffected.
         */
        private boolean singleButton;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LoadingDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public LoadingDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialogBuilder setLoadingText(String text) {
            // Shares the message field, so whichever of setMessage and setLoadingText runs last
            // wins.
            return setMessage(text);
        }

        public LoadingDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public LoadingDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        // 只显示确定按钮
        public LoadingDialogBuilder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            int padding = dp(20);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setPadding(padding, padding, padding, padding);
            // The mode depends only on the button texts. A title set without any button is never
            // shown, and a listener passed with null text adds no button.
            if (positiveText == null && negativeText == null) {
                root.addView(new ProgressBar(context));
                addText(root, message, false);
            } else {
                // 260 dp keeps a confirm box from shrinking to the width of a short title.
                root.setMinimumWidth(dp(260));
                addText(root, title, true);
                addText(root, message, false);
                LinearLayout buttons = new LinearLayout(context);
                buttons.setPadding(0, padding, 0, 0);
                // The negative button is added first, so it sits on the left and the positive
                // button on the right.
                if (negativeText != null && !singleButton) {
                    addButton(buttons, dialog, negativeText, negativeListener,
                            DialogInterface.BUTTON_NEGATIVE, Color.parseColor("#666666"));
                }
                if (positiveText != null) {
                    addButton(buttons, dialog, positiveText, positiveListener,
                            DialogInterface.BUTTON_POSITIVE, Color.parseColor("#FE3738"));
                }
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the box and the
                // weighted buttons split it. A single button takes the whole width.
                root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
            }
            dialog.setContentView(root);
            return dialog;
        }

        private void addText(LinearLayout root, String text, boolean bold) {
            // Null or empty text adds no view, so a confirm box without a title starts with the
            // message.
            if (!TextUtils.isEmpty(text)) {
                TextView tv = new TextView(context);
                tv.setText(text);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(bold ? 17 : 15);
                tv.setPadding(0, dp(8), 0, 0);
                if (bold) {
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                }
                root.addView(tv);
            }
        }

        private void addButton(LinearLayout buttons, LoadingDialog dialog, String text,
                               DialogInterface.OnClickListener listener, int which, int color) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(color);
            button.setTextSize(16);
            button.setPadding(0, dp(10), 0, dp(10));
            // A listener replaces the default close, so it must dismiss the dialog itself if the
            // dialog should close. Without one, the click just dismisses.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
        }

        private int dp(float value) {
            // Converts dp to pixels, rounded, e.g. 20 dp at density 3 gives 60, the padding create
            // uses.
            return Math.round(value * context.getResources().getDisplayMetrics().density);
        }
    }
}
