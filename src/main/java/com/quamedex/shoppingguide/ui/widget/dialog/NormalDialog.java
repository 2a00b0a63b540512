/*
 * Builds a prompt dialog with an optional icon, two message lines, positive and negative buttons,
 * and optional close buttons at the top and bottom. The Builder inflates the view and creates the
 * dialog up front, and its setters record values. create() reveals only the parts that were
 * configured, binds each tap to its listener with the shared dialog, and applies the outside-touch
 * rule. Each button is a container holding an inner text view: taps bind to the container, and the
 * label goes to the text view.
 */
package com.quamedex.shoppingguide.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;

public class NormalDialog extends Dialog {

    public NormalDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private NormalDialog dialog;
        private String posText, negText, message1, message2;
        private SpannableString spannedMessage1, spannedMessage2;
        private Integer iconRes;
        private OnClickListener posListener, negListener, closeTopListener, closeBottomListener;
        private boolean cancelable = true;
        private View customView, view;

        public Builder(Context context) {
            this.context = context;
            dialog = new NormalDialog(context, R.style.AppUpdateInfoDialog);
            view = ((LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_wg_dialog_norm, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        }

        /**
         * Setting this listener is also what makes the top close button visible in create().
         */
        public Builder setCloseTopListener(OnClickListener listener) {
            this.closeTopListener = listener;
            return this;
        }

        public Builder setCloseBottomListener(OnClickListener listener) {
            this.closeBottomListener = listener;
            return this;
        }

        /**
         * The id is applied as the image view's background drawable, not as its image source.
         */
        public Builder setIcon(Integer resId) {
            this.iconRes = resId;
            return this;
        }

        public Builder setMessage1(String message) {
            this.message1 = message;
            return this;
        }

        /**
         * A plain String given through setMessage1 takes precedence over this styled text in
         * create().
         */
        public Builder setSpannedMessage1(SpannableString spannedMessage) {
            this.spannedMessage1 = spannedMessage;
            return this;
        }

        public Builder setMessage2(String message) {
            this.message2 = message;
            return this;
        }

        public Builder setNegativeText(String negText) {
            this.negText = negText;
            return this;
        }

        public Builder setNegativeListener(OnClickListener listener) {
            this.negListener = listener;
            return this;
        }

        public Builder setPositiveText(String posText) {
            this.posText = posText;
            return this;
        }

        public Builder setPositiveListener(OnClickListener listener) {
            this.posListener = listener;
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public NormalDialog create() {
            // set positive/negative button click listener
            view.findViewById(R.id.linear_dialog_norm_pos_btn)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // posListener is read when the container is tapped, so it may be
                            // assigned any time before that tap.
                            posListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });


            view.findViewById(R.id.linear_dialog_norm_neg_btn)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });

            // A close button is made visible and wired only when its listener was set; otherwise
            // it stays as the layout declares it.
            if (closeTopListener != null) {
                view.findViewById(R.id.linear_dialog_norm_close_btn_top).setVisibility(View
                        .VISIBLE);
                view.findViewById(R.id.linear_dialog_norm_close_btn_top)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Every tap in this dialog, both close buttons included, reports
                                // BUTTON_NEUTRAL, so listeners are told apart only by how they
                                // were registered.
                                closeTopListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                            }
                        });
            }


            if (closeBottomListener != null) {
                view.findViewById(R.id.linear_dialog_norm_close_btn_bottom).setVisibility(View
                        .VISIBLE);
                view.findViewById(R.id.linear_dialog_norm_close_btn_bottom)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                closeBottomListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                            }
                        });
            }


            if (customView != null) {
            }

            if (iconRes != null) {
                ((ImageView) view.findViewById(R.id.img_dialog_norm_remind))
                        .setBackgroundResource(iconRes);
            }

            // Precedence trace: after setMessage1("a") and setSpannedMessage1(s) the line shows
            // "a"; with only s it shows s; with neither, the layout's text stays.
            if (message1 != null) {
                ((TextView) view.findViewById(R.id.tv_dialog_norm_message1)).setText(message1);
            } else if (spannedMessage1 != null) {
                ((TextView) view.findViewById(R.id.tv_dialog_norm_message1))
                        .setText(spannedMessage1);
            }
            if (message2 != null) {
                ((TextView) view.findViewById(R.id.tv_dialog_norm_message2)).setText(message2);
            } else if (spannedMessage2 != null) {
                ((TextView) view.findViewById(R.id.tv_dialog_norm_message2))
                        .setText(spannedMessage2);
            }

            // TextUtils.isEmpty treats null and "" alike, so setNegativeText("") leaves the
            // negative container untouched, exactly as when no text is set at all.
            if (!TextUtils.isEmpty(negText)) {
                view.findViewById(R.id.linear_dialog_norm_neg_btn).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_dialog_norm_neg_btn)).setText(negText);
            }
            // The container is made visible and the label goes to the inner
            // tv_dialog_norm_pos_btn, while the tap listener was bound to the container above.
            if (!TextUtils.isEmpty(posText)) {
                view.findViewById(R.id.linear_dialog_norm_pos_btn).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_dialog_norm_pos_btn)).setText(posText);
            }

            applyConfig();
            return dialog;
        }

        private void applyConfig() {
            // The same inflated view is set again as window content, replacing what addContentView
            // attached in the constructor.
            dialog.setContentView(view);
            dialog.setCancelable(true);// 是否允许用户点击返回键
            // The Builder default of true lets outside taps dismiss the dialog, while the back key
            // is always allowed by the line above.
            dialog.setCanceledOnTouchOutside(cancelable);// 是否允许用户触摸背景关闭
        }


    }


}
