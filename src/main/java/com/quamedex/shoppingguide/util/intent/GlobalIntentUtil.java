/*
 * Turns a jump description into an IntentDataBean and dispatches it by its numeric type to an
 * IntentRouter or OpenTaobaoUtil call. The four openJump variants copy the title, type, value and
 * three sub-column fields from a JumpBean. Each returns silently when the bean is null. The
 * Activity variants hand off to go, which goes through goWithView to goByType with login required.
 * openJumpFromContext calls goByType directly with login not required. No state is kept between
 * calls.
 */
package com.quamedex.shoppingguide.util.intent;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.OpenTaobaoUtil;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;

/**
 * 全局路由判断类,
 * 具体判断实现交给IntentRouter
 */

public class GlobalIntentUtil {

    /**
     * 根据JumpBean跳转--重载1,附带路由
     */
    public static void openJump(Activity activity, JumpBean jumpBean, String eventRoute) {
        // A null bean means there is nothing to open, so the call returns without navigating or
        // logging.
        if (jumpBean != null) {
            IntentDataBean intentDataBean = new IntentDataBean();
            String title = jumpBean.getJump_title();
            intentDataBean.setTitle(title);
            int intentType = jumpBean.getJump_type();
            String intentValue = jumpBean.getJump_value();
            String subColumn = jumpBean.getJump_sub_column();
            String subColumn1 = jumpBean.getJump_sub_column1();
            String subColumn2 = jumpBean.getJump_sub_column2();
            intentDataBean.setType(intentType);
            intentDataBean.setUrl(intentValue);
            intentDataBean.setSub_column(subColumn);
            intentDataBean.setSub_column1(subColumn1);
            intentDataBean.setSub_column2(subColumn2);
            // Among the JumpBean variants, only this one and openJumpFromContext copy eventRoute
            // into the bean.
            intentDataBean.setEventRoute(eventRoute);
            // Goes through go, so isNeedLogin is true for the types that forward it.
            go(intentDataBean, activity);
        }
    }

    /**
     * 根据JumpBean跳转--重载2,使用Context
     */
    public static void openJumpFromContext(Context context, JumpBean jumpBean, String eventRoute) {
        if (jumpBean != null) {
            IntentDataBean intentDataBean = new IntentDataBean();
            String title = jumpBean.getJump_title();
            intentDataBean.setTitle(title);
            int intentType = jumpBean.getJump_type();
            String intentValue = jumpBean.getJump_value();
            String subColumn = jumpBean.getJump_sub_column();
            String subColumn1 = jumpBean.getJump_sub_column1();
            String subColumn2 = jumpBean.getJump_sub_column2();
            intentDataBean.setType(intentType);
            intentDataBean.setUrl(intentValue);
            intentDataBean.setSub_column(subColumn);
            intentDataBean.setSub_column1(subColumn1);
            intentDataBean.setSub_column2(subColumn2);
            intentDataBean.setEventRoute(eventRoute);
            // Calls goByType directly with isNeedLogin false, so types 1 and 4 to 9 route without
            // requiring login. Types whose flag is fixed inside goByType are unaffected. No view
            // is passed, and for type 20 the context must be an Activity.
            goByType(false, intentDataBean, context, null);
        }
    }

    /**
     * 根据JumpBean跳转--重载3
     */
    public static void openJumpFromBean(JumpBean jumpBean, String eventRoute, Activity activity) {
        if (jumpBean != null) {
            IntentDataBean intentDataBean = new IntentDataBean();
            String title = jumpBean.getJump_title();
            intentDataBean.setTitle(title);
            int intentType = jumpBean.getJump_type();
            String intentValue = jumpBean.getJump_value();
            String subColumn = jumpBean.getJump_sub_column();
            String subColumn1 = jumpBean.getJump_sub_column1();
            String subColumn2 = jumpBean.getJump_sub_column2();
            intentDataBean.setType(intentType);
            intentDataBean.setUrl(intentValue);
            intentDataBean.setSub_column(subColumn);
            intentDataBean.setSub_column1(subColumn1);
            intentDataBean.setSub_column2(subColumn2);
            go(intentDataBean, activity);
        }
    }

    /**
     * 根据JumpBean跳转--重载4,使用传入的标题
     */
    public static void openJumpWithTitle(JumpBean jumpBean, String eventRoute, String title, Activity activity) {
        if (jumpBean != null) {
            IntentDataBean intentDataBean = new IntentDataBean();
            String jumpTitle = jumpBean.getJump_title();
            intentDataBean.setTitle(jumpTitle);
            int intentType = jumpBean.getJump_type();
            String intentValue = jumpBean.getJump_value();
            String subColumn = jumpBean.getJump_sub_column();
            String subColumn1 = jumpBean.getJump_sub_column1();
            String subColumn2 = jumpBean.getJump_sub_column2();
            intentDataBean.setType(intentType);
            intentDataBean.setUrl(intentValue);
            // The caller's title overwrites the jump_title set a few lines earlier, so the router
            // only ever sees this value, and a null title here clears it.
            intentDataBean.setTitle(title);
            intentDataBean.setSub_column(subColumn);
            intentDataBean.setSub_column1(subColumn1);
            intentDataBean.setSub_column2(subColumn2);
            go(intentDataBean, activity);
        }
    }

    /**
     * 方法作用： 路由拦截核心实现=跳转路由选择 GO方法
     * 返回值:  无
     */
    public static void go(IntentDataBean intentDataBean, Context context) {
        // Passes no view, so type 20 receives null as its view argument.
        goWithView(intentDataBean, context, null);
    }

    /**
     * 方法作用： 路由拦截核心实现=跳转路由选择 GO方法
     * 返回值:  无
     */
    public static void goWithView(IntentDataBean intentDataBean, Context context, View view) {
        // Fixes isNeedLogin to true for every type that forwards the flag.
        goByType(true, intentDataBean, context, view);
    }

    /**
     * 方法作用： 路由拦截核心实现=按IntentType选择跳转路由
     * 返回值:  无
     */
    public static void goByType(boolean isNeedLogin, IntentDataBean intentDataBean, Context context, View view) {
        // intentDataBean must be non-null, because getType is read first and throws on null.
        int intentType = intentDataBean.getType();
        String url = intentDataBean.getUrl();
        String title = intentDataBean.getTitle();
        LogUtil.debug("GlobalIntentUtil---go--intentType-->" + intentType);
        // Types with no case, such as 0, 2, 3, 25 or 101, fall through the switch, and the call
        // does nothing beyond the debug log.
        switch (intentType) {
            case 1://商品详情
                // Only types 1 and 4 to 9 forward the caller's isNeedLogin. Every other router
                // case passes a fixed true or false, whichever entry point was used.
                IntentRouter.openGoodsDetail(context, isNeedLogin, null, intentDataBean);
                break;
            case 4://超级搜索---网址跳转
                IntentRouter.routeByUrl(context, isNeedLogin, null, intentDataBean);
                break;
            case 5://H5开启webview
                IntentRouter.openSpecialWebView(context, isNeedLogin, null, intentDataBean);
                break;
            case 6://主页面
                LogUtil.debug("GlobalIntentUtil---go--intentType-->" + intentType);
                IntentRouter.openPushIndex(context, isNeedLogin, null, intentDataBean);
                break;
            case 7://简单超级搜索--collectionId
                IntentRouter.openGatherGoodsList(context, isNeedLogin, null, intentDataBean);
                break;
            case 8://统一详情页，跳到九宫格列表页
                // Types 8 and 100 open the same list screen and differ only in the boolean passed
                // before the bean: true here, false for 100.
                IntentRouter.openNineGatherList(context, isNeedLogin, null, true, intentDataBean);
                break;
            case 9://授权登录结果跳转
                IntentRouter.handleAuthorizeReturn(context, isNeedLogin, null, intentDataBean);
                break;
            case 10://外部打开淘宝链接----淘宝网页/商品
                // Bypasses IntentRouter and hands only the bean's url to OpenTaobaoUtil, so the
                // title and sub-columns are ignored.
                OpenTaobaoUtil.openUrl(context, url, 30000);
                break;
            case 15://新页面WebView跳转
            case 11://新页面统一WebView跳转
                // Case 15 falls through to case 11, so both open the same WebView route with login
                // required.
                IntentRouter.openWebViewAll(context, true, null, intentDataBean);
                break;
            case 12://主页面
                LogUtil.debug("GlobalIntentUtil---go--intentType-->" + intentType);
                IntentRouter.openPushIndexAlt(context, true, null, intentDataBean);
                break;
            case 13://整个app重启
                LogUtil.debug("GlobalIntentUtil---go--intentType-->" + intentType);
                // Same router call as type 6, but with login forced off whatever the entry point.
                IntentRouter.openPushIndex(context, false, null, intentDataBean);
                break;
            case 14://14: 特殊跳转--通过tljId
                LogUtil.debug("GlobalIntentUtil---go--intentType-->" + intentType);
                IntentRouter.openTljWithLoginCheck(context, true, null, intentDataBean);
                break;
            case 16://分享app
            case 21://分享app,有专享分享图片
                LogUtil.debug("GlobalIntentUtil---go--intentType-->" + intentType);
                // Types 16 and 21 share one call with identical arguments, so any difference
                // between them can come only from the bean's fields.
                IntentRouter.openShare(context, true, null, intentDataBean);
                break;
            case 17://17: 品牌特卖到品牌商品
                IntentRouter.openBrandDetail(context, true, null, intentDataBean);
                break;
            case 18://18:跳转到赚钱兼职
                IntentRouter.openTkTools(context, true, null, intentDataBean);
                break;
            case 19://H5开启webview
                IntentRouter.openSpecialWebView(context, true, null, intentDataBean);
                break;
            case 20://首页弹框
                // The context is cast to Activity, so callers must pass an Activity for this type
                // or a ClassCastException is thrown. This is the only case that uses the view.
                IntentRouter.showSharePopup((Activity) context, intentDataBean, view);
                break;
            case 22://导乡界面开始体验，需要登录过
                IntentRouter.openWhenLoggedIn(context, true, null, intentDataBean);
                break;
            case 23://23: 消息详情
                // Only the url string is passed on, not the bean.
                IntentRouter.openMsgDetail(context, true, null, intentDataBean.getUrl());
                break;
            case 24://24:授权登录淘宝
                // Takes only the context, so nothing from the bean is used.
                OpenTaobaoUtil.loginTaobao(context);
                break;
            case 99://超级搜索
                IntentRouter.openApiGoodsList(context, true, null, intentDataBean);
                break;
            case 100://九宫格列表页
                IntentRouter.openNineGatherList(context, true, null, false, intentDataBean);
                break;
        }
    }
}
