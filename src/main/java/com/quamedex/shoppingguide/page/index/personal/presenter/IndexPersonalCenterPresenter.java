/*
 * Drives the personal-center screen of the host view. It wires click handlers, builds the tool,
 * activity and menu grids, and fills them from local storage and three network calls. The host
 * must call onSecondaryAction first, to create the adapters and listeners, and then
 * onTertiaryAction, to refresh the user header and reload point and remote data. The point and
 * remote callbacks call buildMenuItems and the refresh methods, and those need the adapters to
 * exist. Server switches are kept in fields such as shareGoodsSwitch, hasCustomService,
 * shareInviteEnabled and helpCenterUrl, and buildMenuItems rebuilds the whole menu from them
 * whenever one changes. Menu clicks dispatch on each item's jump type, and the update entry runs a
 * permission check, a version request and then an install or download dialog.
 */
package com.quamedex.shoppingguide.page.index.personal.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.AppConfigBizImpl;
import com.quamedex.shoppingguide.biz.UpdateInfoBizImpl;
import com.quamedex.shoppingguide.biz.contract.AppConfigBiz;
import com.quamedex.shoppingguide.biz.contract.UpdateInfoBiz;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.prefs.InvitationPrefs;
import com.quamedex.shoppingguide.model.db.App_Config;
import com.quamedex.shoppingguide.model.db.Update_Info_Bean;
import com.quamedex.shoppingguide.model.response.ResponseAppUpdate;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.detail.GoodsShareListActivity;
import com.quamedex.shoppingguide.page.favorite.CollectGoodsListActivity;
import com.quamedex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.quamedex.shoppingguide.page.index.personal.IndexPersonalCenterView;
import com.quamedex.shoppingguide.page.index.personal.adapter.ToolsAdapter;
import com.quamedex.shoppingguide.page.index.personal.adapter.PersonalModuleAdapter;
import com.quamedex.shoppingguide.page.index.personal.adapter.TkToolsAdapter;
import com.quamedex.shoppingguide.page.index.personal.bean.PersonalTkConfigBean;
import com.quamedex.shoppingguide.page.index.personal.bean.PersonalToolsBean;
import com.quamedex.shoppingguide.page.index.personal.bean.ResponsePersonalTkConfigActivity;
import com.quamedex.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.setting.UserSettingUserInfoActivity;
import com.quamedex.shoppingguide.page.personal.tools.bean.ContactBean;
import com.quamedex.shoppingguide.page.point.MyOrderActivity;
import com.quamedex.shoppingguide.page.point.MyOrderSearchActivity;
import com.quamedex.shoppingguide.page.point.PointDetailActivity;
import com.quamedex.shoppingguide.page.point.PointStoreActivity;
import com.quamedex.shoppingguide.page.point.PointWithdrawActivity;
import com.quamedex.shoppingguide.page.point.SignInActivity;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointInfo;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchBanner;
import com.quamedex.shoppingguide.page.web.WebViewNativeActivity;
import com.quamedex.shoppingguide.ui.activity.PersonalFbActivity;
import com.quamedex.shoppingguide.ui.widget.dialog.TextRemindDialog;
import com.quamedex.shoppingguide.ui.widget.popshare.SharePopup;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.permission.PermissionUtil;
import com.quamedex.shoppingguide.util.update.ApkCacheChecker;
import com.quamedex.shoppingguide.util.update.ApkDownloadHelper;
import com.quamedex.shoppingguide.util.update.DownloadTask;
import com.quamedex.shoppingguide.util.update.PermissionIntents;
import com.dtk.lib_base.storage.PointInfoStore;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_base.entity.user.IUserInfoBiz;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.home.AppUpdateRemindDialogFragment;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PersonalActionListener, whose three action methods are the entry points into this
 * presenter; apart from the constructor, only requiredPermissions is not private.
 */
public class IndexPersonalCenterPresenter implements PersonalActionListener {

    /**
     * Application context taken from the host activity. It is used for login checks, layout
     * switches, adapters and storing point info, while screens are started through activity.
     */
    private Context context;
    private Activity activity;
    private IndexPersonalCenterView view;
    /**
     * Tool grid items, replaced outright by the activities response. The grid click handler reads
     * this field, so a click position is looked up in whatever list the field holds at click time.
     */
    private List<PersonalTkConfigBean> tools;
    private List<PersonalTkConfigBean> activities;
    private TkToolsAdapter toolsAdapter;
    private PersonalModuleAdapter activityAdapter;
    private boolean pointLoaded = false;
    private SkeletonScreen skeletonScreen;
    private boolean toolsLoaded = false;
    private String shareUrl;                                        // 分享链接
    private String helpCenterUrl;
    /**
     * Current menu entries. buildMenuItems assigns a fresh list on every rebuild and hands it to
     * menuAdapter, and menu clicks index into this field.
     */
    private List<PersonalToolsBean> menuItems;
    private String appServer;
    /**
     * Installed version code, compared with the cached and fetched latest codes to decide the New
     * label and whether the update dialog appears.
     */
    private int versionCode;
    /**
     * Holds the value of AppConfigUtil.getAppVersionName() and is passed to
     * ApkDownloadHelper.startUpdate together with versionCode.
     */
    private String channel;
    private ToolsAdapter menuAdapter;
    private App_Config appConfig;
    /**
     * Comes from the first stored App_Config row and is opened by the newbie guide entry; it stays
     * null when that table has no rows.
     */
    private String aboutUrl;
    /**
     * Replaced on every update check by a new callback that routes the result to applyUpdateInfo
     * or showNetworkError.
     */
    private ApkDownloadHelper.UpdateCallback updateCallback;
    /**
     * True only when the last successful activities response listed at least one customer-service
     * contact; controls the exclusive-service menu entry.
     */
    private boolean hasCustomService = false;
    /**
     * Raw share switch from the server setting; it is written to InvitationPrefs and the value 1
     * enables the invite entry.
     */
    private int shareOpen;
    /**
     * True only when shareOpen is 1; in buildMenuItems it chooses the invite entry over the
     * share-app entry.
     */
    private boolean shareInviteEnabled = false;
    private User_Info userInfo;
    /**
     * First banner of the last successful banner response; the image click handler reads it at tap
     * time.
     */
    private ResponseSearchBanner.DataBean banner;
    /**
     * Set from the point-info response, where 1 means on; it adds the share-record menu entry.
     */
    private boolean shareGoodsSwitch=false;
    /**
     * Local data helpers, each queried with a where string such as id=id or a phone filter.
     */
    private IUserInfoBiz userInfoBiz = new UserInfoBiz();
    private AppConfigBiz appConfigBiz = new AppConfigBizImpl();
    private UpdateInfoBiz updateInfoBiz = new UpdateInfoBizImpl();
    /**
     * Becomes true after an activities response and false again after a request error; while it is
     * false, loadRemoteData shows the skeleton placeholder.
     */
    private boolean activitiesLoaded = false;

    /**
     * 构造器
     */
    public IndexPersonalCenterPresenter(IndexPersonalCenterView view) {
        // The host activity is read once here, so the view must already be attached to an activity
        // when the presenter is built; the application context derived from it outlives the
        // screen.
        this.view = view;
        activity = this.view.getHostActivity();
        context = activity.getApplicationContext();
    }

    @Override
    public void onPrimaryAction() {
    }

    /**
     * Opens the login screen. Every login-guarded click below falls back to this when
     * AppConfigUtil.isLoggedIn is false.
     */
    private void startLogin() {
        Intent intent = new Intent(activity, UserLoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * One-time setup that binds listeners and creates all three grid adapters. It must run before
     * any point or remote callback arrives, because those callbacks use menuAdapter, toolsAdapter
     * and activityAdapter. The point response queued by bindMenuClicks is delivered through the
     * main-thread scheduler, so if this method runs on the main thread, initMenuList finishes
     * before that callback fires. hideBanner keeps the banner hidden until a banner request finds
     * an image.
     */
    @Override
    public void onSecondaryAction() {
        bindClickListeners();
        bindMenuClicks();
        bindOrderClicks();
        initToolsList();
        initActivitiesList();
        initMenuList();
        hideBanner();
    }

    /**
     * The name text and the avatar follow the same rule: logged-out users go to login, and
     * logged-in users go to the user-info settings screen.
     */
    private void bindClickListeners() {
        // 登录/注册- 点击
        view.getLoginRegisterText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppConfigUtil.isLoggedIn(context)){
                    startLogin();
                }else {
                    startUserSettings();
                }
            }
        });
        // 头像
        view.getUserLogoView().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if ( ! AppConfigUtil.isLoggedIn(context) ) {
                    startLogin();
                } else {
                    startUserSettings();
                }
            }
        });
        // 刷新头像
        refreshUserHead();
    }

    private void startUserSettings() {
        Intent intent = new Intent(activity, UserSettingUserInfoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 刷新头像
     */
    private void refreshUserHead() {
        // The user row is found with a where clause of the form u_phone=<stored login phone>. An
        // empty nickname falls back to a placeholder that prompts the user to set one.
        if (AppConfigUtil.isLoggedIn(context)){
            String whereQuery = "u_phone=" + AppConfigPrefs.getLoginPhone();
            userInfo = userInfoBiz.findUserInfo(whereQuery);
            String nickName = userInfo.getU_nickname();
            if (TextUtils.isEmpty(nickName)){
                nickName = "设置昵称";
            }
            view.getLoginRegisterText().setText(nickName);
            // Both branches set the same avatar drawable, so only the text differs between the
            // logged-in and logged-out states.
            view.getUserLogoView().setBackgroundResource(R.drawable.image_personal_head_colorful);
        }else {
            view.getLoginRegisterText().setText("登录/注册");
            view.getUserLogoView().setBackgroundResource(R.drawable.image_personal_head_colorful);
        }
    }

    /**
     * Refresh stage. It re-reads the user header from the local table, then starts the point and
     * remote-data requests, whose results arrive later on the main thread.
     */
    @Override
    public void onTertiaryAction() {
        refreshUserHead();
        // 加载积分信息
        loadPointInfo();
        // 加载远程数据
        loadRemoteData();
    }

    /**
     * Sign-in, point detail, withdraw and mall require login; the rules dialog opens for anyone.
     */
    private void bindMenuClicks() {
        // 每日签到
        view.getSignInLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppConfigUtil.isLoggedIn(context)){
                    startLogin();
                }else {
                    startSignIn();
                }
            }
        });
        // 积分规则
        view.getPointRulesLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPointRulesDialog();
            }
        });
        // 积分明细
        view.getPointNumText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppConfigUtil.isLoggedIn(context)){
                    startLogin();
                }else {
                    startPointDetail();
                }
            }
        });
        // 积分提现
        view.getPointWithdrawLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppConfigUtil.isLoggedIn(context)){
                    startLogin();
                }else {
                    startPointWithdraw();
                }
            }
        });
        // 积分商城
        view.getPointStoreLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppConfigUtil.isLoggedIn(context)){
                    startLogin();
                }else {
                    startPointStore();
                }
            }
        });
        // 按本地缓存的开关设置每日签到区域
        int signModuleStatus = AppConfigPrefs.getPointSignModuleStatus();
        // Both this call and the next set the sign layout's visibility, and the later one wins.
        // That lets the stored server value decide what shows before the fresh request below
        // returns.
        updateSignLayout();
        setSignEntryVisible(signModuleStatus);
        // 加载积分基本信息
        loadPointInfo();
    }

    /**
     * 积分规则弹框
     */
    private void showPointRulesDialog() {
        // Builds a static rules dialog. Back press may cancel it but touching outside does not,
        // and the close button dismisses it.
        TextRemindDialog.Builder builder = new TextRemindDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setTitle("积分玩法介绍");
        builder.setContent("Q：什么是积分？\n" +
                "A：积分为用户的专属福利，你可以在网站上体验各种积分玩法。\n" +
                "\n" +
                "Q：积分有什么用途？\n" +
                "A：目前提供的使用方式：积分提现，积分兑换商品。在积分商城，您可以使用积分抵扣部分或全部商品金额。后续将提供更多积分消耗方式。" +
                "例如：使用积分参与活动、积分兑换优惠券等。\n" +
                "\n" +
                "Q：怎样获得积分？\n" +
                "A：目前获取积分的途径有两种：\n" +
                "1、购买商品 2、每天登录并签到\n" +
                "后续将提供更多获取途径，例如：参与活动赢取、做任务获取、官方活动发放等。\n" +
                "\n" +
                "Q：积分的获取、使用有什么限制吗？\n" +
                "A：任何人通过不正当手段获得或使用积分的，所获积分或用积分获取的权益会被冻结或撤销，并对相关损失进行赔偿。\n" +
                "\n" +
                "本月预估积分：\n" +
                "本月确认收货，且状态为「已结算」的订单产生的积分收益。\n" +
                "\n" +
                "今日预估积分：\n" +
                "今日确认收货，且状态为「已结算」的订单产生的积分收益。");
        builder.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        TextRemindDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void startSignIn() {
        Intent intent = new Intent(activity, SignInActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转积分明细
     */
    private void startPointDetail() {
        Intent intent = new Intent(activity, PointDetailActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转积分提现页
     */
    private void startPointWithdraw() {
        Intent intent = new Intent(activity, PointWithdrawActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转积分商城
     */
    private void startPointStore() {
        Intent intent = new Intent(activity, PointStoreActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 加载积分基本信息
     */
    private void loadPointInfo() {
        // Requests the point summary. The route goes in the r parameter, and
        // RequestParams.buildParams builds the final parameters from this map and the activity.
        Map<String, String> maps = new HashMap<>();
        maps.put("r", "integral/get-center-integral");
        ApiClient.create2("https://api.guide-service.example/")
                .getPointInfo(RequestParams.buildParams(maps, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointInfo>() {
                    @Override
                    public void accept(ResponsePointInfo response) {
                        if (response != null) {
                            // A response counts as successful when either status or code is 0. Any
                            // other value, or a null response, is ignored without touching the
                            // screen.
                            if (response.getStatus() == 0 ||
                                    response.getCode() == 0) {
                                PointInfoBean infoBean = response.getData();
                                // 积分系统主开关
                                int mainSwitch = infoBean.getMainSwitch();
                                // Both switches are stored before the layout is updated, so the
                                // next bindMenuClicks can restore the sign entry from the stored
                                // value before any request returns.
                                AppConfigPrefs.setPointModuleStatus(mainSwitch);
                                // 确定View样式
                                updateSignLayout();
                                // updateSignLayout has just set the sign layout from isSwitchL;
                                // setSignEntryVisible then overrides that visibility from
                                // displaySign, so displaySign decides whether the entry shows.
                                int displaySign = infoBean.getDisplaySign();
                                AppConfigPrefs.setPointSignModuleStatus(displaySign);
                                // 设置Sign样式
                                setSignEntryVisible(displaySign);
                                //分享商品一级开关
                                shareGoodsSwitch=infoBean.getShareGoodsSwitch()==1;
                                // The share switch feeds buildMenuItems, so the menu is rebuilt
                                // here to add or drop the share-record entry.
                                buildMenuItems();
                                // 绑定积分信息
                                if (mainSwitch == 1) {
                                    // Point figures and sign state are bound only when the main
                                    // switch is 1; otherwise the earlier values stay on screen.
                                    bindPointInfo(infoBean);
                                }

                                // 设置提现布局
                                int withdrawStatus = infoBean.getWithdrawStatus();
                                // The withdraw and mall entries follow their own flags even when
                                // the main switch is off.
                                setWithdrawVisible(withdrawStatus);
                                // 设置积分商城布局
                                int hasMallGoods = infoBean.getHasMallGoods();
                                setMallVisible(hasMallGoods);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures are only logged; the layouts keep whatever the stored switches
                        // set.
                        LogUtil.log("IndexPersonalCenterFgPresenter--setPointSign---Throwable->" + Log.getStackTraceString(throwable));
                    }
                });
    }

    /**
     * Only 1 shows the withdraw entry. Any other value, 0 included, hides it with GONE so it takes
     * no space, and nothing happens when the view has no such layout.
     */
    private void setWithdrawVisible(int withdrawStatus) {
        if (view.getPointWithdrawLayout()!=null){
            if (withdrawStatus == 1) {
                view.getPointWithdrawLayout().setVisibility(View.VISIBLE);
            } else {
                view.getPointWithdrawLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rule as setWithdrawVisible: the mall entry shows only for 1.
     */
    private void setMallVisible(int hasMallGoods) {
        if (view.getPointStoreLayout()!=null){
            if (hasMallGoods == 1) {
                view.getPointStoreLayout().setVisibility(View.VISIBLE);
            } else {
                view.getPointStoreLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置每日签到样式
     */
    private void setSignEntryVisible(int signStatus) {
        // Only 1 shows the sign entry; a missing sign layout makes this a no-op.
        if (view.getSignBaseLayout()!=null){
            if (signStatus == 1) {
                view.getSignBaseLayout().setVisibility(View.VISIBLE);
            } else {
                view.getSignBaseLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the point area between two layouts according to isSwitchL. When the switch is on,
     * the point info block wraps its content and the goods-status row is pulled up 10dp by a
     * negative top margin. When it is off, the info block collapses to zero height and the row
     * overlaps by only 2dp. The casts require both views to sit in a RelativeLayout.
     */
    private void updateSignLayout() {
        if (view.getSignBaseLayout()!=null){
            if (AppConfigUtil.isSwitchL(context)){
                // 显示每日签到布局
                view.getSignBaseLayout().setVisibility(View.VISIBLE);
                view.getGoodsStatusLayout().setVisibility(View.VISIBLE);
                view.getPointInfoLayout().setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getPointInfoLayout().getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.getPointInfoLayout().setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams_goodsStatus = (RelativeLayout.LayoutParams) view.getGoodsStatusLayout().getLayoutParams();
                layoutParams_goodsStatus.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams_goodsStatus.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams_goodsStatus.setMargins(0, DisplayUtil.dpToPx(-10.0), 0, 0);
                view.getGoodsStatusLayout().setLayoutParams(layoutParams_goodsStatus);
            }else {
                // 隐藏每日签到布局
                view.getSignBaseLayout().setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getPointInfoLayout().getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The block is collapsed by height rather than by visibility, so its visibility is
                // left as it was.
                layoutParams.height = 0;
                view.getPointInfoLayout().setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams_goodsStatus = (RelativeLayout.LayoutParams) view.getGoodsStatusLayout().getLayoutParams();
                layoutParams_goodsStatus.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams_goodsStatus.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams_goodsStatus.setMargins(0, DisplayUtil.dpToPx(-2.0), 0, 0);
                view.getGoodsStatusLayout().setLayoutParams(layoutParams_goodsStatus);
            }

        }
    }

    /**
     * 积分信息
     */
    private void bindPointInfo(PointInfoBean infoBean) {
        // 存储积分基本信息
        PointInfoStore.savePointInfo(context, infoBean);
        // 设置签到按钮状态
        // 1-已签到
        if (infoBean.getHasSign() == 1) {
            // Signed today: the missed-days reminder is hidden and the button shows the signed
            // text.
            view.getNotSignRemindLayout().setVisibility(View.GONE);
            view.getSignRemindText().setText("已签到");
        } else {
            int notSignDays = infoBean.getNotSignDays();
            // Missed days show a reminder; for example, 3 gives 已漏签, the count as formatted by
            // PriceFormatter, and 天. The bottom padding then shrinks to 2dp to make room. With 0
            // missed days the reminder hides and the padding is 10dp.
            if (notSignDays > 0) {
                view.getNotSignRemindLayout().setVisibility(View.VISIBLE);
                String dayText = "已漏签" + PriceFormatter.format(notSignDays + "") + "天";
                view.getNotSignRemindText().setText(dayText);
                view.getSignBaseLayout().setPadding(0, 0, 0, DisplayUtil.dpToPx(2.0));
            } else {
                view.getNotSignRemindLayout().setVisibility(View.GONE);
                view.getSignBaseLayout().setPadding(0, 0, 0, DisplayUtil.dpToPx(10.0));
            }
            view.getSignRemindText().setText("签到");
        }

        // 用户积分
        String usablePoint = infoBean.getUserIntegral() + "";
        // Point values are turned into text by string concatenation with an empty string, without
        // any formatting.
        view.getPointNumText().setText(usablePoint);
        // 上月预估积分
        String lastMonthPoint = infoBean.getLastMonthIntegral() + "";
        view.getEstimateLastMonthText().setText(lastMonthPoint);
        // 本月预估
        String thisMonthPoint = infoBean.getMonthIntegral() + "";
        view.getEstimateThisMonthText().setText(thisMonthPoint);
    }



    /**
     * Orders and favorites require login; browse history opens without it.
     */
    private void bindOrderClicks() {
        // 我的订单
        view.getMyOrderLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppConfigUtil.isLoggedIn(context)){
                    startLogin();
                }else {
                    startMyOrder();
                }
            }
        });
        // 我的收藏
        view.getCollectLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppConfigUtil.isLoggedIn(context)){
                    startLogin();
                }else {
                    startCollectList();
                }

            }
        });
        // 浏览历史
        view.getFootprintLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startBrowseHistory();
            }
        });
    }

    /**
     * 我的订单
     */
    private void startMyOrder() {
        Intent intent = new Intent(activity, MyOrderActivity.class);
        activity.startActivity(intent);
    }

    private void startCollectList() {
        Intent intent = new Intent(activity, CollectGoodsListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 浏览历史
     */
    private void startBrowseHistory() {
        Intent intent = new Intent(activity, BrowseGoodsActivity.class);
        activity.startActivity(intent);
    }


    /**
     * 初始化淘系个人体系模块
     */
    private void initToolsList() {
        // Starts with an empty list and an INVISIBLE base layout, which refreshToolsVisibility at
        // once turns GONE until remote tools arrive. The negative 8dp horizontal spacing pulls the
        // grid cells closer together.
        tools = new ArrayList<>();
        view.getTkToolsBaseLayout().setVisibility(View.INVISIBLE);
        toolsAdapter = new TkToolsAdapter(context, tools);
        view.getTkToolsGrid().setAdapter(toolsAdapter);
        toolsAdapter.setOnItemClickListener(new TkToolsAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                PersonalTkConfigBean bean = tools.get(position);
                onToolClick(bean);
            }
        });
        view.getTkToolsGrid().setHorizontalSpacing(DisplayUtil.dpToPx(-8.0));
        refreshToolsVisibility();
    }

    /**
     * 刷新个人默认tools布局显示
     */
    private void refreshToolsVisibility() {
        // A null or empty tool list hides the section; otherwise the current list is pushed into
        // the adapter. It is called from init and from both the success and failure paths, so
        // after a failure the last list held in the field is shown again.
        if (view.getTkToolsBaseLayout()!=null){
            // 工具刷新数据
            if (tools != null && tools.size() > 0) {
                // 显示
                view.getTkToolsBaseLayout().setVisibility(View.VISIBLE);
                // 刷新数据
                toolsAdapter.setItems(tools);
            } else {
                // 无数据时隐藏
                view.getTkToolsBaseLayout().setVisibility(View.GONE);
            }
        }


    }

    /**
     * 工具模块点击 - 处理
     */
    private void onToolClick(PersonalTkConfigBean bean) {
        // Items without a jump do nothing, and tool jumps require login, unlike activity jumps.
        JumpBean jump = bean.getJump();
        if (jump != null) {
            if (AppConfigUtil.isLoggedIn(context)){
                GlobalIntentUtil.openJumpWithTitle(jump, "", bean.getName(), activity);
            }else {
                startLogin();
            }
        }
    }


    /**
     * 初始化活动常用模块
     */
    private void initActivitiesList() {
        // Same pattern as initToolsList, applied to the activity grid and without the spacing
        // change.
        activities = new ArrayList<>();
        view.getActivityBaseLayout().setVisibility(View.INVISIBLE);
        activityAdapter = new PersonalModuleAdapter(context, activities);
        view.getActivityGrid().setAdapter(activityAdapter);
        activityAdapter.setOnItemClickListener(new PersonalModuleAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                PersonalTkConfigBean bean = activities.get(position);
                onActivityClick(bean);
            }
        });
        refreshActivitiesVisibility();
    }

    /**
     * 刷新活动布局显示
     */
    private void refreshActivitiesVisibility() {
        if (view.getActivityBaseLayout()!=null){
            // 活动区刷新数据
            if (activities != null && activities.size() > 0) {
                // 显示
                view.getActivityBaseLayout().setVisibility(View.VISIBLE);
                // 刷新数据
                activityAdapter.setItems(activities);
            } else {
                // 无数据时隐藏
                view.getActivityBaseLayout().setVisibility(View.GONE);
            }
        }

    }

    /**
     * 活动模块点击 - 处理
     */
    private void onActivityClick(PersonalTkConfigBean bean) {
        // Activity entries open their jump without a login check, titled with the item's name.
        JumpBean jump = bean.getJump();
        if (jump != null) {
            GlobalIntentUtil.openJumpWithTitle(jump, "", bean.getName(), activity);
        }
    }

    /**
     * 加载远程数据
     */
    private void loadRemoteData() {
        // The skeleton covers the page only while activitiesLoaded is false, so later refreshes
        // update in place. The banner and the activities are two independent requests, and their
        // callbacks may arrive in either order.
        if (!activitiesLoaded) {
            showSkeleton();
        }

        // 加载banner
        Map<String, String> bodyMaps1 = new HashMap<>();
        // Only the first entry of the returned list is used. A non-zero code, an empty or null
        // list, or a request error hides the banner area.
        bodyMaps1.put("r", "category/get-advertisement");
        bodyMaps1.put("advertiseType", "2");
        ApiClient.create2("https://api.guide-service.example/")
                .getSearchBanner(RequestParams.buildParams(bodyMaps1, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseSearchBanner>() {
                    @Override
                    public void accept(ResponseSearchBanner responseSearchBanner) {
                        if (responseSearchBanner.getCode() == 0) {
                            List<ResponseSearchBanner.DataBean> data = responseSearchBanner.getData();
                            if (data != null && data.size() > 0) {
                                banner = data.get(0);
                                bindBanner();
                            } else {
                                hideBannerView();
                            }
                        } else {
                            hideBannerView();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hideBannerView();
                    }
                });

        // 加载活动与工具
        Map<String, String> params = new HashMap<>();
        params.put("r", "center/activities");
        ApiClient.create2("https://api.guide-service.example/")
                .getPersonalActivity(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePersonalTkConfigActivity>() {
                    @Override
                    public void accept(ResponsePersonalTkConfigActivity response) {
                        // The skeleton is removed before the status check, so a non-zero status
                        // still reveals the page and still counts as loaded.
                        hideSkeleton();
                        activitiesLoaded = true;
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                ResponsePersonalTkConfigActivity.DataBean data = response.getData();
                                if (data != null) {
                                    // 工具&活动
                                    tools = data.getTools();
                                    activities = data.getActivities();
                                    // 客服
                                    List<ContactBean> customerService = data.getCustomer_service();
                                    // Any non-empty contact list turns on the customer-service
                                    // menu entry; the contacts themselves are not kept.
                                    if (customerService == null || customerService.size() <= 0) {
                                        hasCustomService = false;
                                    } else {
                                        hasCustomService = true;
                                    }
                                    // 设置
                                    shareUrl = data.getSetting().getShare_url();
                                    shareOpen = data.getSetting().getIs_share_open();
                                    InvitationPrefs.setShowInviteCode(shareOpen);
                                    shareInviteEnabled = (shareOpen == 1);
                                    // 帮助中心地址
                                    helpCenterUrl = data.getHelp_center();
                                    // 刷新显示
                                    refreshToolsVisibility();
                                    refreshActivitiesVisibility();
                                    // Rebuilt last so the menu picks up the new service, invite
                                    // and help-center values together.
                                    buildMenuItems();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure, activitiesLoaded is reset so the next refresh shows the
                        // skeleton again, and both sections redisplay whatever lists they already
                        // hold.
                        throwable.printStackTrace();
                        hideSkeleton();
                        activitiesLoaded = false;
                        refreshToolsVisibility();
                        refreshActivitiesVisibility();
                    }
                });
    }

    /**
     * Sets the banner area's starting state during setup, before any banner request returns.
     */
    private void hideBanner() {
        if (view.getConfigActBaseLayout()!=null){
            view.getConfigActBaseLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Shows the stored banner sized to the screen width and keeping the server's aspect ratio. A
     * missing banner or an empty picture URL hides the area even when the response succeeded.
     */
    private void bindBanner() {
        if (banner != null) {
            String url = banner.getPic();
            if (!TextUtils.isEmpty(url)) {
                // 宽高比
                double ratio = banner.getWidth() * 1.0 / banner.getHeight() * 1.0;
                int width = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2;
                double dHeight = width / ratio + 0.5;
                int height = (int) Math.round(dHeight);
                // 设置View大小
                setBannerSize(width, height);
                // 加载图片
                RoundImageHelper.loadRounded(url, view.getConfigActImage(), 10.0F);
                // 显示布局
                showBannerView();
                // 点击事件
                view.getConfigActImage().setOnClickListener(new View.OnClickListener() {
                    // Reads the banner field at click time, so it follows whichever banner the
                    // last response stored.
                    @Override public void onClick(View view) {
                        JumpBean jump = banner.getJump();
                        if (jump != null) {
                            GlobalIntentUtil.openJumpFromBean(jump, "", activity);
                        }
                    }
                });
            } else {
                // 隐藏布局
                hideBannerView();
            }
        } else {
            // 隐藏布局
            hideBannerView();
        }
    }

    private void showBannerView() {
        if (view.getConfigActBaseLayout()!=null){
            view.getConfigActBaseLayout().setVisibility(View.VISIBLE);
        }
    }

    private void hideBannerView() {
        if ( view.getConfigActBaseLayout() != null ) {
            view.getConfigActBaseLayout().setVisibility(View.GONE);
        }
    }

    /**
     * The cast requires the banner image to be laid out inside a LinearLayout.
     */
    private void setBannerSize(int width, int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getConfigActImage().getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.getConfigActImage().setLayoutParams(layoutParams);
    }

    /**
     * 初始化个人常用布局
     */
    private void initMenuList() {
        // Version values are read before buildMenuItems because the update entry's New label
        // compares against versionCode. The App_Config fields stay null when the config table is
        // empty.
        menuItems = new ArrayList<>();
        view.getToolsBaseLayout().setVisibility(View.INVISIBLE);
        menuAdapter = new ToolsAdapter(context, menuItems);
        view.getToolsGrid().setAdapter(menuAdapter);
        // 获取版本号等信息
        versionCode = AppConfigUtil.getAppVersionCode();
        channel = AppConfigUtil.getAppVersionName();
        // Only the first config row is used.
        if (appConfigBiz.findConfig("id=id", "id").size() > 0) {
            appConfig = appConfigBiz.findConfig("id=id", "id").get(0);
            appServer = appConfig.getApp_server();
            aboutUrl = appConfig.getAbout();
        }

        menuAdapter.setOnItemClickListener(new ToolsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks the item up in the current menuItems field, which buildMenuItems replaces
                // on every rebuild.
                PersonalToolsBean bean = menuItems.get(position);
                onMenuClick(bean);
            }
        });
        // 构造菜单列表数据
        buildMenuItems();
    }

    /**
     * 个人菜单 - 点击
     */
    private void onMenuClick(PersonalToolsBean bean) {
        // Dispatches on the jump types set in buildMenuItems: -1 order search, 0 newbie guide, 1
        // customer service, 2 share app, 3 feedback, 4 help center, 5 update check, 6 invite, 7
        // share records. Type 8 opens the new-user intro, and any other value is ignored.
        int type = bean.getJump_type();
        switch (type) {
            // 意见反馈
            case 3:
                startFeedback();
                break;
            // 版本更新
            case 5:
                checkAppUpdate();
                break;
            // 邀请好友
            case 6:
                startInviteFriend();
                break;
            // 分享APP
            case 2:
                showShareDialog();
                break;
            // 新手教程
            case 0:
                startNewbieGuide();
                break;
            // 帮助中心
            case 4:
                startHelpCenter();
                break;
            // 专属客服
            case 1:
                startCustomerService();
                break;
            // 订单查询
            case -1:
                startOrderSearch();
                break;
            //分享记录
            case 7:
                activity.startActivity(GoodsShareListActivity.newIntent(activity));
                break;
            //新手专区
            case 8:
                activity.startActivity(NewUserIntroActivity.newIntent(activity));
                break;
            default:
                break;
        }
    }

    /**
     * Order search requires login and passes its title through the intent_title extra.
     */
    private void startOrderSearch() {
        if (AppConfigUtil.isLoggedIn(context)){
            Intent intent = new Intent(activity, MyOrderSearchActivity.class);
            intent.putExtra("intent_title", "订单查询");
            activity.startActivity(intent);
        }else {
            startLogin();
        }

    }

    /**
     * Opens aboutUrl in the web view screen; if no config row was found, the address extra is
     * null.
     */
    private void startNewbieGuide() {
        Intent intent = new Intent(activity, WebViewNativeActivity.class);
        intent.putExtra("intent_title", "新手教程");
        intent.putExtra("intent_webview_address", aboutUrl);
        intent.putExtra("intent_type", 30000);
        activity.startActivity(intent);
    }

    /**
     * 跳转专属客服
     */
    private void startCustomerService() {
        // Builds a jump of type 4 with the CustomerService value and lets GlobalIntentUtil route
        // it. No contact data from the response is passed along.
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(4);
        jumpBean.setJump_value("CustomerService");
        jumpBean.setJump_title("客服服务");
        GlobalIntentUtil.openJump(activity, jumpBean, "");
    }

    /**
     * 分享APP
     */
    private void showShareDialog() {
        // The popup is anchored to the menu grid view.
        SharePopup.show(activity, view.getToolsGrid());
    }

    /**
     * 邀请好友
     */
    private void startInviteFriend() {
        // Invite requires login and loads shareUrl. The menu shows this entry only after an
        // activities response has set shareInviteEnabled, and that same response sets shareUrl.
        if (AppConfigUtil.isLoggedIn(context)){
            Intent intent = new Intent(activity, WebViewNativeActivity.class);
            intent.putExtra("intent_title", "邀请好友赠好礼");
            intent.putExtra("intent_webview_address", shareUrl);
            intent.putExtra("intent_type", 30000);
            activity.startActivity(intent);
        }else {
            startLogin();
        }

    }

    private void startHelpCenter() {
        // Jump type 15 carries helpCenterUrl. The menu adds this entry only when that URL is
        // non-empty.
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(15);
        jumpBean.setJump_value(helpCenterUrl);
        jumpBean.setJump_title("帮助中心");
        GlobalIntentUtil.openJump(activity, jumpBean, "");
    }

    /**
     * 跳转意见反馈
     */
    private void startFeedback() {
        Intent intent = new Intent(activity, PersonalFbActivity.class);
        Bundle intentBundle = new Bundle();
        // The feedback screen receives intentFrom 0 as an int in the extras bundle.
        intentBundle.putInt("intentFrom", 0);
        intent.putExtras(intentBundle);
        activity.startActivity(intent);

    }

    /**
     * 构造列表数据
     */
    private void buildMenuItems() {
        // Rebuilds the menu from scratch in a fixed order: order search when isSwitchL is on,
        // share records when shareGoodsSwitch is set, newbie guide, customer service when
        // hasCustomService is set, invite or share-app, feedback, version update, and help center
        // when its URL is non-empty. The guide, invite-or-share, feedback and update entries are
        // always added. It runs from init, both network callbacks and the update result, so each
        // rebuild reflects whichever switches have arrived so far.
        LogUtil.log("IndexPersonalCenterFgPresenter--setToolsModuleData---hasCustomService->" + hasCustomService);
        menuItems = new ArrayList<>();
        // 订单查询
        PersonalToolsBean orderBean = new PersonalToolsBean();
        if (AppConfigUtil.isSwitchL(context)){
            orderBean.setPicResourceId(R.drawable.icon_personal_center_order_search);
            orderBean.setName("订单查询");
            orderBean.setJump_type(-1);
            orderBean.setJump_value(aboutUrl);
            menuItems.add(orderBean);
        }
        //分享记录
        if (shareGoodsSwitch){
            PersonalToolsBean bean=new PersonalToolsBean();
            bean.setPicResourceId(R.drawable.icon_personal_center_share_list);
            bean.setName("分享记录");
            bean.setJump_type(7);
            long millis = TimeUtil.getNowMillis();
            if (millis<1582992000L){
                bean.setNewLab("New");
            }
            menuItems.add(bean);
        }
        // 新手教程
        PersonalToolsBean introBean = new PersonalToolsBean();
        introBean.setPicResourceId(R.drawable.icon_personal_center_intro);
        introBean.setName("新手教程");
        introBean.setJump_type(0);
        introBean.setJump_value(aboutUrl);
        menuItems.add(introBean);

        // 有客服信息时显示
        if (hasCustomService) {
            // 客服服务
            PersonalToolsBean serviceBean = new PersonalToolsBean();
            serviceBean.setPicResourceId(R.drawable.icon_personal_center_custom_service);
            serviceBean.setName("专属客服");
            serviceBean.setJump_type(1);
            menuItems.add(serviceBean);
        }

        // 服务端开关
        // - 开启则显示邀请好友入口
        // - 不开启显示分享App
        if (shareInviteEnabled){
            // When invite is on, the entry also carries a big label and uses shareUrl as its jump
            // value.
            PersonalToolsBean inviteBean = new PersonalToolsBean();
            inviteBean.setPicResourceId(R.drawable.icon_personal_center_share_app_invite);
            inviteBean.setName("邀请好友");
            inviteBean.setNewLabBig("赚钱啦");
            inviteBean.setJump_type(6);
            inviteBean.setJump_value(shareUrl);
            menuItems.add(inviteBean);
        } else {
            // 分享APP
            PersonalToolsBean appBean = new PersonalToolsBean();
            appBean.setPicResourceId(R.drawable.icon_personal_center_share_app);
            appBean.setName("分享APP");
            appBean.setJump_type(2);
            menuItems.add(appBean);
        }

        // 意见反馈
        PersonalToolsBean fbBean = new PersonalToolsBean();
        fbBean.setPicResourceId(R.drawable.icon_personal_center_feedback);
        fbBean.setName("意见反馈");
        fbBean.setJump_type(3);
        menuItems.add(fbBean);

        // 版本检测
        PersonalToolsBean checkBean = new PersonalToolsBean();
        checkBean.setPicResourceId(R.drawable.icon_personal_center_download);
        checkBean.setName("版本更新");
        checkBean.setJump_type(5);
        // 本地保存的最新版本信息
        Update_Info_Bean updateInfoBean = new Update_Info_Bean();
        // The cached update row is read from the local table; when the table is empty, a fresh
        // Update_Info_Bean supplies the latest code. For example, an installed code of 120 and a
        // cached code of 125 mark the update entry New, while equal or lower codes leave it plain.
        List<Update_Info_Bean> updateInfoBeanList = updateInfoBiz.findUpdateInfo("id=id", "id");
        if (updateInfoBeanList.size() > 0) {
            updateInfoBean = updateInfoBeanList.get(0);
        }
        int latestVersionCode = updateInfoBean.getLatest_version_code();
        if (versionCode < latestVersionCode) {
            String newVersionName = updateInfoBean.getLatest_version_name();
            checkBean.setNewLab("New");
        }
        menuItems.add(checkBean);

        // 帮助中心
        if (!TextUtils.isEmpty(helpCenterUrl)) {
            PersonalToolsBean subsidyBean = new PersonalToolsBean();
            subsidyBean.setPicResourceId(R.drawable.icon_personal_center_help_center);
            subsidyBean.setName("帮助中心");
            subsidyBean.setJump_type(4);
            menuItems.add(subsidyBean);
        }
        if (menuItems != null && menuItems.size() > 0) {
            view.getToolsBaseLayout().setVisibility(View.VISIBLE);
            menuAdapter.setItems(menuItems);
        } else {
            view.getToolsBaseLayout().setVisibility(View.GONE);
        }
    }

    /**
     * The update request starts only when the permission helper returns true. On success
     * applyUpdateInfo compares versions, and on failure a network-error toast appears.
     */
    private void checkAppUpdate() {
        if (PermissionUtil.checkAndRequestPermissions(activity, requiredPermissions())) {
            updateCallback = new ApkDownloadHelper.UpdateCallback() {
                @Override
                public void onUpdateSuccess(ResponseAppUpdate response) {
                    Update_Info_Bean ApkDownload = response.getData();
                    applyUpdateInfo(ApkDownload);
                }

                @Override
                public void onUpdateFailed() {
                    showNetworkError();
                }
            };
            // versionCode and channel are filled in initMenuList, so this relies on setup having
            // run.
            ApkDownloadHelper.startUpdate(activity, versionCode, channel, updateCallback, 60001);
        }
    }

    /**
     * 获取运行时权限
     */
    protected String[] requiredPermissions() {
        // READ_EXTERNAL_STORAGE exists from API 16 (JELLY_BEAN), so it is requested only from that
        // level up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET};
        } else {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET};
        }
    }

    /**
     * Both branches store the fetched info, so the menu's New label reflects it on the next
     * rebuild. Only a strictly higher latest code shows the dialog and rebuilds the menu at once;
     * an equal or lower code shows the already-latest toast.
     */
    private void applyUpdateInfo(Update_Info_Bean ApkDownload) {
        if (ApkDownload.getLatest_version_code() > versionCode) {
            updateInfoBiz.countUpdateInfo();
            updateInfoBiz.saveUpdateInfo(ApkDownload);
            // 弹出升级弹框
            showUpdateDialog(ApkDownload);
            // 构造菜单列表数据
            buildMenuItems();
        } else {
            updateInfoBiz.countUpdateInfo();
            updateInfoBiz.saveUpdateInfo(ApkDownload);
            // 已是最新版本
            ToastUtils.show("已是最新版");
        }
    }

    private void showNetworkError() {
        ToastUtils.show("网络连接出错");
    }

    /**
     * 展示更新弹框
     */
    private void showUpdateDialog(Update_Info_Bean ApkDownload) {
        // 默认不强制更新
        boolean forceUpdate = false;
        // 更新提示框
        AppUpdateRemindDialogFragment dialog = AppUpdateRemindDialogFragment.newInstance();
        // 设置其他信息
        String descString = "最新版本：" + ApkDownload.getLatest_version_name() + "\n" + ApkDownload.getUpdate_description();
        // The message puts the version name on the first line and the update description below it.
        SpannableString spanText = new SpannableString(descString);
        // 设置富文本
        dialog.setMessage(spanText);
        // 强制更新
        if (ApkDownload.getIs_force() == 1) {
            // 强制更新
            forceUpdate = true;
        }
        dialog.setForceUpdate(forceUpdate);
        // Copied into a final local so the confirm listener can capture it.
        final boolean finalForceUpdate = forceUpdate;
        // 好的
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then installs the APK at PermissionIntents.getApkFilePath()
                // when ApkCacheChecker reports it cached. Otherwise it starts a download task
                // named apk_name plus .apk, carrying the URL, MD5, version code and force flag.
                // The download uses the fragment's activity and child fragment manager, so the
                // view must still be attached.
                dialog.dismiss();
                // 判断是否存在apk
                if (ApkCacheChecker.isCached(ApkDownload)) {
                    String apkFilePath = PermissionIntents.getApkFilePath();
                    ApkDownloadHelper.installApk(activity, apkFilePath);
                } else {
                    DownloadTask downloadTask = new DownloadTask();
                    downloadTask.setFileName(ApkDownload.getApk_name() + ".apk");
                    downloadTask.setDownloadUrl(ApkDownload.getApk_download());
                    downloadTask.setMd5(ApkDownload.getMd5_file());
                    downloadTask.setVersionCode(ApkDownload.getLatest_version_code());
                    downloadTask.setForceUpdate(finalForceUpdate);
                    ApkDownloadHelper.startDownload(IndexPersonalCenterPresenter.this.view.asFragment().getActivity(), IndexPersonalCenterPresenter.this.view.asFragment().getChildFragmentManager(), downloadTask);
                }
            }
        });
        // 取消更新
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Shown through the fragment's child fragment manager under a fixed tag.
        dialog.show(view.asFragment().getChildFragmentManager(), "appUpdateRemindDialogFragment");
    }

    private void showSkeleton() {
        // Hides any earlier skeleton first, so repeated calls never leave a previous one showing;
        // shimmer is turned off.
        hideSkeleton();
        skeletonScreen = Skeleton
                .bind(view.getSkeletonRootLayout())
                .load(R.layout.view_layout_skeleton_home_personal)
                .shimmer(false)
                .show();
    }

    private void hideSkeleton() {
        // A no-op before the first showSkeleton. The field is not cleared, so a later call runs
        // hide on the same screen object again.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }
}
