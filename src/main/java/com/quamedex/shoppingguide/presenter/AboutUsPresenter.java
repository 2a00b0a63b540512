/*
 * Fills an about-style screen from the locally stored app config. The constructor loads the first
 * config row once. onSuccess then turns the config's share-download link into a QR code with the
 * rounded app icon drawn on it. It also makes three layouts open WebViewNativeActivity on the
 * links returned by getAbout, getProtocol and getPolicy. onFailure skips all of that and only
 * shows a share popup.
 */
package com.quamedex.shoppingguide.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.AppConfigBizImpl;
import com.quamedex.shoppingguide.biz.contract.AppConfigBiz;
import com.quamedex.shoppingguide.model.db.App_Config;
import com.quamedex.shoppingguide.page.web.WebViewNativeActivity;
import com.quamedex.shoppingguide.feedback.contract.FeedbackCallback;
import com.quamedex.shoppingguide.ui.activity.contract.ToolbarView;
import com.quamedex.shoppingguide.ui.widget.popshare.SharePopup;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.QrCodeUtils;
import com.dtk.lib_base.entity.IntentDataBean;

public class AboutUsPresenter implements FeedbackCallback {

    /* UI层 */
    private ToolbarView view;

    /* 数据层 */
    private Activity activity;
    private Context context;

    private AppConfigBiz configDao;
    /**
     * Starts as an empty instance so onSuccess can call its getters even when the config query
     * finds no row.
     */
    private App_Config appConfig = new App_Config();
    String aboutUrl;
    String protocolUrl;
    String privacyPolicyUrl;
    String appShareDownloadUrl;

    /**
     * The view must already be bound to an activity, because its application context is taken here
     * and the config is loaded synchronously before the constructor returns.
     */
    public AboutUsPresenter(ToolbarView view) {
        this.view = view;

        this.activity = view.getActivity();
        this.context = activity.getApplicationContext();

        loadAppConfig();
    }

    /**
     * 读取App配置
     */
    private void loadAppConfig() {
        configDao = new AppConfigBizImpl();
        // Only the first result is kept; with no results the empty default from the field stays in
        // place.
        if (configDao.findConfig("id=id", "id").size() > 0) {
            appConfig = configDao.findConfig("id=id", "id").get(0);
        }
    }

    @Override
    public void onSuccess() {
        // The width is only logged; the QR bitmap size is not derived from it.
        int width = view.getLogoImage().getWidth();
        appShareDownloadUrl = appConfig.getApp_share_download();
        LogUtil.log("PersonalAboutUsAcPresenter-imgWidth-->" + width);
        Bitmap bitmap = QrCodeUtils.createQrCode(appShareDownloadUrl);
        // The app icon is decoded from resources, its corners are rounded, and it is drawn over
        // the QR code to give the image that is shown.
        Bitmap bitmapLogo = QrCodeUtils.toRoundedCorner(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));
        Bitmap roundLogo = QrCodeUtils.addLogo(bitmap, bitmapLogo);
        // Visibility follows the plain QR bitmap: if QR creation returned null, the back layout is
        // hidden and no image is set.
        if (bitmap == null) {
            view.getBackLayout().setVisibility(View.INVISIBLE);
        } else {
            view.getBackLayout().setVisibility(View.VISIBLE);
            view.getLogoImage().setImageBitmap(roundLogo);
        }

        // Each URL is copied into a field when onSuccess runs, so the click handlers open the
        // values read at that moment.
        aboutUrl = appConfig.getAbout();
        view.getCartLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewNativeActivity.class);
                intent.putExtra("intent_title", "使用帮助");
                intent.putExtra("intent_webview_address", aboutUrl);
                intent.putExtra("intent_type", 30000);
                activity.startActivity(intent);
            }
        });

        protocolUrl = appConfig.getProtocol();
        view.getMessageLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewNativeActivity.class);
                intent.putExtra("intent_title", "用户协议");
                intent.putExtra("intent_webview_address", protocolUrl);
                intent.putExtra("intent_type", 30000);
                activity.startActivity(intent);
            }
        });

        privacyPolicyUrl = appConfig.getPolicy();
        view.getMenuLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewNativeActivity.class);
                // Besides the title, address and type extras the other two handlers send, this one
                // also attaches a serialized IntentDataBean under the key intentBean.
                IntentDataBean intentBean = new IntentDataBean();
                intentBean.setUrl("SyntheticFeedback");
                intentBean.setType(4);
                intentBean.setTitle("反馈");
                Bundle bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intent.putExtras(bundle);
                intent.putExtra("intent_title", "隐私权政策");
                intent.putExtra("intent_webview_address", privacyPolicyUrl);
                intent.putExtra("intent_type", 30000);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * A failed callback skips the QR and link setup and only shows the share popup anchored on the
     * share layout.
     */
    @Override
    public void onFailure() {
        SharePopup.show(activity, view.getShareLayout());
    }
}
