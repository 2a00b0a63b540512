/*
 * Builds a dialog that shows a title and a longer text with a close button. The Builder creates
 * the dialog and inflates its view up front, and the setters store the texts and the close
 * listener. create() fills the non-null texts, binds the close tap, and lets the layout's outside
 * area dismiss the dialog when cancelable is true. It then applies the window's outside-touch
 * rule.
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
import com.dtk.lib_view.NewTextView;

public class TextRemindDialog extends Dialog {

    public TextRemindDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private TextRemindDialog dialog;
        private String title, content;
        private OnClickListener closeListener;
        private boolean cancelable = true;
        private View customView, view;

        public Builder(Context context) {
            this.context = context;
            dialog = new TextRemindDialog(context, R.style.AppUpdateInfoDialog);
            view = ((LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_wg_dialog_text_remind,
                    null);
            // Since the layout was inflated with no parent, these fill-parent params size it.
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        }


        public Builder setCloseListener(OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TextRemindDialog create() {
            view.findViewById(R.id.linear_dialog_text_remind_close)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // closeListener is fetched when the close area is tapped and is passed
                            // BUTTON_NEUTRAL.
                            closeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });
            if (customView != null) {
            }
            if (this.title != null) {
                TextView tvTitle = ((TextView) view.findViewById(R.id.tv_dialog_text_remind_title));
                tvTitle.setText(this.title);
            }

            // The content view is cast to NewTextView, so the layout must declare that type there
            // or create() throws ClassCastException.
            if (this.content != null) {
                NewTextView newTextView = ((NewTextView)
                        view.findViewById(R.id.tv_dialog_text_remind_content));
                newTextView.setText(this.content);
            }

            // cancelable drives two things: a tap handler on v_outside here and
            // setCanceledOnTouchOutside below. With false, neither is enabled and only the close
            // button or the back key remain.
            View viewOutside = view.findViewById(R.id.v_outside);
            if (cancelable) {
                viewOutside.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss() is used rather than cancel(), so an OnCancelListener set on
                        // the dialog is not notified for this tap.
                        dialog.dismiss();
                    }
                });
            }

            applyConfig();
            return dialog;
        }

        private void applyConfig() {
            dialog.setContentView(view);
            dialog.setCancelable(true);// 是否允许用户点击返回键
            dialog.setCanceledOnTouchOutside(cancelable);// 是否允许用户触摸背景关闭
        }


    }


}
