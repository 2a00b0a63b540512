/*
 * Runs the launcher screen: it decides between a first-run guide and a timed splash ad, and sends
 * the user on to the index screen. loadLauncherAdData starts four background requests for config,
 * home init data, categories and guide pages, plus a one-time device report, and each writes its
 * result to preferences or local stores on the main thread. On a launch whose app version matches
 * the saved one, loadAdData fetches an ad and startCountdown drives a Timer whose ticks reach the
 * Handler, which updates the seconds label and navigates when the count reaches 1. A push intent
 * carrying a URL skips all of this after one second. destroy clears queued ticks, and every exit
 * path finishes the activity.
 */
package com.quamedex.shoppingguide.page.launcher.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.AppConfigBizImpl;
import com.quamedex.shoppingguide.biz.TodayClassifyBizImpl;
import com.quamedex.shoppingguide.biz.contract.AppConfigBiz;
import com.quamedex.shoppingguide.biz.contract.ClassifyDao;
import com.quamedex.shoppingguide.adapter.PagerLauncherGuideAdapter;
import com.quamedex.shoppingguide.model.CommonData;
import com.quamedex.shoppingguide.model.db.App_Config;
import com.quamedex.shoppingguide.model.db.Today_Classify;
import com.quamedex.shoppingguide.model.response.ResponseAppConfig;
import com.quamedex.shoppingguide.model.response.ResponseCommonData;
import com.quamedex.shoppingguide.model.response.ResponseLauncherGuide;
import com.quamedex.shoppingguide.model.response.ResponseMessage;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.quamedex.shoppingguide.page.launcher.LauncherAdView;
import com.quamedex.shoppingguide.page.launcher.bean.LauncherAdBean;
import com.quamedex.shoppingguide.page.launcher.bean.ResponseLauncherAdPage;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.prefs.PostAppInfoPrefs;
import com.quamedex.shoppingguide.prefs.PushInitPrefs;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.permission.PermissionUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.picload.glide.GlideRoundTransform;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_stat.util.DeviceInfoUtil;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 开屏广告
 */

public class LauncherPresenterImpl implements LauncherPresenter {

    /**
     * View contract that supplies the activity, the widgets and the composite disposable used by
     * the requests.
     */
    private LauncherAdView view;
    /**
     * Local store that receives the app config from initAppConfig.
     */
    private AppConfigBiz configStore;
    /**
     * Launcher activity, used to start the index screen, to finish itself and to read the incoming
     * intent.
     */
    private Activity activity;

    /**
     * Application context taken from the activity, used for image loading, device info and stat
     * events.
     */
    private Context context;
    /**
     * Adapter for the guide ViewPager, built either from server images or from the three bundled
     * drawables.
     */
    private PagerLauncherGuideAdapter guideAdapter;
    /*倒计时计时器*/
    private Timer countdownTimer;
    /*倒计时时间*/
    private int countdown;
    /**
     * Fallback countdown start used when there is no usable ad. Ticks send 2 and then 1, so the
     * screen leaves after about one second.
     */
    private final int defaultSecond = 2;
    /**
     * Receives countdown ticks from the Timer thread and handles them on the thread that built the
     * presenter, where the view can be touched.
     */
    private Handler handler;

    /**
     * Version name of the running app, compared with savedVersion to choose between the guide and
     * the ad.
     */
    private String currentVersion;
    /**
     * Version name saved by the last launch that showed the guide. It is null or stale until the
     * guide has run for this version.
     */
    private String savedVersion;
    /**
     * Last config received from the server, kept after it is saved to configStore.
     */
    private App_Config appConfig;
    /**
     * Push payload read from the launcher intent. When it is non-null and has a URL, it is
     * forwarded to the index screen.
     */
    private IntentDataBean pushData = null;
    /**
     * Most recent category list mapped from the agg-class response and handed to classifyStore.
     */
    private List<Today_Classify> classifies = new ArrayList<>();
    /**
     * Local store for the home categories.
     */
    private ClassifyDao classifyStore;
    /**
     * Shared with the view, so subscriptions added here can be released along with the view's own.
     */
    protected io.reactivex.disposables.CompositeDisposable compositeDisposable;

    /**
     * Builds the tick handler first, then wires the stores and copies activity, context and
     * disposables from the view. loadLauncherAdData depends on these fields, so construction must
     * come first.
     */
    public LauncherPresenterImpl(LauncherAdView view) {
        // The handler reads the activity and the countdown timer, both assigned later. Messages
        // only arrive after startCountdown, so by then both are set.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A launcher that is already finishing, through an ad click, the push path or the
                // guide skip, stops the timer and drops the tick so the index screen is not opened
                // a second time.
                if (activity.isFinishing()) {
                    countdownTimer.cancel();
                    return;
                }
                // msg.what is the remaining count. Values 2 and above only update the label, 1
                // ends the countdown, 0 is only shown, and negative values also end it.
                switch (msg.what) {
                    // Reaching 1 ends the splash. With an ad time of 5, labels 5, 4, 3 and 2 are
                    // shown over four seconds, and the fifth tick navigates.
                    case 1:
                        view.getTvLauncherDisplaySecond().setText(msg.what + "");
                        // needPermission is true here, so the index screen is told to ask for
                        // permissions. Only the guide skip passes false.
                        gotoIndex(true);
                        // Stops further ticks, because each tick would otherwise try to navigate
                        // again.
                        countdownTimer.cancel();
                        break;
                    default:
                        // Guards the label because the view may no longer provide it when a late
                        // tick arrives.
                        if (msg.what >= 0) {
                            if (view.getTvLauncherDisplaySecond() != null) {
                                view.getTvLauncherDisplaySecond().setText(msg.what + "");
                            }
                        } else {
                            // A count below zero also leaves the screen and stops the timer.
                            gotoIndex(true);
                            countdownTimer.cancel();
                        }
                        break;
                }
            }
        };
        configStore = new AppConfigBizImpl();
        classifyStore = new TodayClassifyBizImpl();
        this.view = view;
        this.activity = view.getActivity();
        this.context = activity.getApplicationContext();
        compositeDisposable = view.getCompositeDisposable();
    }

    /**
     * 跳转至主页
     */
    private void gotoIndex(boolean needPermission) {
        // from_type 0 marks a normal launch. The extra key is kept exactly as spelled, since a
        // reader must use the same string.
        Intent intent = new Intent(activity, IndexActivity.class);
        intent.putExtra("from_type", 0);
        intent.putExtra("need_permisison", needPermission);
        activity.startActivity(intent);
        // Finishing the launcher removes it from the back stack and makes any later tick take the
        // isFinishing early return.
        activity.finish();
    }

    /**
     * 跳转至主页
     */
    private void gotoIndexWithPush(IntentDataBean data) {
        // Forwards the push payload under the same key it arrived with, and sets no from_type.
        Intent intent = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("launcher_push_intent_data_bean", data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void loadLauncherAdData() {
        // The ad container is made visible only after 1.5 seconds, while the icon and app name set
        // by initViews show first.
        view.getRelativeLauncherAdBase().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.getRelativeLauncherAdBase().setVisibility(View.VISIBLE);
            }
        }, 1500);
        // The four requests and the device report start on every launch, before either the guide
        // or the ad is chosen, so their stored results are ready for the index screen.
        initViews();
        initAppConfig();
        initHomeIndex();
        initHomeClassify();
        feedbackPhoneInfo();
        //获取传来的pushDataBean用来区分是否是来自消息推送的跳转
        pushData = (IntentDataBean) activity.getIntent().getSerializableExtra
                ("launcher_push_intent_data_bean");
        // A push intent that carries a URL goes straight to the index screen after one second. A
        // push without a URL and a normal launch both continue through the version check below.
        if (pushData != null) {
            if (pushData.getUrl() != null) {
                LogUtil.debug("LauncherAdAcPresenter---setLauncherAd--pushDataBean-getUrl->" + pushData.getUrl() + "");
                // Posting to the icon's view delays the jump by one second on the main thread.
                view.getImageLauncherAppIcon().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //直接跳转至主页
                        gotoIndexWithPush(pushData);
                    }
                }, 1000);
            } else {
                LogUtil.debug("LauncherAdAcPresenter---setLauncherAd--pushDataBean-getUrl->" + pushData.getUrl() + "");
            }
        } else {
            LogUtil.debug("LauncherAdAcPresenter---setLauncherAd--pushDataBean->" + pushData + "");
        }
        currentVersion = AppConfigUtil.getAppVersionName();
        savedVersion = AppConfigPrefs.getLauncherVersionName();
        // On first install savedVersion is null and equals returns false, so the guide is shown.
        // After an update, for example from 1.0 to 1.1, the guide is shown once as well.
        if (currentVersion.equals(savedVersion)) {
            // Same version as last time: the guide is hidden and the splash ad request decides the
            // countdown.
            view.getRelativeLauncherGuideBase().setVisibility(View.GONE);
            loadAdData();
        } else {
            // The guide path asks for permissions, wires its skip button and page indicator, and
            // loads its pages. It starts no countdown.
            view.getRelativeLauncherGuideBase().setVisibility(View.VISIBLE);
            requestPermissions();
            bindGuideListener();
            loadGuidePages();
            // Saving the version here means the next launch of this same version skips the guide
            // and shows the ad.
            AppConfigPrefs.setLauncherVersionName(currentVersion);
        }
    }

    /**
     * 请求系统权限
     */
    private void requestPermissions() {
        // Passes the activity so the permission dialogs attach to it.
        PermissionUtil.checkPermissions(activity, getPermissions());
    }

    /**
     * 要申请的权限
     */
    protected String[] getPermissions() {
        // READ_EXTERNAL_STORAGE was added in API level 16, so older devices get only the two
        // permissions that exist there.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
        } else {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET
            };
        }
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        // Loads the bundled app icon with all four corners rounded by 4 dp.
        PicLoadUtil.loadResIdWithRadius(context, R.mipmap.icon,
                new GlideRoundTransform(context, DisplayUtil.dpToPx(4.0), 0,
                        GlideRoundTransform.CornerType.ALL),
                view.getImageLauncherAppIcon());
        String appName = AppConfigUtil.getApplicationName();
        view.getTvLauncherAppName().setText(appName);
        // INVISIBLE keeps the skip button's layout space. It only becomes visible when an ad
        // countdown calls bindSkipButton.
        view.getLinearLauncherSkip().setVisibility(View.INVISIBLE);
    }

    /**
     * 开始倒计时
     */
    private void startCountdown(boolean hasAd, final int second) {
        // Setting the start value before scheduling makes the first tick, which runs at once with
        // zero delay, send this value.
        countdown = second;
        // Reuses an existing Timer. A Timer that has been cancelled does not accept new tasks, so
        // this path must run before any cancel.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread every second. Post-decrement sends the current value
                // and then lowers it, so a start of 4 sends 4, 3, 2 and 1.
                handler.sendEmptyMessage(countdown--);
            }
        }, 0, 1000);
        // Only a real ad gets a skip button. The fallback countdowns run without one.
        if (hasAd) {
            bindSkipButton();
        }
    }

    private void bindSkipButton() {
        // Shows the skip button hidden in initViews. Tapping it stops the countdown before
        // navigating, so no later tick navigates again.
        view.getLinearLauncherSkip().setVisibility(View.VISIBLE);
        view.getLinearLauncherSkip().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                gotoIndex(true);
            }
        });
    }

    /**
     * 加载开屏页数据
     */
    private void loadAdData() {
        // The "r" parameter selects the server route, and the other requests in this presenter
        // follow the same pattern.
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/flash-screen");
        // Work runs on the IO scheduler and results come back on the Android main thread, so the
        // handlers below can touch views and start the countdown.
        ApiClient.create2("http://mapi.guide.example/").getLauncherAdData(RequestParams.buildParams(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseLauncherAdPage>() {

                    @Override
                    public void onNext(ResponseLauncherAdPage responseLauncherAdPage) {
                        handleLauncherAdPage(responseLauncherAdPage);
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.debug("LauncherAdAcPresenter--setLauncherAdData--onCompleted-->完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still leaves the screen, using the default two-second
                        // countdown without a skip button.
                        startCountdown(false, defaultSecond);
                        LogUtil.debug("LauncherAdAcPresenter--setLauncherAdData--onError-->" +
                                Log.getStackTraceString(e));
                    }

                    // Only status 0 with at least one ad shows that ad. Every other outcome falls
                    // back to the default countdown, so some countdown always starts.
                    public void handleLauncherAdPage(ResponseLauncherAdPage responseLauncherAdPage) {
                        if (responseLauncherAdPage != null){
                            if (responseLauncherAdPage.getStatus() == 0){
                                final List<LauncherAdBean> launcherAdList = responseLauncherAdPage.getData();
                                LogUtil.debug("LauncherAdAcPresenter--setLauncherAdData--launcherAdList-->" + launcherAdList.size());
                                if (launcherAdList.size() > 0) {
                                    // Only the first ad in the list is used.
                                    final LauncherAdBean adBean = responseLauncherAdPage.getData().get(0);
                                    if (adBean != null){
                                        int splashDisplaySecond = adBean.getShow_time();
                                        LogUtil.debug("LauncherAdAcPresenter--setLauncherAdData--splashDisplaySecond-->" + splashDisplaySecond);
                                        // The ad stays up for at least 4 seconds. A show_time of 2
                                        // becomes 4, which navigates on the fourth tick, while 6
                                        // stays 6.
                                        splashDisplaySecond = Math.max(splashDisplaySecond, 4);
                                        // The countdown starts before the image loads, so a slow
                                        // or failed image never delays leaving the screen.
                                        startCountdown(true, splashDisplaySecond);
                                        final String imgUrl = adBean.getImg_url();
                                        ImageView adImage = new WeakReference<>(view.getImageLauncherGoods()).get();
                                        // The image loads asynchronously with a callback instead
                                        // of blocking the main thread.
                                        PicLoadUtil.loadUrlWithCallback(context, imgUrl,adImage,
                                                new PicLoadUtil.PicLoadCallback() {
                                            @Override
                                            public void onSuccess() {
                                                // The click listener is attached only after the
                                                // image has loaded, so an empty ad area cannot be
                                                // tapped. If loading fails, nothing is attached and
                                                // the countdown still navigates.
                                                if (view.getImageLauncherGoods() != null) {
                                                    view.getImageLauncherGoods()
                                                            .setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            onAdClicked(adBean);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onFailure() {

                                            }
                                        });
                                    }else{
                                        LogUtil.debug("LauncherAdAcPresenter--setLauncherAdData--launcherAdBean-->" + adBean + "");
                                        startCountdown(false, defaultSecond);
                                    }
                                } else {
                                    startCountdown(false, defaultSecond);
                                }
                            }else{
                                startCountdown(false, defaultSecond);
                            }
                        }else{
                            startCountdown(false, defaultSecond);
                        }
                    }
                });
    }

    /**
     * 开屏广告点击
     */
    private void onAdClicked(LauncherAdBean adBean) {
        // Stops the countdown and finishes the launcher before navigating, so the handler ignores
        // any tick still queued.
        cancelCountdown();
        JumpBean jump = adBean.getJump();
        // An ad with no jump target just opens the index screen normally.
        if (jump != null) {
            //监测开屏广告点击
            EventBean eventBean = new EventBean();
            eventBean.setName("click");
            eventBean.setArea("开屏广告页");
            eventBean.setAddress("");
            // Jump type 1 is logged as a goods click carrying the jump value under "gid". Other
            // types are logged as normal clicks, with their props merged from the jump.
            int jump_type = jump.getJump_type();
            Properties props = new Properties();
            if (jump_type == 1) {
                eventBean.setMold("goods");
                props.put("gid", jump.getJump_value());
            } else {
                eventBean.setMold("normal");
                props = EventProps.mergeJumpProps(props, jump);
            }
            eventBean.setProperties(props);
            // Sends the click event with the name, area, address, mold and properties set above.
            EventProps.sendStatEvent(context, eventBean.getName(), eventBean.getArea(), eventBean.getAddress(),
                    eventBean.getMold(), eventBean.getProperties());
            //跳转广告
            Intent intent = new Intent(activity, IndexActivity.class);
            // from_type 1 tells the index screen that the launch came from an ad. The jump target
            // travels under the same key used for push payloads.
            intent.putExtra("from_type", 1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("launcher_push_intent_data_bean", jump);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            gotoIndex(true);
        }
    }

    /**
     * Reports device details once and keeps retrying on later launches until the server accepts
     * them. The preference value is used as a 0 or 1 flag.
     */
    private void feedbackPhoneInfo() {
        int postInfoBackStatus = PostAppInfoPrefs.getCurrentVersionCode();
        LogUtil.debug("LauncherAcAdPresenter-feedbackPhoneInfo--postInfoBackStatus-->"
                + postInfoBackStatus);
        // A flag of 0 means no report has been accepted yet. Once the server sets it to 1, later
        // launches skip the whole block.
        if (postInfoBackStatus == 0 ) {
            String phoneImei = DeviceInfoUtil.getImei(context);
            LogUtil.debug("LauncherAcAdPresenter-feedbackPhoneInfo--phoneImei-->"
                    + phoneImei);
            String phoneModel = DeviceInfoUtil.getModel();
            LogUtil.debug("LauncherAcAdPresenter-feedbackPhoneInfo--phoneModel-->"
                    + phoneModel);
            String phoneOs = DeviceInfoUtil.getOsVersion();
            LogUtil.debug("LauncherAcAdPresenter-feedbackPhoneInfo--phoneOs-->"
                    + phoneOs);
            String phoneResolution = DeviceInfoUtil.getResolution(context);
            LogUtil.debug("LauncherAcAdPresenter-feedbackPhoneInfo--phoneResolution1-->"
                    + phoneResolution);
            int versionCode = AppConfigUtil.getAppVersionCode();
            // The request is sent only when every collected field is non-empty. Otherwise nothing
            // is sent and the flag stays 0.
            if (!TextUtils.isEmpty(phoneImei)
                    && !TextUtils.isEmpty(phoneModel)
                    && !TextUtils.isEmpty(phoneOs)
                    && !TextUtils.isEmpty(phoneResolution)
                    && !TextUtils.isEmpty(versionCode + "")) {
                Map<String, String> params = new HashMap<>();
                // Every value, including the route, is encoded here and then passed to
                // buildEncodedParams, unlike the other requests, which pass raw values to
                // buildParams.
                params.put("r", RequestParams.encode("center/count"));
                params.put("imei", RequestParams.encode(phoneImei));
                params.put("models", RequestParams.encode(phoneModel));
                params.put("phone_os", RequestParams.encode(phoneOs));
                params.put("resolution", RequestParams.encode(phoneResolution));
                params.put("version", RequestParams.encode(versionCode + ""));
                ApiClient.create2("https://mapi.guide.example/")
                        .feedbackPhoneInfo(RequestParams.buildEncodedParams(params, activity))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseMessage>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registers the subscription with the view's composite so it can
                                // be released with the view.
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(ResponseMessage responseMessage) {
                                handleFeedbackResponse(responseMessage);
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.debug("LauncherAcAdPresenter-feedbackPhoneInfo--call---HTTP--ERROR->异常");
                                e.printStackTrace();
                                // On a network error the flag is set to 0, so the next launch
                                // tries again.
                                PostAppInfoPrefs.setCurrentVersionCode(0);
                            }

                            @Override
                            public void onComplete() {

                            }

                            public void handleFeedbackResponse(ResponseMessage responseMessage) {
                                if (responseMessage != null) {
                                    // Only status 0 with at least one message marks the report as
                                    // done.
                                    if (responseMessage.getStatus() == 0) {
                                        if (responseMessage.getData().size() > 0) {
                                            PostAppInfoPrefs.setCurrentVersionCode(1);
                                            LogUtil.debug("LauncherAcAdPresenter--feedbackPhoneInfo-call--Msg-->"
                                                    + responseMessage.getData().get(0).getMsg());
                                        } else {
                                            PostAppInfoPrefs.setCurrentVersionCode(0);
                                        }

                                    } else {
                                        // A non-zero status with a message only logs it. The flag
                                        // keeps the 0 it had on entry, so the report is retried.
                                        if (responseMessage.getData().size() > 0) {
                                            LogUtil.debug("LauncherAcAdPresenter--feedbackPhoneInfo_call--Msg-->"
                                                    + responseMessage.getData().get(0).getMsg());
                                        } else {
                                            PostAppInfoPrefs.setCurrentVersionCode(0);
                                        }
                                    }
                                } else {
                                    PostAppInfoPrefs.setCurrentVersionCode(0);
                                }

                            }
                        });
            }
        }

    }

    /**
     * 请求配置数据
     */
    private void initAppConfig() {
        // Resets the update-check status to 0 on every launch, before the config request.
        AppConfigPrefs.setCheckUpdateStatus(0);
        Map<String, String> params = new HashMap<>();
        params.put("r", "center/initial-config");
        // The config request follows the same scheduler pattern as the ad request. Its callbacks
        // write the config store and preferences on the main thread.
        ApiClient.create2("http://mapi.guide.example/").getAppConfig(RequestParams.buildParams(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseAppConfig>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseAppConfig responseAppConfig) {
                        handleAppConfig(responseAppConfig);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed config request sets the config status to 0, so readers know no
                        // fresh config was saved this launch.
                        AppConfigPrefs.setConfigStatus(0);
                        e.printStackTrace();
                        LogUtil.debug("LauncherAdAcPresenter--initAppConfig--call--HTTP_ERROR-->" + "异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleAppConfig(ResponseAppConfig responseAppConfig) {
                        if (responseAppConfig != null) {
                            if (responseAppConfig.getData() != null) {
                                // countConfig is called on the store before the new config is
                                // saved.
                                configStore.countConfig();
                                appConfig = responseAppConfig.getData();
                                configStore.saveConfig(appConfig);
                                // Status 1 is written only after the config has been saved,
                                // together with the user's saving amount.
                                AppConfigPrefs.setConfigStatus(1);
                                AppConfigPrefs.setUserSaveMoney(appConfig.getSaving());
                                LogUtil.debug("LauncherAdAcPresenter--initAppConfig_call-app_config_status--->" + 1);
                            } else {
                                AppConfigPrefs.setConfigStatus(0);
                                LogUtil.debug("LauncherAdAcPresenter--initAppConfig_call-app_config_status--->" + 0);
                            }
                        } else {
                            AppConfigPrefs.setConfigStatus(0);
                            LogUtil.debug("LauncherAdAcPresenter--initAppConfig_call-app_config_status--->" + 0);
                        }
                    }
                });
    }

    /**
     * 加载首页初始化数据
     */
    public void initHomeIndex() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/index-init");
        // Fetches the home init data, whose only use here is the saving-money settings.
        ApiClient.create2("http://mapi.guide.example/").getCommonBeanData(RequestParams.buildParams(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseCommonData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseCommonData responseBean) {
                        handleCommonData(responseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, so the settings saved by an earlier launch stay
                        // in place.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleCommonData(ResponseCommonData responseBean) {
                        // Only status 0 writes the settings.
                        if (responseBean.getStatus() == 0) {
                            CommonData data = responseBean.getData();
                            saveSavingConfig(data);
                        }
                    }
                });
    }

    /**
     * 保存省钱计划配置
     *
     * @param commonData 省钱计划配置
     */
    private void saveSavingConfig(CommonData commonData) {
        // The show flag is always overwritten. The URL and title change only when a saving jump is
        // present, so otherwise the earlier values stay.
        AppConfigPrefs.setShowSavingMoney(commonData.getShow_saving_money());
        JumpBean jumpBean = commonData.getSaving_jump();
        if (jumpBean != null) {
            AppConfigPrefs.setSavingMoneyUrl(jumpBean.getJump_value());
            AppConfigPrefs.setSavingMoneyTitle(jumpBean.getJump_title());
        }
    }


    /**
     * 请求首页分类所需数据
     */
    private void initHomeClassify() {
        // The status is reset to 0 before the request, so readers see 1 only after a fresh list
        // has been saved during this launch.
        PushInitPrefs.setTodayClassifyStatus(0);
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/agg-class");
        // type 1 is sent with the agg-class route as a fixed request parameter.
        params.put("type", "1");
        ApiClient.create2("http://mapi.guide.example/").getCategoryPro(RequestParams.buildParams(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<ResponseCategoryPro>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onError(Throwable e) {
                                PushInitPrefs.setTodayClassifyStatus(0);
                                e.printStackTrace();
                                LogUtil.debug("LauncherAdAcPresenter--initHomeClassify--call--HTTP_ERROR-->" + "异常");
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onNext(ResponseCategoryPro responseBean) {
                                handleCategoryPro(responseBean);
                            }

                            public void handleCategoryPro(ResponseCategoryPro responseBean) {
                                if (responseBean != null) {
                                    List<ResponseCategoryPro.DataBean> datas = responseBean.getData();
                                    // An empty category list leaves the stored categories
                                    // untouched and sets the status to 0.
                                    if (datas.size() > 0) {
                                        List<Today_Classify> mClassifies = new ArrayList<>();
                                        // Maps each server category to a row. The page value is
                                        // filled only when a jump is present, and it stays unset
                                        // otherwise.
                                        for (int i = 0; i < datas.size(); i++) {
                                            ResponseCategoryPro.DataBean data = datas.get(i);
                                            Today_Classify classify = new Today_Classify();
                                            classify.setCid(data.getCid());
                                            classify.setIcon(data.getIcon());
                                            classify.setTitle(data.getName());
                                            classify.setApp_pic(data.getBanner());
                                            classify.setPageType(data.getType());
                                            JumpBean jump = data.getJump();
                                            if (jump != null) {
                                                classify.setPageValue(jump.getJump_value());
                                            }
                                            Gson gson = new Gson();
                                            // The picture list and the subclasses are stored as
                                            // JSON strings in single columns, so readers must
                                            // parse them back with Gson.
                                            classify.setPicJson(gson.toJson(data.getPic()));
                                            classify.setSubclass(gson.toJson(data.getSub_class()));
                                            mClassifies.add(classify);
                                        }
                                        // Replaces the whole list rather than appending, so the
                                        // field holds only the latest response.
                                        classifies = mClassifies;
                                        // countClassify is called before the new list is saved,
                                        // mirroring the config flow.
                                        classifyStore.countClassify();
                                        classifyStore.saveClassifyList(classifies);
                                        // Status 1 is set only after the list has been saved.
                                        PushInitPrefs.setTodayClassifyStatus(1);
                                        LogUtil.debug("LauncherAdAcPresenter--initHomeClassify--call---->" + 1);
                                    } else {
                                        PushInitPrefs.setTodayClassifyStatus(0);
                                        LogUtil.debug("LauncherAdAcPresenter--initHomeClassify--call---->" + 0);
                                    }
                                } else {
                                    PushInitPrefs.setTodayClassifyStatus(0);
                                    LogUtil.debug("LauncherAdAcPresenter--initHomeClassify--call---->" + 0);
                                }
                            }
                        });
    }

    /**
     * 绑定引导页相关的事件
     */
    private void bindGuideListener() {
        // The guide skip opens the index screen with needPermission false, while every other exit
        // passes true.
        view.getLinearLauncherGuideSkip().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoIndex(false);
            }
        });
        view.getViewPagerLauncherGuide().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the page indicator on the last page. With three pages, selecting position
                // 2 hides it and swiping back to 1 shows it again.
                if (position == view.getViewPagerLauncherGuide().getAdapter().getCount() - 1) {
                    view.getTabLayout().setVisibility(View.GONE);
                } else {
                    view.getTabLayout().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 加载引导页
     */
    private void loadGuidePages() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/introduce-pages");
        // Fetches the server guide pages. Every failure case shows the three bundled images
        // instead, so the pager always gets an adapter.
        ApiClient.create2("http://mapi.guide.example/").getLauncherGuide(RequestParams.buildParams(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseLauncherGuide>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseLauncherGuide responseBean) {
                        handleLauncherGuide(responseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error falls back to the bundled guide images.
                        showDefaultGuide();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleLauncherGuide(ResponseLauncherGuide responseBean) {
                        if (responseBean != null) {
                            ResponseLauncherGuide.DataBean dataBean = responseBean.getData();
                            if (dataBean != null) {
                                // Only a guide version above 2 uses the server images. A version
                                // of 3 shows them, while 2 or lower shows the bundled set.
                                if (dataBean.getVersion() > 2) {
                                    List<String> guideList = dataBean.getImages();
                                    List<Integer> localList = new ArrayList<>();
                                    localList.add(R.drawable.image_guide1);
                                    localList.add(R.drawable.image_guide2);
                                    localList.add(R.drawable.image_guide3);
                                    // The adapter receives both the server image list and the
                                    // three bundled drawables.
                                    guideAdapter = new PagerLauncherGuideAdapter(activity, guideList, localList);
                                    view.getViewPagerLauncherGuide().setAdapter(guideAdapter);
                                    // Binds the indicator to the pager after the adapter is set,
                                    // so it can read the page count.
                                    view.getTabLayout().setViewPager(view.getViewPagerLauncherGuide(), null);
                                } else {
                                    showDefaultGuide();
                                }
                            } else {
                                showDefaultGuide();
                            }
                        } else {
                            showDefaultGuide();
                        }
                    }
                });
    }

    /**
     * 显示默认引导页
     */
    private void showDefaultGuide() {
        // The same three bundled drawables as the server path, in the same order.
        List<Integer> localList = new ArrayList<>();
        localList.add(R.drawable.image_guide1);
        localList.add(R.drawable.image_guide2);
        localList.add(R.drawable.image_guide3);
        // A null server list means the adapter has only the bundled images.
        guideAdapter = new PagerLauncherGuideAdapter(activity, null, localList);
        view.getViewPagerLauncherGuide().setAdapter(guideAdapter);
        // Rebinds the indicator to the new adapter.
        view.getTabLayout().setViewPager(view.getViewPagerLauncherGuide(), null);
    }

    /**
     * 取消定时器并关闭页面
     */
    private void cancelCountdown() {
        // The timer is null when no countdown ever started, as on the guide path or a quick push
        // jump.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (activity != null) {
            // Finishing here makes the handler ignore any tick still queued.
            activity.finish();
        }
    }

    /**
     * 销毁时执行,移除Handler中的消息
     */
    @Override
    public void destroy() {
        if (handler != null) {
            // A null token removes every pending message, so no queued tick updates the view or
            // navigates after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
