package com.quamedex.shoppingguide.util.nav;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.page.web.WebViewNativeActivity;
import com.quamedex.shoppingguide.page.web.WebViewTbAuthActivity;
import com.quamedex.shoppingguide.ui.widget.dialog.NormalDialog;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_net.params.RequestParams;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OpenTaobaoUtil {

    /**
     * 打开淘宝商品链接
     *
     * @param goodsURL 商品链接
     */
    public static void openUrl(final Context context, String goodsURL, int goodsType) {
        // The direct intent below is limited to this same package, so it cannot open another app.
        final boolean taoBaoInstalled = AppInstallUtil.isAppInstalled("com.taobao.taobao");
        if (taoBaoInstalled) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(goodsURL);
                intent.setData(content_url);
                intent.setPackage("com.taobao.taobao");
                context.startActivity(intent);
            } catch (Throwable throwable) {
                LogUtil.error("OpenTaobaoUtil--openByUrl--throwable-->" + Log.getStackTraceString(throwable));
                Intent intent = new Intent(context, WebViewNativeActivity.class);
                intent.putExtra("intent_webview_address", goodsURL);
                intent.putExtra("intent_type", goodsType);
                // FLAG_ACTIVITY_NEW_TASK lets the web view start even when context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, WebViewNativeActivity.class);
            intent.putExtra("intent_webview_address", goodsURL);
            intent.putExtra("intent_type", goodsType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void requestCouponLink(int type, String goodsId, final Context context) {
        Map map = new HashMap<>();
        map.put("r", "goods/coupon-link");
        // Both values are sent as strings; a null goodsId becomes the text null.
        map.put("type", "" + type);
        map.put("goodsId", "" + goodsId);
        ApiClient
                .create2("https://mapi.guide.example/")
                .setCouponLink(RequestParams.buildQueryParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("OpenTaobaoUtil--couponLink--throwable-->" + Log.getStackTraceString(throwable));
                    }
                });
    }

    /**
     * Returns true at once when switch L is off. When it is on, a logged-in user without switch J
     * gets the authorization dialog and a logged-out user the login dialog, both returning false;
     * what the user then does arrives through the dialog buttons, not this return value.
     */
    public static boolean checkLoginAndAuth(Context context, ConfirmCallback callback) {
        boolean result = true;
        if (AppConfigUtil.isSwitchL(context)) {
            if (AppConfigUtil.isLoggedIn(context)) {
                // 是否淘宝授权
                if (!AppConfigUtil.isSwitchJ(context)) {
                    result = false;
                    showAuthDialog(context, callback, 1);
                }
            } else {
                result = false;
                showAuthDialog(context, callback, 0);
            }
        }
        return result;
    }

    /**
     * @param callback 取消或点击 确认授权
     * @param type     0:未登录 1:未授权
     */
    private static void showAuthDialog(Context context, ConfirmCallback callback, int type) {
        // Type 0: the login button opens UserLoginActivity and only the bottom close button calls
        // callback.onConfirm. Type 1: the authorize button starts loginTaobao and the top close
        // button only dismisses, so callback goes unused. Any other type shows nothing.
        if (type == 0) {
            NormalDialog.Builder builder = new NormalDialog.Builder(context);
            builder.setCancelable(true);
            builder.setIcon(Integer.valueOf(R.drawable.icon_norm_dialog_remind_login));
            builder.setMessage1("您还未登录，请先去登录吧！");
            builder.setNegativeText("立即登录");
            builder.setNegativeListener((dialog, which) -> {
                gotoLogin(context);
                dialog.dismiss();
            });
            builder.setCloseBottomListener((dialog, which) -> {
                callback.onConfirm();
                dialog.dismiss();
            });
            NormalDialog normalDialog = builder.create();
            // Touches outside the dialog do not close it.
            normalDialog.setCanceledOnTouchOutside(false);
            normalDialog.show();
        } else if(type == 1) {
            NormalDialog.Builder builder = new NormalDialog.Builder(context);
            builder.setCancelable(true);
            builder.setIcon(Integer.valueOf(R.drawable.icon_norm_dialog_remind_tb));
            builder.setMessage1("请先完成淘宝授权");
            builder.setMessage2("淘宝授权后购买商品可以获得积分哦");
            builder.setNegativeText("去授权");
            builder.setNegativeListener((dialog, which) -> {
                loginTaobao(context);
                dialog.dismiss();
            });
            builder.setCloseTopListener((dialog, which) -> {
                dialog.dismiss();
            });
            NormalDialog normalDialog = builder.create();
            normalDialog.setCanceledOnTouchOutside(false);
            normalDialog.show();
        }
    }

    private static void gotoLogin(Context context) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        // No FLAG_ACTIVITY_NEW_TASK is added, so context has to be an Activity here.
        context.startActivity(intent);
    }

    public static void requestTbAuth(final Context context) {
        Map<String, Object> map = new HashMap<>();
        // The route travels in the request body, unlike the query parameters used for coupon
        // links.
        map.put("r", RequestParams.formatRoute("center/auth-url"));
        ApiClient.create2("https://mapi.guide.example/")
                .userCenterApi(RequestParams.buildBody(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int statusCode = response.getStatus();
                    // Status 0 means success; any other status, an empty url or an exception ends
                    // in the same failure toast.
                    if (statusCode == 0) {
                        // Throws if data has no url field; RxJava 2 passes an exception from this
                        // consumer on to the error consumer below.
                        final String authUrl = response.getData().getAsJsonObject().get("url").getAsString();
                        LogUtil.debug("OpenTaobaoUtil-tbAuth-authUrl-->" + authUrl);
                        if (!TextUtils.isEmpty(authUrl)) {
                            final Intent intent = new Intent(context, WebViewTbAuthActivity.class);
                            intent.putExtra("intent_title", "淘宝授权");
                            intent.putExtra("intent_webview_address", authUrl);
                            intent.putExtra("intent_type", 30000);
                            // Started without FLAG_ACTIVITY_NEW_TASK, like gotoLogin.
                            context.startActivity(intent);
                        } else {
                            ToastUtils.show("拉取授权信息失败！");
                        }
                    } else {
                        ToastUtils.show("拉取授权信息失败！");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.show("拉取授权信息失败！");
                        LogUtil.error("OpenTaobaoUtil--tbAuth--throwable-->" + Log.getStackTraceString(throwable));
                    }
                });
    }

    public static void cancelTbAuth(Context context, AuthCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.formatRoute("center/cancel-permission"));
        ApiClient.create2("https://mapi.guide.example/")
                .userCenterApi(RequestParams.buildBody(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserCenter>() {
                    @Override
                    public void accept(ResponseUserCenter response) {
                        final int statusCode = response.getStatus();
                        // Exactly one callback runs per request: onSuccess2 for status 0,
                        // onFailure2 for any other status or a network error.
                        if (statusCode == 0) {
                            callback.onSuccess2();
                        }else{
                            callback.onFailure2();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        callback.onFailure2();
                    }
                });

    }

    /**
     * 淘宝登录
     *
     * @param context 上下文
     */
    public static void loginTaobao(Context context) {
        if (AppConfigUtil.isSwitchI(context)) {
            try {
                final AlibcLogin alibcLogin = AlibcLogin.getInstance();
                // An existing Taobao session is logged out first and a fresh login shown only
                // after logout succeeds; a failed logout does nothing further.
                if (alibcLogin.isLogin()) {
                    //注销
                    alibcLogin.logout(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int loginResult, String data, String extra) {
                            AlibcLogin alibcLogin1 = AlibcLogin.getInstance();
                            showTaobaoLogin(context,alibcLogin1);
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
                } else {
                    //登录
                    showTaobaoLogin(context,alibcLogin);
                }
            } catch (Exception ex) {
                // Any exception while using the SDK falls back to the server authorization page.
                requestTbAuth(context);
                ex.printStackTrace();
            }
        } else {
            requestTbAuth(context);
        }
    }

    private static void showTaobaoLogin(Context context,AlibcLogin alibcLogin) {
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String data, String extra) {
                // 会话中含有用户令牌，不写入日志
                LogUtil.info("OpenTaobaoUtil-----alibcLogin---->获取淘宝用户信息");
                // A completed Taobao login continues to the server authorization page; onFailure
                // ends the flow with no message.
                requestTbAuth(context);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Called only from the login dialog's bottom close button.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Used by cancelTbAuth, which calls exactly one of these per request.
     */
    public interface AuthCallback {
        void onSuccess2();
        void onFailure2();
    }

}
