/*
 * Builds a themed dialog from a fixed layout with a go area and a close area, each forwarding its
 * click to a DialogInterface.OnClickListener supplied by the caller. The nested Builder creates
 * the dialog and inflates its content in its constructor, then collects listeners and the
 * touch-outside flag through chained setters. create wires both click areas, applies the settings
 * and returns that same dialog instance.
 */
package com.quamedex.shoppingguide.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;

public class PassRemindDialog extends Dialog {
    public PassRemindDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private PassRemindDialog dialog;
        private View anchorView;
        private View contentView;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnClickListener goListener;
        private DialogInterface.OnClickListener closeListener;

        public Builder(Context context) {

            this.context = context;
            // The dialog exists from construction on, so every setter and create act on this one
            // instance; calling create again returns the same dialog with its click handlers
            // replaced.
            dialog = new PassRemindDialog(context, R.style.AppUpdateInfoDialog);
            // Inflated with a null parent, so the root's own layout params are ignored and the
            // addContentView call below makes it fill the window in both directions.
            contentView = ((LayoutInflater) (context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                    .inflate(R.layout.layout_wg_dialog_pass_remind, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * 监听点击前往事件
         */
        public Builder setGoListener(DialogInterface.OnClickListener listener) {
            this.goListener = listener;
            return this;
        }

        /**
         * 监听点击关闭事件
         */
        public Builder setCloseListener(boolean cancelable, DialogInterface.OnClickListener listener) {
            this.cancelable = cancelable;
            this.closeListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public PassRemindDialog create() {
            // Both clicks pass the dialog and BUTTON_NEUTRAL, so a listener cannot tell the two
            // areas apart by the which argument. Each area expects its own listener to be set
            // before the user taps it.
            contentView.findViewById(R.id.linear_pass_remind_dialog_go)
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            goListener.onClick(dialog, Dialog.BUTTON_NEUTRAL);
                        }
                    });
            contentView.findViewById(R.id.linear_pass_remind_dialog_close)
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            closeListener.onClick(dialog, Dialog.BUTTON_NEUTRAL);
                        }
                    });
            if (anchorView != null) {
            }
            apply();
            return dialog;
        }

        private void apply() {
            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            // Stays true unless setCanceledOnTouchOutside(false) was called before create.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }
}
