/*
 * Builds a dialog that shows an image loaded from a URL, with a close action and a save action.
 * The Builder creates the dialog and inflates its view in the constructor, and its setters store
 * the listeners and the URL. create() binds both taps to their listeners, hands the URL to
 * PicLoadUtil for the image view, and applies the outside-touch rule before returning the
 * Builder's single dialog.
 */
package com.quamedex.shoppingguide.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

public class ServiceCodeDialog extends Dialog {

    public ServiceCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private ServiceCodeDialog dialog;
        private OnClickListener closeListener, saveListener;
        private String wxCodeUrl;
        private boolean cancelable = true;
        private View customView, view;

        public Builder(Context context) {
            this.context = context;
            dialog = new ServiceCodeDialog(context, R.style.AppUpdateInfoDialog);
            view = ((LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_wg_dialog_service_code,
                    null);
            // The inflated view has no parent yet, so these params make it fill the dialog window.
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        }


        public Builder setCloseListener(OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }


        public Builder setSaveListener(OnClickListener listener) {
            this.saveListener = listener;
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setWxCodeUrl(String wxCodeUrl) {
            this.wxCodeUrl = wxCodeUrl;
            return this;
        }

        public ServiceCodeDialog create() {
            view.findViewById(R.id.linear_contact_close_btn)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // closeListener is looked up when the tap occurs and gets
                            // BUTTON_NEUTRAL; the dialog closes only if the listener does so.
                            closeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });

            view.findViewById(R.id.linear_contact_save_wx_code)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog only forwards the tap, and any saving of the image is
                            // left to saveListener.
                            saveListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    });
            if (customView != null) {
            }
            // With a null URL no load is requested, and the image view keeps what the layout gives
            // it.
            if (this.wxCodeUrl != null) {
                ImageView imgWxCode = view.findViewById(R.id.img_contact_wx_code);
                PicLoadUtil.loadUrlWithPlaceholder(context, this.wxCodeUrl, imgWxCode);
            }

            applyConfig();
            return dialog;
        }

        private void applyConfig() {
            dialog.setContentView(view);
            dialog.setCancelable(true);// 是否允许用户点击返回键
            // Outside taps dismiss only while cancelable is true, its default; the back key is
            // always allowed above.
            dialog.setCanceledOnTouchOutside(cancelable);// 是否允许用户触摸背景关闭
        }


    }


}
