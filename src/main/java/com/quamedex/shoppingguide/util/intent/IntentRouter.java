/*
 * Builds Android Intents for the app's screens from an IntentDataBean and launches them, and also
 * runs a few server-driven flows and small string helpers. Most public open methods follow one
 * pattern: create the target Intent, attach the bean as the Serializable "intentBean" extra plus
 * title, tag or type extras, add FLAG_ACTIVITY_NEW_TASK when intentFirst is false, and pass it to
 * startIntentPair, which launches the optional caller-supplied base intent beneath it in one
 * startActivities call. Routes that need an account check AppConfigUtil.isLoggedIn first and open
 * login (request code 100) or registration instead. requestTljEnable and handleAuthorizeReturn
 * call the API on the io scheduler, handle the reply on the main thread, and then open dialogs or
 * further screens.
 */
package com.quamedex.shoppingguide.util.intent;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.GuideApplication;
import com.quamedex.shoppingguide.common.SharedState;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.brand.BrandActivity;
import com.quamedex.shoppingguide.page.brand.BrandDetailActivity;
import com.quamedex.shoppingguide.page.ddq.DdqActivity;
import com.quamedex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.quamedex.shoppingguide.page.detail.GoodsShareActivity;
import com.quamedex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.quamedex.shoppingguide.page.discount.DiscountActivity;
import com.quamedex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.quamedex.shoppingguide.page.index.nine.NineGatherSnapGoodsListActivity;
import com.quamedex.shoppingguide.page.list.APIGoodsListActivity;
import com.quamedex.shoppingguide.page.halffare.HalfFareNewActivity;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.msg.MessageActivity;
import com.quamedex.shoppingguide.page.personal.msg.MsgDetailActivity;
import com.quamedex.shoppingguide.page.personal.register.UserRegisterActivity;
import com.quamedex.shoppingguide.page.personal.setting.bean.ResponseUserInfo;
import com.quamedex.shoppingguide.page.personal.tools.CustomServiceActivity;
import com.quamedex.shoppingguide.page.pin.PinWebActivity;
import com.quamedex.shoppingguide.page.point.PointDetailActivity;
import com.quamedex.shoppingguide.page.rank.SnapUpActivity;
import com.quamedex.shoppingguide.page.search.GoodsSearchNewActivity;
import com.quamedex.shoppingguide.page.tkt.TkToolsActivity;
import com.quamedex.shoppingguide.page.tlj.ShareActivity;
import com.quamedex.shoppingguide.page.tlj.bean.ResponseTljEnable;
import com.quamedex.shoppingguide.page.web.WebViewAllActivity;
import com.quamedex.shoppingguide.page.web.WebViewSpeSubActivity;
import com.quamedex.shoppingguide.ui.activity.ForecastGoodsListActivity;
import com.quamedex.shoppingguide.ui.activity.GatherGoodsListActivity;
import com.quamedex.shoppingguide.ui.activity.PersonalFbActivity;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.dialog.CouponDialog;
import com.quamedex.shoppingguide.ui.widget.dialog.NormalDialog;
import com.quamedex.shoppingguide.ui.widget.popshare.SharePopup;
import com.quamedex.shoppingguide.ui.widget.popshare.bean.PopShareBean;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.nav.OpenTaobaoUtil;
import com.quamedex.shoppingguide.util.date.MaskUtils;
import com.dtk.lib_base.entity.AuthPointResponse;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_net.api.NetApiHelper;
import com.dtk.lib_net.params.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述: 统一管理路由
 */
public class IntentRouter {

    /**
     * Opens the login screen so that its result returns to the caller under requestCode. The cast
     * to Activity means a non-Activity context (for example an application context) throws
     * ClassCastException, which the empty catch absorbs, so nothing is opened and no result ever
     * arrives.
     */
    private static void startLoginForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        try {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (Exception e) {

        }
    }

    /*** 根据URL（标识）路由到各页面 */
    public static void routeByUrl(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        // Dispatches on the bean's url string. A Java string switch throws NullPointerException
        // when getUrl() returns null, so callers must set the url. Keys that match no case, and
        // "GoodsFeedback", launch nothing.
        switch (intentDataBean.getUrl()) {
            // region 根据URL（标识）
            case "HomePage":
            // These five keys share one branch, so each of them lands on IndexActivity. The bean
            // keeps its original url (for example "Nine" or "OwnPage"), which is how IndexActivity
            // can tell them apart.
            case "Nine":
            case "CategoryPage":
            case "EditorSay":
            case "OwnPage":// 主页
                // This changes the caller's own bean before it is serialized, so IndexActivity
                // always receives type 3 on this branch, whatever type the caller set.
                intentDataBean.setType(3);
                Intent intentIndex = new Intent(context, IndexActivity.class);
                Bundle bundleIndex = new Bundle();
                bundleIndex.putSerializable("intentBean", intentDataBean);
                intentIndex.putExtras(bundleIndex);
                intentIndex.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                // CLEAR_TOP finishes everything above an IndexActivity that already exists in the
                // task, so returning home does not stack a second home screen.
                intentIndex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!intentFirst) {
                    // NEW_TASK is added only when intentFirst is false, and most routes below
                    // repeat this rule. Android requires NEW_TASK when an activity is started from
                    // a non-Activity context.
                    intentIndex.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // When the caller's intent is non-null it is started beneath IndexActivity, so
                // pressing back from home returns to that screen.
                startIntentPair(context, intent, intentIndex);
                break;
            // This key is matched but does nothing, so it behaves the same as an unknown key.
            case "GoodsFeedback":// 商品反馈
                break;
            case "SnapUpList":// 实时疯抢
                // The intent comes from SnapUpActivity.newIntent rather than a plain constructor.
                // The extras and the bundle below are merged into whatever newIntent already set,
                // and the same keys are overwritten.
                Intent intentSnapUp = SnapUpActivity.newIntent(context, intentDataBean);
                intentSnapUp.putExtra("intent_type", 20002);
                intentSnapUp.putExtra("intent_title", "实时疯抢");
                intentSnapUp.putExtra("intent_tag", "实时疯抢");
                Bundle bundleSnap = new Bundle();
                bundleSnap.putSerializable("intentBean", intentDataBean);
                intentSnapUp.putExtras(bundleSnap);
                if (!intentFirst) {
                    intentSnapUp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentSnapUp);
                break;
            case "AdvanceList": // 上线预告
                // Unlike most routes here, this one passes no "intentBean", only the numeric type,
                // the title and the tag.
                Intent intentForecast = new Intent(context, ForecastGoodsListActivity.class);
                intentForecast.putExtra("intent_type", 20004);
                intentForecast.putExtra("intent_title", "上线预告");
                intentForecast.putExtra("intent_tag", "上线预告");
                if (!intentFirst) {
                    intentForecast.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentForecast);
                break;
            case "DeepDiscount": // 折上折
                // This route and the routes that follow up to the search page share one shape:
                // title and tag extras plus the serialized bean. They differ only in the target
                // activity and the label text.
                Intent intentDiscount = new Intent(context, DiscountActivity.class);
                intentDiscount.putExtra("intent_title", "折上折");
                intentDiscount.putExtra("intent_tag", "折上折");
                Bundle bundleDiscount = new Bundle();
                bundleDiscount.putSerializable("intentBean", intentDataBean);
                intentDiscount.putExtras(bundleDiscount);
                if (!intentFirst) {
                    intentDiscount.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentDiscount);
                break;
            case "HalfPrice": // 每日半价
                Intent intentHalfFare = new Intent(context, HalfFareNewActivity.class);
                intentHalfFare.putExtra("intent_title", "每日半价");
                intentHalfFare.putExtra("intent_tag", "每日半价");
                Bundle bundleHalf = new Bundle();
                bundleHalf.putSerializable("intentBean", intentDataBean);
                intentHalfFare.putExtras(bundleHalf);
                if (!intentFirst) {
                    intentHalfFare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentHalfFare);
                break;
            case "BrandColumn": // 品牌特卖
                Intent intentBrand = new Intent(context, BrandActivity.class);
                intentBrand.putExtra("intent_title", "品牌特卖");
                intentBrand.putExtra("intent_tag", "品牌特卖");
                Bundle bundleBrand = new Bundle();
                bundleBrand.putSerializable("intentBean", intentDataBean);
                intentBrand.putExtras(bundleBrand);
                if (!intentFirst) {
                    intentBrand.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentBrand);
                break;
            case "JhsGroup": // 聚划算
                // Gets only title and tag extras. The bean is not forwarded to this screen.
                Intent intentPin = new Intent(context, PinWebActivity.class);
                intentPin.putExtra("intent_title", "聚划算拼团");
                intentPin.putExtra("intent_tag", "聚划算拼团");
                if (!intentFirst) {
                    intentPin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentPin);
                break;
            case "DdqList": // 咚咚抢
                Intent intentDdq = new Intent(context, DdqActivity.class);
                Bundle bundleDdq = new Bundle();
                bundleDdq.putSerializable("intentBean", intentDataBean);
                intentDdq.putExtras(bundleDdq);
                intentDdq.putExtra("intent_title", "咚咚抢");
                intentDdq.putExtra("intent_tag", "咚咚抢");
                if (!intentFirst) {
                    intentDdq.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentDdq);
                break;
            case "SearchPage": // 搜索页
                Intent intentSearch = new Intent(context, GoodsSearchNewActivity.class);
                // CLEAR_TOP reuses a search screen already in the task and finishes the screens
                // above it, so repeated searches do not pile up.
                intentSearch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundleSearch = new Bundle();
                bundleSearch.putSerializable("intentBean", intentDataBean);
                intentSearch.putExtras(bundleSearch);
                if (!intentFirst) {
                    intentSearch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentSearch);
                break;
            case "Register": // 注册
                // Registration opens only for a user who is not logged in, and this branch never
                // adds NEW_TASK whatever intentFirst is. A logged-in user sees a toast and no
                // screen opens.
                if (!AppConfigUtil.isLoggedIn(context)) {
                    if (context != null) {
                        Intent intentRegister = new Intent(context, UserRegisterActivity.class);
                        startIntentPair(context, intent, intentRegister);
                    }
                } else {
                    ToastUtils.show("已登录");
                }
                break;
            case "SyntheticFeedback": // 综合反馈
                Intent intentFb = new Intent(context, PersonalFbActivity.class);
                Bundle bundleFb = new Bundle();
                // Passes intentFrom 0 as an int in the bundle, and passes no intentBean.
                bundleFb.putInt("intentFrom", 0);
                intentFb.putExtras(bundleFb);
                if (!intentFirst) {
                    intentFb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentFb);
                break;
            case "CustomerService": // 客户服务
                // Only a title extra is passed. Note that the title text here differs from the
                // case label's comment.
                Intent intentService = new Intent(context, CustomServiceActivity.class);
                intentService.putExtra("intent_title", "客服服务");
                if (!intentFirst) {
                    intentService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentService);
                break;
            case "BrowsingPage": // 浏览足迹
                Intent intentBrowser = new Intent(context, BrowseGoodsActivity.class);
                if (!intentFirst) {
                    intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentBrowser);
                break;
            case "IntegralDetail": // 积分明细
                // 未登录
                if (!AppConfigUtil.isLoggedIn(context)) {
                    // A user who is not logged in gets only the login screen. The point-detail
                    // screen is not opened afterwards by this code, and the caller's
                    // onActivityResult receives request code 100.
                    startLoginForResult(context, 100);
                } else {
                    if (context != null) {
                        Intent intentPoint = new Intent(context, PointDetailActivity.class);
                        startIntentPair(context, intent, intentPoint);
                    }
                }
                break;
            case "messageList": // 消息中心
                if (context != null) {
                    Intent intentMsg = new Intent(context, MessageActivity.class);
                    // Unlike the other cases, NEW_TASK is added here unconditionally, so
                    // intentFirst has no effect on this route.
                    intentMsg.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startIntentPair(context, intent, intentMsg);
                }
                break;
            default:
                break;
            // endregion
        }
    }

    /*** 「单品路由」--商品详情 */
    public static void openGoodsDetail(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        // The url carries a goods id with an optional prefix. For example, "mm123" gives id "123",
        // "m456" gives id "456", and both go through IntentDetailUtils. A plain "789" opens
        // GoodsDetailNewActivity with id "789". An empty or null url opens nothing.
        String contentUrl = intentDataBean.getUrl();
        if (!TextUtils.isEmpty(contentUrl)) {
            // "m" is tested first and "mm" inside it, because every "mm" string also starts with
            // "m". Reversing the order would strip only one character from "mm" ids.
            if (contentUrl.startsWith("m")) {
                if (contentUrl.startsWith("mm")) {
                    // The length guard skips a bare "mm", which has no id after the prefix. The
                    // guard on the single-"m" branch does the same for a bare "m".
                    if (contentUrl.length() > 2) {
                        contentUrl = contentUrl.substring(2);
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        intentGoodsDetailBean.setId(contentUrl);
                        intentGoodsDetailBean.setTbGoodsId(contentUrl);
                        intentGoodsDetailBean.setGoodsType(1);
                        intentGoodsDetailBean.setEventRoute(intentDataBean.getEventRoute());
                        // IntentDetailUtils.openDetail takes an Activity, so a non-Activity
                        // context throws ClassCastException here. On both prefixed paths the
                        // caller's base intent and intentFirst are ignored.
                        IntentDetailUtils.openDetail((Activity) context, intentGoodsDetailBean);
                    }
                } else {
                    if (contentUrl.length() > 1) {
                        contentUrl = contentUrl.substring(1);
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        intentGoodsDetailBean.setId(contentUrl);
                        intentGoodsDetailBean.setTbGoodsId(contentUrl);
                        intentGoodsDetailBean.setGoodsType(1);
                        intentGoodsDetailBean.setEventRoute(intentDataBean.getEventRoute());
                        IntentDetailUtils.openDetail((Activity) context, intentGoodsDetailBean);
                    }
                }
            } else {// 默认商品
                Intent intentGoodsDetail = new Intent(context, GoodsDetailNewActivity.class);
                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                // Only id is set on the default path. tbGoodsId and goodsType are left unset,
                // unlike the prefixed paths, and fromType 20011 marks where the bean came from.
                intentGoodsDetailBean.setId(contentUrl);
                intentGoodsDetailBean.setFromType(20011);
                intentGoodsDetailBean.setEventRoute(intentDataBean.getEventRoute());
                Bundle bundle = new Bundle();
                bundle.putSerializable("intentBean", intentGoodsDetailBean);
                intentGoodsDetail.putExtras(bundle);
                if (!intentFirst) {
                    intentGoodsDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startIntentPair(context, intent, intentGoodsDetail);
            }
        }
    }

    /*** 「单品路由」--二级webview */
    public static void openSpecialWebView(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        // The bean's url becomes the page address, and its title becomes the screen title. The
        // whole bean is also attached.
        Intent intentSpecialWebView = new Intent(context, WebViewSpeSubActivity.class);
        intentSpecialWebView.putExtra("intent_title", intentDataBean.getTitle());
        intentSpecialWebView.putExtra("intent_webview_address", intentDataBean.getUrl());
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentDataBean);
        intentSpecialWebView.putExtras(bundle);
        if (!intentFirst) {
            intentSpecialWebView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntentPair(context, intent, intentSpecialWebView);
    }

    /*** 「单品路由」--首页  */
    public static void openPushIndex(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        // Marks the start as a push start, unlike routeByUrl's normal start. It adds no CLEAR_TOP
        // and leaves the bean's type as the caller set it.
        Intent intentIndex = new Intent(context, IndexActivity.class);
        Bundle bundleIndex = new Bundle();
        bundleIndex.putSerializable("intentBean", intentDataBean);
        intentIndex.putExtras(bundleIndex);
        intentIndex.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        if (!intentFirst) {
            intentIndex.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntentPair(context, intent, intentIndex);
    }

    /*** 「单品路由」--首页  */
    public static void openPushIndexAlt(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        // Builds exactly the same intent as openPushIndex, with the same extras and flags.
        Intent intentIndex = new Intent(context, IndexActivity.class);
        Bundle bundleIndex = new Bundle();
        bundleIndex.putSerializable("intentBean", intentDataBean);
        intentIndex.putExtras(bundleIndex);
        intentIndex.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        if (!intentFirst) {
            intentIndex.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntentPair(context, intent, intentIndex);
    }

    /*** 「单品路由」--商品集合聚合页  */
    public static void openGatherGoodsList(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        Intent intentGather = new Intent(context, GatherGoodsListActivity.class);
        Bundle bundleGather = new Bundle();
        bundleGather.putSerializable("intentBean", intentDataBean);
        intentGather.putExtras(bundleGather);
        // The url is passed as the list tag, and intent_type is fixed at 7 for this list.
        intentGather.putExtra("intent_tag", intentDataBean.getUrl());
        intentGather.putExtra("intent_type", 7);
        intentGather.putExtra("intent_title", intentDataBean.getTitle());
        if (!intentFirst) {
            intentGather.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntentPair(context, intent, intentGather);
    }

    /*** 「单品路由」--九块九活动页  */
    public static void openNineGatherList(
            Context context,
            boolean intentFirst,
            Intent intent,
            boolean isClearTop,
            IntentDataBean intentDataBean
    ) {
        // Launch order is the caller's intent, then the optional home screen, then the nine-gather
        // list, which ends on top. The caller's intent may be null, because startIntentList drops
        // nulls.
        List<Intent> intentList = new ArrayList<>();
        intentList.add(intent);
        // 是否添加首页意图-清空堆栈
        if (isClearTop) {
            Intent intentIndex = new Intent(context, IndexActivity.class);
            Bundle bundleIndex = new Bundle();
            // Builds a fresh bean with type 3 and url "Nine", which is the same pair routeByUrl
            // produces for the "Nine" key. The home screen beneath therefore looks as if it was
            // opened through that route.
            IntentDataBean bean = new IntentDataBean();
            bean.setType(3);
            bean.setUrl("Nine");
            bundleIndex.putSerializable("intentBean", bean);
            intentIndex.putExtras(bundleIndex);
            intentIndex.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
            intentIndex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (!intentFirst) {
                intentIndex.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intentList.add(intentIndex);
        }

        // The url must be non-null here, or equals throws. A url of "-1" selects the snap list,
        // and any other value (for example "12") selects the regular list. Both lists receive the
        // url as their tag.
        if (intentDataBean.getUrl().equals("-1")) {
            Intent intentGather = new Intent(context, NineGatherSnapGoodsListActivity.class);
            Bundle bundleGather = new Bundle();
            bundleGather.putSerializable("intentBean", intentDataBean);
            intentGather.putExtras(bundleGather);
            intentGather.putExtra("intent_tag", intentDataBean.getUrl());
            intentGather.putExtra("intent_title", intentDataBean.getTitle());
            if (!intentFirst) {
                intentGather.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intentList.add(intentGather);
            startIntentList(context, intentList);
        } else {
            Intent intentGather = new Intent(context, NineGatherGoodsListActivity.class);
            Bundle bundleGather = new Bundle();
            bundleGather.putSerializable("intentBean", intentDataBean);
            intentGather.putExtras(bundleGather);
            intentGather.putExtra("intent_tag", intentDataBean.getUrl());
            intentGather.putExtra("intent_title", intentDataBean.getTitle());
            if (!intentFirst) {
                intentGather.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intentList.add(intentGather);
            startIntentList(context, intentList);
        }
    }

    /*** 「单品路由」--普通WebView  */
    public static void openWebViewAll(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        // Passes no bean, only the address, the fixed type 30000 and the title.
        Intent intentWebView = new Intent(context, WebViewAllActivity.class);
        intentWebView.putExtra("intent_webview_address", intentDataBean.getUrl());
        intentWebView.putExtra("intent_type", 30000);
        intentWebView.putExtra("intent_title", intentDataBean.getTitle());
        if (!intentFirst) {
            intentWebView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntentPair(context, intent, intentWebView);
    }

    /*** 「单品路由」--打开 判断登录  */
    public static void openWhenLoggedIn(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        // Logged-in users hand the url straight to OpenTaobaoUtil.openUrl with 30000. intentFirst
        // and the caller's intent are ignored on both paths.
        if (!AppConfigUtil.isLoggedIn(context)) {
            startLoginForResult(context, 100);
        } else {
            OpenTaobaoUtil.openUrl(context, intentDataBean.getUrl(), 30000);
        }
    }

    /*** 「单品路由」--类型列表框-消息 -详情  */
    public static void openMsgDetail(
            Context context,
            boolean intentFirst,
            Intent intent,
            String type
    ) {
        // The type string is passed as intent_param. NEW_TASK is always added, so intentFirst is
        // ignored.
        Intent intentMsg = new Intent(context, MsgDetailActivity.class);
        intentMsg.putExtra("intent_param", type);
        intentMsg.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntentPair(context, intent, intentMsg);
    }

    /*** 「单品路由」--淘礼金检查判断 地址  */
    public static void openTljWithLoginCheck(
            Context context,
            boolean intentFirst,
            Intent intent,
            final IntentDataBean intentDataBean
    ) {
        // Unlike the other login-gated routes, a user who is not logged in is sent to registration
        // instead of login.
        if (!AppConfigUtil.isLoggedIn(context)) {
            if (context != null) {
                Intent intentRegister = new Intent(context, UserRegisterActivity.class);
                startIntentPair(context, intent, intentRegister);
            }
        } else {
            // The availability request runs right away when checkLoginAndAuth returns true.
            // Otherwise it can still run later from onConfirm, when the callback fires.
            boolean isTaobaoConfirm = OpenTaobaoUtil.checkLoginAndAuth(
                    context,
                    new OpenTaobaoUtil.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            requestTljEnable(context, intentDataBean);
                        }
                    });
            if (isTaobaoConfirm) {
                requestTljEnable(context, intentDataBean);
            }
        }
    }

    /*** 淘礼金检测结果 */
    public static void requestTljEnable(final Context context, IntentDataBean intentDataBean) {
        // The title is captured before the asynchronous call because only it, and not the bean, is
        // used inside the callback.
        final String title = intentDataBean.getTitle();
        Map<String, String> params = new HashMap<>();
        params.put("r", "center/enable-get-tlj");
        params.put("id", intentDataBean.getUrl());
        // The request is made on the io scheduler and its reply is handled on the main thread, so
        // the dialog and the screen launch below run on the UI thread.
        ApiClient.create2("http://mapi.guide.example/").getTljEnableInfo(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseTljEnable>() {
                    @Override
                    public void accept(ResponseTljEnable tljEnable) {
                        if (tljEnable != null && tljEnable.getData() != null) {
                            ResponseTljEnable.ResponseData data = tljEnable.getData();
                            String url = data.getUrl();
                            String msg = data.getMsg();
                            int status = tljEnable.getStatus();
                            // Status 0 opens the url returned by the server. Status 1251 shows the
                            // dialog with the server message. Any other status, or a null body or
                            // data, does nothing, and network errors are only printed.
                            if (status == 0) {
                                OpenTaobaoUtil.openUrl(context, url, 30000);
                            } else if (status == 1251) {
                                // The captured title is passed as the third argument.
                                // showTljDialog's share button later puts that value into a new
                                // bean's url for openShare.
                                showTljDialog(context, msg, title);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /*** 「单品路由」--分享页  */
    public static void openShare(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        Intent intentShare = new Intent(context, ShareActivity.class);
        intentShare.putExtra("intent_param", intentDataBean.getUrl());
        // The bean's type is passed through as intent_type. Beans built inside showTljDialog set
        // only the url, so they carry whatever default type the bean holds.
        intentShare.putExtra("intent_type", intentDataBean.getType());
        if (!intentFirst) {
            intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntentPair(context, intent, intentShare);
    }

    /*** 「单品路由」--品牌详情  */
    public static void openBrandDetail(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        Intent intentBrandDetail = new Intent(context, BrandDetailActivity.class);
        // The url is passed both as intent_param and inside the serialized bean.
        intentBrandDetail.putExtra("intent_param", intentDataBean.getUrl());
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentDataBean);
        intentBrandDetail.putExtras(bundle);
        if (!intentFirst) {
            intentBrandDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntentPair(context, intent, intentBrandDetail);
    }

    /*** 「单品路由」--工具页  */
    public static void openTkTools(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        if (!AppConfigUtil.isLoggedIn(context)) {
            startLoginForResult(context, 100);
        } else {// 已登陆状态
            Intent intentTools = new Intent(context, TkToolsActivity.class);
            // The same url fills both intent_param and the web address, and the title becomes the
            // tag. A user who is not logged in gets login with code 100 instead.
            intentTools.putExtra("intent_param", intentDataBean.getUrl());
            intentTools.putExtra("intent_webview_address", intentDataBean.getUrl());
            intentTools.putExtra("intent_tag", intentDataBean.getTitle());
            if (!intentFirst) {
                intentTools.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startIntentPair(context, intent, intentTools);
        }
    }

    /*** 「单品路由」--APIGoodsListActivity */
    public static void openApiGoodsList(
            Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        Intent intentApiList = new Intent(context, APIGoodsListActivity.class);
        Bundle bundleApiList = new Bundle();
        bundleApiList.putSerializable("intentBean", intentDataBean);
        intentApiList.putExtras(bundleApiList);
        // The url becomes the list tag, and the full bean is attached as well.
        intentApiList.putExtra("intent_tag", intentDataBean.getUrl());
        intentApiList.putExtra("intent_title", intentDataBean.getTitle());
        if (!intentFirst) {
            intentApiList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntentPair(context, intent, intentApiList);
    }

    /*** 处理路由RetUrl  */
    public static void handleAuthorizeReturn(
            final Context context,
            boolean intentFirst,
            Intent intent,
            IntentDataBean intentDataBean
    ) {
        // The url is read before the activity is finished. Finishing comes first whether or not
        // the url matches, and a non-Activity context makes the cast fail silently.
        final String retUrl = intentDataBean.getUrl();
        try {
            ((Activity) context).finish();
        } catch (Throwable th) {
        }
        // 若授权成功，则重新获取userinfo接口，并保存is_authorized
        if (!TextUtils.isEmpty(retUrl) && retUrl.equals("is_authority")) {
            Map<String, String> params = new HashMap<>();
            params.put("r", "center/get-user-info");
            ApiClient.create2("http://mapi.guide.example/").getUserInfo(RequestParams.buildParams(params, context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseUserInfo>() {
                        @Override
                        public void accept(ResponseUserInfo responseUserInfo) {
                            // Only status 0 is handled, and the authorization flag is saved
                            // through setTbSession whatever its value.
                            if (responseUserInfo != null && responseUserInfo.getStatus() == 0) {
                                final int isAuthorized = responseUserInfo.getData().getIs_authorized();
                                AppConfigPrefs.setTbSession(isAuthorized);
                                // Only a flag of 1 goes on to the toast, the points request and
                                // the share hand-off.
                                if (isAuthorized == 1) {
                                    try {
                                        ToastUtils.show("淘宝授权成功");
                                        // The points request starts before the share check below,
                                        // so it still runs if reading the launching intent fails.
                                        requestAuthPoints(context);

                                        Activity activity = (Activity) context;
                                        // This reads the extras of the intent that started the
                                        // activity finished earlier. A finished Activity object
                                        // still returns its original intent.
                                        Intent intent = activity.getIntent();
                                        String intentForm = intent.getStringExtra("intent_tag");
                                        GoodsShareBean intentGoodsBean = (GoodsShareBean)
                                                intent.getSerializableExtra("intentGoodsShareBean");
                                        // A missing "intent_tag" extra makes intentForm null, so
                                        // equals throws. The surrounding catch swallows that,
                                        // which skips the share screen after the toast and the
                                        // points request have already run.
                                        if (intentForm.equals("intent_tag_tb_auth_goods_share")) {
                                            if (intentGoodsBean != null) {
                                                Intent goodsShare = new Intent(
                                                        activity,
                                                        GoodsShareActivity.class);
                                                goodsShare.putExtra("intent_title", "商品分享");
                                                Bundle bundleShare = new Bundle();
                                                bundleShare.putSerializable("intentGoodsShareBean", intentGoodsBean);
                                                goodsShare.putExtras(bundleShare);
                                                // Starts GoodsShareActivity directly from the
                                                // activity, with the share bean that arrived in the
                                                // original intent.
                                                activity.startActivity(goodsShare);
                                            } else {
                                                ToastUtils.show("获取分享失败");
                                            }
                                        }
                                    } catch (Throwable th) {
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            LogUtil.log("UserRegisterAcPresenter--HTTP_ERROR-->" + "异常");
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /*** 授权赠送积分  */
    private static void requestAuthPoints(final Context context) {
        HashMap<String, String> params = new HashMap<>();
        // Sends an otherwise empty parameter map, so only what RequestParams.buildParams adds
        // reaches the server. Errors are silently ignored.
        NetApiHelper.INSTANCE.getAuthPoints(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<AuthPointResponse>>() {
                    @Override
                    public void accept(BaseResult<AuthPointResponse> result) {
                        // A reward dialog appears only when the result code equals
                        // SharedState.count and the number of sent points is above zero.
                        if (result != null && result.getCode() == SharedState.count) {
                            AuthPointResponse data = result.getData();
                            if (data != null && data.getSendPoints() > 0) {
                                try {
                                    // Any failure while building or showing the dialog is
                                    // swallowed, so the authorization flow is not interrupted.
                                    showAuthPointDialog(data);
                                } catch (Throwable th) {
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /*** 显示积分奖励弹窗  */
    private static void showAuthPointDialog(AuthPointResponse awardPointInfo) {
        // The dialog is tied to whatever GuideApplication reports as the current activity at reply
        // time, not to the context that made the request.
        Activity activity = GuideApplication.getCurrentActivity();
        int sendPoints = awardPointInfo.getSendPoints();
        NormalDialog.Builder builder = new NormalDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.icon_norm_dialog_register_award);

        // The int point count is turned into a string, formatted, and placed in the message so
        // that it can be found again for highlighting.
        String sendMoney = PriceFormatter.format("" + sendPoints);
        String content = "终于等到你！\n 首次见面，送您" + sendMoney + "积分";
        // findRange gives a start and an end used as span bounds. When the start is -1,
        // setSpannedMessage1 is never called, so the first message line is left unset.
        int[] ranges = MaskUtils.findRange(content, sendMoney);
        if (ranges[0] != -1) {
            SpannableString styledTx = new SpannableString(content);
            styledTx.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FF8100")),
                    ranges[0],
                    ranges[1],
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpannedMessage1(styledTx);
        }

        // getPoints supplies the exchange figure shown in the second line as that many points per
        // one yuan.
        String changeMoney = PriceFormatter.format("" + awardPointInfo.getPoints());
        builder.setMessage2("积分达到一定额度时，可提现哦！\n" + changeMoney + "积分=1元");
        builder.setNegativeText("我知道了");
        builder.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCloseTopListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        NormalDialog normalDialog = builder.create();
        // setCanceledOnTouchOutside(false) stops a tap outside the dialog from closing it. Both
        // the negative button and the top close button dismiss it.
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.show();
    }

    /*** 针对单个链接分享 */
    public static void showSharePopup(final Activity activity, final IntentDataBean dataBean, View mContainer) {
        // The fixed promotional text ends with the bean's url, and every share target receives
        // this same string.
        String shareContent = "跟我买，一个月至少省500！网购达人的省钱秘笈，不知道的人都亏了\n" +
                "想要网购更省钱，想要购物还返钱？加入我们，不仅东西买到爽，还能把花出去的钱赚回来，下载送大礼包\n" + dataBean.getUrl();
        // Builds four share entries with item types 1, 2, 3 and 6, all visible. Only the copy-link
        // entry (type 6) also gets setShareContent.
        List<PopShareBean> popShareBeanList = new ArrayList<>();
        PopShareBean icon = new PopShareBean();
        icon.setItemName("QQ");
        icon.setIsVisible(1);
        icon.setItemType(1);
        icon.setClickUrl(shareContent);
        icon.setItemIcon(R.drawable.share_qq);
        popShareBeanList.add(icon);
        icon = new PopShareBean();
        icon.setItemName("微信");
        icon.setIsVisible(1);
        icon.setItemType(2);
        icon.setClickUrl(shareContent);
        icon.setItemIcon(R.drawable.share_weixin);
        popShareBeanList.add(icon);
        icon = new PopShareBean();
        icon.setItemName("微博");
        icon.setIsVisible(1);
        icon.setItemType(3);
        icon.setClickUrl(shareContent);
        icon.setItemIcon(R.drawable.share_weibo);
        popShareBeanList.add(icon);
        icon = new PopShareBean();
        icon.setItemName("复制链接");
        icon.setIsVisible(1);
        icon.setItemType(6);
        icon.setClickUrl(shareContent);
        icon.setShareContent(shareContent);
        icon.setItemIcon(R.drawable.share_copy_link);
        popShareBeanList.add(icon);
        // The popup is anchored to mContainer inside the given activity.
        SharePopup mPopup = new SharePopup(activity, mContainer, popShareBeanList);
        mPopup.setTitle("分享到");
        mPopup.showPopup();
    }

    /*** 组装意图链  */
    private static void startIntentPair(Context context, Intent baseIntent, Intent intent) {
        // startActivities treats the last array element as the top screen, so the target opens
        // over the base intent and pressing back returns to the base. A null base launches only
        // the target.
        Intent[] intentArr;
        if (baseIntent != null) {
            intentArr = new Intent[]{baseIntent, intent};
        } else {
            intentArr = new Intent[]{intent};
        }
        context.startActivities(intentArr);
    }

    private static void startIntentList(Context context, List<Intent> intentList) {
        // intentList must itself be non-null, because size() is called before any filtering.
        LogUtil.log("OnIntentNextUtil-----startActivities--intentList-->" + intentList.size());
        List<Intent> intentArrayList = new ArrayList<>();
        // Null entries are dropped, so openNineGatherList can pass a null caller intent at index 0
        // without breaking the launch.
        for (Intent intent : intentList) {
            if (intent != null) {
                intentArrayList.add(intent);
            }
        }
        // When every entry was null, nothing is launched at all.
        if (intentArrayList.size() > 0) {
            Intent[] intentArr = new Intent[intentArrayList.size()];
            intentArrayList.toArray(intentArr);
            context.startActivities(intentArr);
        }
    }

    /*** ['aa','bb','cc'] 拼接 ddbb=aa_bb_cc  */
    public static String joinWithUnderscore(List<String> list) {
        // A null or empty list gives "", and a one-element list gives that element unchanged.
        return joinWithSeparator(list, "_");
    }

    /*** ['aa','bb','cc'] 按分隔符拼接  */
    public static String joinWithSeparator(List<String> list, String separator) {
        // Returns "" for a null or empty list. Null elements are concatenated as the text "null",
        // so ["a", null] joined with "," gives "a,null".
        String joinString = "";
        if (list != null && list.size() > 0) {
            for (int index = 0; index < list.size(); index++) {
                // Only elements after the first get a leading separator, so no separator appears
                // at either end.
                if (index == 0) {
                    joinString += list.get(index);
                } else {
                    joinString = joinString + separator + list.get(index);
                }
            }
        }
        return joinString;
    }

    // region 淘礼金弹窗

    /*** 显示淘礼金内容弹窗 */
    private static void showTljDialog(final Context context, String tljContentMsg, final String url) {
        // Builds the coupon dialog shown on status 1251, with a share button and a return-home
        // button.
        CouponDialog.Builder builderTlj = new CouponDialog.Builder(context);
        builderTlj.setPositiveText("推荐给朋友");
        builderTlj.setNegativeText("返回首页");
        LogUtil.log("OnIntentNextUtil----showTljDialog--msg->" + tljContentMsg);
        builderTlj.setMessage2(tljContentMsg);
        builderTlj.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Every tracked activity is finished before home is opened, so the new
                // IndexActivity starts from an empty stack of tracked screens.
                ActivityCollector.getInstance().finishAll();
                IntentDataBean intentDataBean = new IntentDataBean();
                intentDataBean.setUrl("HomePage");
                // Type -1 is used here, while routeByUrl's home branch uses 3, so IndexActivity
                // receives a different type on this path.
                intentDataBean.setType(-1);
                Intent intentIndex = new Intent(context, IndexActivity.class);
                Bundle bundleIndex = new Bundle();
                bundleIndex.putSerializable("intentBean", intentDataBean);
                intentIndex.putExtras(bundleIndex);
                intentIndex.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                intentIndex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentIndex);

                dialog.dismiss();
            }
        });

        builderTlj.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                IntentDataBean intentDataBean = new IntentDataBean();
                intentDataBean.setUrl(url);
                // Passes intentFirst true and a null base intent, so ShareActivity opens alone and
                // without NEW_TASK. The value forwarded as its intent_param is the url argument
                // given to this dialog.
                openShare(context, true, null, intentDataBean);
                dialog.dismiss();
            }
        });
        builderTlj.setCancelable(false);
        CouponDialog couponDialog = builderTlj.create();
        // setCancelable(false) is applied on the builder, and the created dialog is then set to
        // close on a touch outside it.
        couponDialog.setCanceledOnTouchOutside(true);
        couponDialog.show();
    }

    // endregion
}
