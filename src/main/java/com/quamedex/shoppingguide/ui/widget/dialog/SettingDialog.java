/*
 * Builds a confirmation dialog with an optional title, two message lines, and positive and
 * negative buttons. The Builder creates the dialog and inflates the layout at once, and the
 * setters record texts and listeners. create() hides every text line whose value is null, fills
 * the rest, relabels the buttons when texts were given, binds both taps and applies the
 * outside-touch rule. Because create() reads the texts only once, setters must be called before
 * it.
 */
package com.quamedex.shoppingguide.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;

public class SettingDialog extends Dialog {

    public SettingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private SettingDialog dialog;
        private String posText, negText, message1, message2, title;
        private OnClickListener posListener, negListener;
        private boolean cancelable = true;
        private View customView, view;

        public Builder(Context context) {
            this.context = context;
            dialog = new SettingDialog(context, R.style.AppUpdateInfoDialog);
            view = ((LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_wg_dialog_norm_base, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        }


        /**
         * The parameter is called message, but it is stored as the dialog title.
         */
        public Builder setTitle(String message) {
            this.title = message;
            return this;
        }

        public Builder setMessage2(String message) {
            this.message2 = message;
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

        public SettingDialog create() {
            // set positive/negative button click listener
            view.findViewById(R.id.setting_dialog_negativeButton)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read at tap time, so replacing it after create()
                            // changes which code runs on the next tap.
                            negListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });
            view.findViewById(R.id.setting_dialog_positiveButton)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both buttons report BUTTON_NEUTRAL, so one listener shared by both
                            // cannot tell them apart from the which argument.
                            posListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });


            if (customView != null) {
            }


            // Unlike the DtkDialog builder, a null title hides its view with GONE; for example,
            // with only setMessage2("x") called, just the second message line and the buttons
            // remain.
            TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
            if (this.title != null) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(this.title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            TextView tv1 = view.findViewById(R.id.tv_message1);
            if (this.message1 != null) {
                tv1.setVisibility(View.VISIBLE);
                tv1.setText(this.message1);
            } else {
                tv1.setVisibility(View.GONE);
            }

            TextView tv2 = view.findViewById(R.id.tv_message2);
            if (this.message2 != null) {
                tv2.setVisibility(View.VISIBLE);
                tv2.setText(this.message2);
            } else {
                tv2.setVisibility(View.GONE);
            }

            // A null text keeps the layout's label, while an empty string blanks the button.
            if (posText != null) {
                ((Button) view.findViewById(R.id.setting_dialog_positiveButton))
                        .setText(posText);
            }
            if (negText != null) {
                ((Button) view.findViewById(R.id.setting_dialog_negativeButton))
                        .setText(negText);
            }

            applyConfig();
            return dialog;
        }

        private void applyConfig() {
            // Re-setting the inflated view as content replaces what addContentView attached in the
            // constructor.
            dialog.setContentView(view);
            dialog.setCancelable(true);// 是否允许用户点击返回键
            // With setCancelable(false) outside taps stop dismissing, but the back key still works
            // because the line above passes true.
            dialog.setCanceledOnTouchOutside(cancelable);// 是否允许用户触摸背景关闭
        }


    }


}
