/*
 * Builds a two-button dialog with an optional title and message. The constructor creates the
 * dialog and inflates its view at once, and the setters only record values. create() writes the
 * non-null values into the view, binds both buttons and sets the outside-touch rule. It then
 * returns the one dialog this Builder owns.
 */
package com.quamedex.shoppingguide.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;

public class DtkDialog extends Dialog {

    public DtkDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private DtkDialog dialog;
        private String posText, negText, message, title;
        private OnClickListener posListener, negListener;
        private boolean cancelable = true;
        private View customView, view;

        public Builder(Context context) {
            this.context = context;
            dialog = new DtkDialog(context, R.style.AppUpdateInfoDialog);
            view = ((LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_wg_dialog_dtk, null);
            // The view is inflated without a parent, so these fill-parent params are what size it
            // inside the dialog window.
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(String posText) {
            this.posText = posText;
            return this;
        }

        public Builder setNegativeText(String negText) {
            this.negText = negText;
            return this;
        }

        public Builder setPositiveListener(OnClickListener listener) {
            this.posListener = listener;
            return this;
        }

        public Builder setNegativeListener(OnClickListener listener) {
            this.negListener = listener;
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DtkDialog create() {
            // set positive/negative button click listener
            view.findViewById(R.id.btn_dtk_dialog_negative)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // negListener is looked up at tap time, so it only has to be set
                            // before the user taps, not before create().
                            negListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });
            view.findViewById(R.id.btn_dtk_dialog_positive)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // BUTTON_NEUTRAL is passed for both buttons, so the which value does
                            // not tell positive from negative.
                            posListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });

            if (customView != null) {
            }

            // A null title or message leaves its view visible with the layout's own text, because
            // only non-null values overwrite it and visibility is never changed here.
            if (this.title != null) {
                TextView tv1 = view.findViewById(R.id.tv_dtk_dialog_title);
                tv1.setText(this.title);
            }
            if (this.message != null) {
                TextView tvMsg = view.findViewById(R.id.tv_dtk_message);
                tvMsg.setText(this.message);
            }

            // Buttons are handled as TextView, so the layout may use any TextView subclass for
            // them, Button included.
            if (posText != null) {
                ((TextView) view.findViewById(R.id.btn_dtk_dialog_positive))
                        .setText(posText);
            }
            if (negText != null) {
                ((TextView) view.findViewById(R.id.btn_dtk_dialog_negative))
                        .setText(negText);
            }

            applyConfig();
            return dialog;
        }

        private void applyConfig() {
            // setContentView sets the same inflated view as the window content again, replacing
            // what addContentView attached in the constructor.
            dialog.setContentView(view);
            dialog.setCancelable(true);// 是否允许用户点击返回键
            // With setCancelable(false) only outside taps stop dismissing, because the back-key
            // setting above is fixed to true.
            dialog.setCanceledOnTouchOutside(cancelable);// 是否允许用户触摸背景关闭
        }


    }


}
