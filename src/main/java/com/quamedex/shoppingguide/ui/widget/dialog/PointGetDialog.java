/*
 * Builds a dialog announcing earned points, with a point count, a positive button and a close
 * button. The Builder creates the dialog and inflates its view up front, and setters only store
 * values. create() writes the count into the view when one was given, binds both taps to their
 * listeners with the shared dialog, and applies the outside-touch rule.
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

public class PointGetDialog extends Dialog {

    public PointGetDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private PointGetDialog dialog;
        private String pointNum, posRemind;
        private OnClickListener posListener, closeListener;
        private boolean cancelable = true;
        private View customView, view;

        public Builder(Context context) {
            this.context = context;
            dialog = new PointGetDialog(context, R.style.AppUpdateInfoDialog);
            view = ((LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_wg_dialog_point_get, null);
            // The layout was inflated without a parent, so these fill-parent params decide how it
            // is sized in the dialog.
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        }


        public Builder setCloseListener(OnClickListener listener) {
            this.closeListener = listener;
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

        /**
         * The count is a String and is shown exactly as given, so the caller must do any number
         * formatting.
         */
        public Builder setPointNum(String pointNum) {
            this.pointNum = pointNum;
            return this;
        }

        public PointGetDialog create() {
            view.findViewById(R.id.linear_dialog_point_pos_btn)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // posListener is fetched at tap time and receives BUTTON_NEUTRAL, the
                            // same value the close button sends.
                            posListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });

            view.findViewById(R.id.linear_dialog_point_close_btn)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The close button only forwards the tap; dismissing the dialog is up
                            // to closeListener.
                            closeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });
            if (customView != null) {
            }
            // With no count set, the text view keeps whatever the layout gives it.
            if (this.pointNum != null) {
                TextView tvNum = ((TextView) view.findViewById(R.id.tv_dialog_point_num));
                tvNum.setText(this.pointNum);
            }


            if (this.posRemind != null) {
                TextView tvRemind = ((TextView) view.findViewById(R.id.tv_dialog_point_pos_remind));
                tvRemind.setText(this.posRemind);
            }


            applyConfig();
            return dialog;
        }

        private void applyConfig() {
            dialog.setContentView(view);
            dialog.setCancelable(true);// 是否允许用户点击返回键
            // Outside taps follow cancelable, which defaults to true, while the back key is always
            // enabled by the line above.
            dialog.setCanceledOnTouchOutside(cancelable);// 是否允许用户触摸背景关闭
        }


    }


}
