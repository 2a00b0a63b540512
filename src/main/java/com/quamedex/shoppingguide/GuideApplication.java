/*
 * Bootstraps process-wide state when the app process starts. It publishes the application object
 * as a static context and tracks the most recently started or resumed activity. Inside onCreate it
 * then sets up the image loader, video player, trade SDK, two statistics channels and push, in a
 * fixed order. attachBaseContext installs MultiDex before onCreate runs. The debug flag is read
 * once and picks the analytics key, channel and upload endpoint. The trade SDK reports its init
 * result asynchronously into a preference flag that other code can read later.
 */
package com.quamedex.shoppingguide;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.widget.ImageView;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.getui.GeTuiPushIntentService;
import com.quamedex.shoppingguide.getui.GeTuiPushService;
import com.quamedex.shoppingguide.ui.widget.toast.CustomToast;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_base.config.BaseConfig;
import com.dtk.lib_stat.config.StatSwitch;
import com.dtk.lib_stat.config.StatUploadConfig;
import com.dtk.lib_stat.core.StatManager;
import com.dtk.lib_video.JCVideoPlayer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.igexin.sdk.PushManager;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatCrashReporter;
import com.tencent.stat.StatService;

import org.litepal.LitePalApplication;

/**
 * Extends LitePalApplication so the database library used by the biz classes gets the application
 * context.
 */
public final class GuideApplication extends LitePalApplication {
    private static GuideApplication instance;
    /**
     * Static so any class can reach the foreground activity without holding a reference. Only the
     * lifecycle callbacks below write it, and they never clear it, so after the last activity
     * finishes it still points at that activity.
     */
    private static Activity currentActivity;
    private static Context appContext;

    /**
     * Returns null until onCreate has run; after that it is the application itself, which lives as
     * long as the process.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 获取当前Activity（Activity实时都持有当前的Activity）
     */
    public static Activity getCurrentActivity() {
        // Null until the first activity starts. Pause, stop and destroy leave it unchanged, so
        // callers may get an activity that is no longer visible.
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and appContext must be set before the toast init and the lifecycle
        // registration, because both read them.
        instance = this;
        appContext = this;

        CustomToast.getInstance().init(appContext);

        boolean isDebug = BaseConfig.isDebug;

        // Registered before the SDKs start, so the first activity launch is already recorded.
        registerActivityCallbacks();
        // 预留
        initReserved();
        // Fresco has to be initialised before any Drawee view is inflated, which is why it runs
        // early in onCreate.
        initFacebook();
        initVideoPlayer();

        // Asynchronous: onCreate carries on before the SDK reports success or failure.
        initAlibcTrade();

        // Both calls take the same flag, so analytics and the upload channel always point at the
        // same environment.
        initStatistics(isDebug);
        initStatUpload(isDebug);

        initPlaceholder();

        //初始化推送
        initPush();

    }

    private void initPush() {
        //配置推送服务
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
        // The push service is initialised first and the intent service that receives messages is
        // registered after it. Both use the application context, so no activity is kept alive by
        // them.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiPushIntentService.class);
    }


    private void registerActivityCallbacks() {
        // 记录最近启动或恢复的Activity
        instance.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Set on start as well as on resume, so an activity that has started but not yet
                // resumed is already reported as current.
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void initReserved() {

    }

    private void initFacebook() {
        Fresco.initialize(this);
    }


    private void initPlaceholder() {

    }

    /**
     * 初始化阿里百川
     */
    private void initAlibcTrade() {
        try{
            // Each callback writes the flag: 1 on success, 0 on failure. Until one of them fires,
            // readers see whatever value was stored earlier.
            AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
                @Override
                public void onSuccess() {
                    AppConfigPrefs.setAlibcInit(1);
                    LogUtil.log("GuideApplication---Alibc--onSuccess---->");
                }

                @Override
                public void onFailure(int code, String msg) {
                    AppConfigPrefs.setAlibcInit(0);
                    LogUtil.log("GuideApplication---Alibc--onFailure---->"+msg);
                }
            });
        }catch (Exception e){
            // Covers a synchronous exception thrown by asyncInit itself, so the flag also reads 0
            // in that case.
            AppConfigPrefs.setAlibcInit(0);
            LogUtil.log("GuideApplication---Alibc--onFailure---->"+e.getMessage());
        }
    }

    /**
     * 配置视频播放
     */
    private void initVideoPlayer() {
        //缩略图FIT_XY
        JCVideoPlayer.setThumbImageViewScalType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * 统计初始化
     */
    private void initStatistics(boolean isDebug) {
        // The debug branch uses the test key and channel, turns on SDK debug logging, and enables
        // both Java and native crash reporting; crash reporting is switched on only in this
        // branch.
        if (isDebug == true) {
            // 测试环境
            StatConfig.setAppKey(appContext, "YOUR_MTA_DEBUG_APP_KEY");
            StatConfig.setInstallChannel(appContext, "devo");
            // 开启debug模式
            StatConfig.setDebugEnable(true);
            // 开启Java及Native崩溃上报
            StatCrashReporter.getStatCrashReporter(this).setJavaCrashHandlerStatus(true);
            StatCrashReporter.getStatCrashReporter(this).setJniNativeCrashStatus(true);
        } else {
            // 正式环境
            StatConfig.setAppKey(appContext, "YOUR_MTA_APP_KEY");
            // In release, page tracking comes from registering the analytics SDK's activity
            // lifecycle callbacks, which the debug branch does not do.
            StatConfig.setInstallChannel(appContext, "play");
            StatConfig.setDebugEnable(false);// 不开启debug模式
            // 注册Activity生命周期统计
            StatService.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * 配置统计上传通道（综合统计，别于腾讯分析）
     */
    private void initStatUpload(boolean isDebug) {
        // Both branches open the switch and init the manager with the app id, passing isDebug for
        // both flags. They differ only in the upload endpoint.
        if (isDebug == false) {
            // 正式环境
            StatSwitch.isOpen = true;
            StatManager.init(this,
                    AppConfigUtil.getAppId(),
                    isDebug, isDebug);
            // The URL is stored in the shared config field before setUploadPolicy is called with
            // that same field, so the field and the policy always match.
            StatUploadConfig.uploadUrl = "http://logcoll.shop-release.example/sendPoint";
            StatManager.setUploadPolicy(StatManager.UploadPolicy.UPLOAD_POLICY_WHILE_INITIALIZE, StatUploadConfig.uploadUrl);
        } else {
            // 测试环境
            StatSwitch.isOpen = true;
            StatManager.init(this,
                    AppConfigUtil.getAppId(),
                    isDebug, isDebug);
            StatUploadConfig.uploadUrl = "http://logcoll.shop-test.example/sendPoint";
            StatManager.setUploadPolicy(StatManager.UploadPolicy.UPLOAD_POLICY_WHILE_INITIALIZE, StatUploadConfig.uploadUrl);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load during initialisation.
        MultiDex.install(this);
    }
}
