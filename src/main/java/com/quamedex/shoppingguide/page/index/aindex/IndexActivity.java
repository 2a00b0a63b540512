/*
 * Hosts the main page: a pager whose five pages are home, nine, category, ddq and personal, a tab
 * indicator, and an ad overlay, with the views exposed through IndexActivityView. The presenter is
 * created in initViews, and initData, onCreate and later callbacks all use it, so initViews must
 * run first. Each onResume runs checkIntroVersion, which either schedules the intro screen or goes
 * straight to loadMainData; that method requests user info, which can save a token, trigger push
 * client id upload through a LoginPoster event, or log the user out. Push-click intents pick a
 * pager page in onCreate and onNewIntent. EventBus registration spans onCreate to onDestroy, and
 * back keys go through each page's fragment before a page switch or the double-press exit.
 */
package com.quamedex.shoppingguide.page.index.aindex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.prefs.PushIntentPrefs;
import com.quamedex.shoppingguide.dialog.DialogManager;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.aindex.presenter.IndexPageView;
import com.quamedex.shoppingguide.page.index.aindex.presenter.IndexPresenter;
import com.quamedex.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.quamedex.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.quamedex.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.quamedex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.quamedex.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.quamedex.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.quamedex.shoppingguide.page.personal.setting.bean.ResponseUserInfo;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.activity.base.BaseIndexActivity;
import com.quamedex.shoppingguide.ui.widget.NoScrollViewPager;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.ui.widget.dialog.global.popup.SearchProDialogManager;
import com.quamedex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.ClipboardUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.quamedex.shoppingguide.util.update.PermissionIntents;
import com.dtk.push.alias.PushAliasManager;
import com.dtk.lib_base.AppConstants;
import com.dtk.lib_base.config.DebugConfig;
import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.utils.IntroControlUtils;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GetuiMetaData;
import com.dtk.lib_base.entity.HomeAdSuperDialogPoster;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.entity.NewIntroControlBean;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_net.api.ApiHelper;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_net.util.ResultObserver;
import com.dtk.lib_stat.tracker.StatTracker;
import com.igexin.sdk.PushManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe: 首页Activity
 */

public final class IndexActivity extends BaseIndexActivity implements
        IndexActivityView {

    /**
     * Static, so its value is shared by every instance. In this class it is only ever reset to
     * false, when an incoming intent lacks the push type or the intentBean.
     */
    public static boolean isIntentPending = false;

    /*返回首页的再按一次退出*/
    private long lastBackPressTime;

    /*当前页面的引用*/
    public static Activity currentActivity;

    /*沉浸式的参数*/
    private static int statusBarColor;
    /**
     * Static, so the root layout found in initData is shared by every instance of this activity.
     */
    private static RelativeLayout drawerLayout;

    /*测试*/
    @Bind(R.id.btn_test_remove)
    Button btnRemoveTest;
    @Bind(R.id.btn_test_add)
    Button btnAddTest;

    /*view*/
    @Bind(R.id.index_view_pager)
    NoScrollViewPager indexViewPager;
    @Bind(R.id.frame_index_indicator_base)
    FrameLayout frameTabBac;
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;

    /*广告引导页view*/
    @Bind(R.id.relative_index_ad_base)
    LinearLayout relativeIndexAdBase;
    @Bind(R.id.image_index_ad_reminder)
    ImageView imageIndexAdReminder;
    @Bind(R.id.linear_index_ad_close)
    LinearLayout linearIndexAdClose;
    @Bind(R.id.image_index_ad_close)
    ImageView imageIndexAdClose;

    /**
     * Typed as IndexPageView but created as IndexPresenter in initViews. It stays null until then.
     */
    private IndexPageView presenter;

    /*标记并绑定数据是否加载过*/
    boolean initialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The check avoids registering the same subscriber twice. onDestroy unregisters with the
        // matching check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Kept static so that fetchUserInfo can pass it to RequestParams.buildParams. It keeps
        // pointing at the most recently created instance.
        currentActivity = this;
        // 处理权限
        PermissionIntents.setRequestCode(4096);
        // Started here and again in every onResume; stopped in onPause and onDestroy.
        StatTracker.start();
        // 处理点击推送进来的intent
        handleIntent(intent, "onCreate");
        // Runs after handleIntent, so any page chosen from a push intent is already set.
        presenter.refreshData();
    }

    /**
     * From Lollipop on, the window draws its own system bar background, with a transparent status
     * bar color. Older versions only get the translucent-status flag. In both cases the content
     * can lie under the status bar.
     */
    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            // The translucent flag is cleared because the system would otherwise keep its own tint
            // over the color set on the next line.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log("IndexActivity-onResume---->");
        StatTracker.start();
        // Runs on every resume, so the intro check, loadMainData and the user-info request repeat
        // each time the activity returns to the foreground.
        checkIntroVersion();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Dismisses every dialog fragment except the one tagged cutPriceDialogFragment before the
        // state is saved, so that state does not carry those dialogs.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null)
            for (Fragment fragment : fragments) {
                if (fragment instanceof DialogFragment) {
                    DialogFragment dialogFragment = (DialogFragment) fragment;
                    if (dialogFragment != null
                            && !dialogFragment.getTag().equals("cutPriceDialogFragment")) {
                        dialogFragment.dismiss();
                        getSupportFragmentManager().beginTransaction().remove(dialogFragment);
                    }
                }
            }
        super.onSaveInstanceState(outState);
    }

    /**
     * 检查客户端展示的首页导航图的版本
     */
    private void checkIntroVersion() {
        // The intro is shown when no version is recorded as shown, or when the app version equals
        // the required version and differs from the recorded one. In every other case, and when no
        // control data is stored, the main data loads at once.
        NewIntroControlBean introControl = IntroControlUtils.getIntroControl(getApplicationContext());
        if (introControl != null) {
            // The required version is overwritten in memory before every check, so any stored
            // value for it never affects the decision.
            introControl.setShouldShowVersion("3.2.5");
            String shouldShowVersion = introControl.getShouldShowVersion();
            String showedVersion = introControl.getShowedVersion();
            String appVersionName = AppConfigUtil.getAppVersionName();
            // A first run records the current app version before showing the intro. Later resumes
            // then find a non-empty value and take the else branch.
            if (TextUtils.isEmpty(showedVersion)) {
                // 没进首页则显示引导页
                introControl.setShowedVersion(appVersionName);
                IntroControlUtils.saveIntroControl(getApplicationContext(), introControl);
                showIntroDelayed();
            } else {
                // 当前apk版本与应展示的版本相同且未展示过，则显示引导页
                if (shouldShowVersion.equals(appVersionName) && !shouldShowVersion.equals(showedVersion)) {
                    introControl.setShowedVersion(appVersionName);
                    IntroControlUtils.saveIntroControl(getApplicationContext(), introControl);
                    showIntroDelayed();
                } else {
                    // 跳过引导页
                    loadMainData();
                }
            }
        } else {
            // 跳过引导页
            loadMainData();
        }
    }

    /**
     * 重新刷新数据
     */
    private void loadMainData() {
        // Asks ActivityCollector to finish all the activities it tracks. The user-info request
        // started next is asynchronous, so the steps below run before its result arrives.
        ActivityCollector.getInstance().finishAll();
        fetchUserInfo();

        try {
            // Scrolls to the top unless PermissionIntents holds request code 4098. onCreate sets
            // the code to 4096.
            if (PermissionIntents.getRequestCode() != 4098) {
                presenter.scrollToTop();
            }
            // hideLoading pairs with the showLoading call in initData. The flag limits it to the
            // first load, so later resumes do not repeat it.
            if (!initialized) {
                presenter.hideLoading();
                initialized = true;
            }
            SearchProDialogManager.checkAndShow(this);
            ClipboardUtil.addClipboardResumeListener(getApplicationContext());
        } catch (Exception e) {
        }
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        // The r entry selects the user-info route. The map and currentActivity go to
        // RequestParams.buildParams, and the request runs on the IO scheduler with its result
        // handled on the main thread.
        Map<String, String> map = new HashMap<>();
        map.put("r", "center/get-user-info");
        //创建Observable
        ApiClient.create2("http://api.shop.example/")
                .getUserInfo(RequestParams.buildParams(map, currentActivity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseUserInfo -> {
                    // Only a non-null response with status 0 is applied. Any other status is
                    // dropped without a message.
                    if (responseUserInfo != null && responseUserInfo.getStatus() == 0) {
                        ResponseUserInfo.UserInfo userInfoData = responseUserInfo.getData();
                        //是否绑定淘宝
                        AppConfigPrefs.setTbSession(userInfoData.getIs_authorized());
                        // The token is saved only when it is non-empty. Posting LoginPoster while
                        // the alias is unbound reaches Event(LoginPoster) in this class, which
                        // uploads the push client id.
                        if (!TextUtils.isEmpty(userInfoData.getInvoke_token())) {
                            AccountUtils.saveInvokeToken(getApplicationContext(),
                                    userInfoData.getInvoke_token());

                            boolean bound = PushAliasManager.getInstance().isBound(getApplicationContext());
                            if (!bound) {
                                // 绑定推送别名
                                EventBus.getDefault().post(new LoginPoster());
                            }
                        }

                        // 用户是否注销服务器状态为1
                        if (userInfoData.getIs_logoff() == 1) {
                            // 退出登录用户信息
                            logoutUser();
                        }

                    }
                }, throwable -> {
                    // Network errors are only logged, and the stored user state stays as it was.
                    LogUtil.log("UserRegisterAcPresenter--HTTP_ERROR-->异常");
                    throwable.printStackTrace();
                });
    }

    /**
     * 退出登录用户信息
     */
    private void logoutUser() {
        // Tracks the logout with the phone number before the number is cleared below. Swapping
        // these steps would report an empty number.
        StatEvents.trackUserCase(IndexActivity.this,
                AppConfigPrefs.getLoginPhone(), "logout");
        // 删除用户信息
        UserInfoBiz userInfo = new UserInfoBiz();
        // The local user records and the phone, saved-money and id preferences are cleared before
        // AccountUtils.logout runs.
        userInfo.deleteAllUserInfo();
        // 手机号置为""
        AppConfigPrefs.setLoginPhone("");
        // 存钱数置为""
        AppConfigPrefs.setUserSaveMoney("");
        AppConfigPrefs.setMtaId("");
        // 退出登录
        AccountUtils.logout(IndexActivity.this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log("IndexActivity-onDestroy---->");
        StatTracker.stop();
        // Pairs with the registration in onCreate, so the bus stops delivering events to the
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Very Important
        intent = null;

    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.log("IndexActivity-onPause---->");
        // Pairs with addClipboardResumeListener in loadMainData. The tracker stop mirrors the
        // start in onResume.
        ClipboardUtil.addClipboardPauseListener(getApplicationContext());
        StatTracker.stop();
    }

    /**
     * 完全退出APP
     */
    public void exitApp() {
        // Stores -1, the same value handleIntent stores when there is no push data. Tracked
        // activities and dialog state are then cleared before finish.
        PushIntentPrefs.setPushIntentClassify("-1");
        // Very Important
        intent = null;
        ActivityCollector.getInstance().finishAll();
        DialogManager.getInstance().setDialogDisplaying(false);
        DialogManager.getInstance().clearDisplayers();
        finish();
    }


    /**
     * 页面切换到首页是需要刷新数据的
     */
    public void refreshIndexData() {
        // Only forwards to presenter.onPageHide.
        presenter.onPageHide();
    }

    public void logIndexData() {
        LogUtil.log("IndexActivity--getIndexData->11");
    }

    // 初始化监听器
    @Override
    protected void initListeners() {

    }

    /**
     * Delivered on the main thread, so the presenter can show the ad dialog directly. A null
     * poster is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(HomeAdSuperDialogPoster poster) {
        if (poster != null) {
            presenter.showAdDialog(poster);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Sends an intent delivered to the running activity through the same push handling used in
        // onCreate.
        handleIntent(intent, "onNewIntent");
    }

    /**
     * 处理点击推送进来的intent
     */
    private void handleIntent(Intent intent, String method) {
        // The pager switches only when both the INTENT_FROM_TYPE extra and the intentBean extra
        // are present. Otherwise the pending flag is cleared and the push classify preference is
        // reset to -1.
        String intentType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if (intentType != null && intentBean != null) {
            String url = intentBean.getUrl();
            // 按推送类型切换到对应页面
            int type = intentBean.getType();
            // Page indexes match the fragments checked in onKeyDown: 0 home, 1 nine, 2 category, 3
            // ddq, 4 personal, and every switch is made without animation. For example, type 3
            // with url Nine selects page 1, while an unknown type, or type 3 with an unknown url,
            // falls back to page 0.
            switch (type) {
                case -1:
                    indexViewPager.setCurrentItem(0, false);
                    break;
                // Types 6 and 13 show page 0 and pass the intent to that page's fragment. Type 12
                // below does the same for page 1.
                case 6:
                case 13:
                    indexViewPager.setCurrentItem(0, false);
                    presenter.getFragment(0).onNewIntent(intent);
                    break;
                case 3:
                    switch (url) {
                        case "HomePage":
                            indexViewPager.setCurrentItem(0, false);
                            break;
                        case "Nine":
                            indexViewPager.setCurrentItem(1, false);
                            break;
                        case "CategoryPage":
                            indexViewPager.setCurrentItem(2, false);
                            break;
                        // DdqList and Ddq both select page 3.
                        case "DdqList":
                            indexViewPager.setCurrentItem(3, false);
                            break;
                        case "Ddq":
                            indexViewPager.setCurrentItem(3, false);
                            break;
                        case "OwnPage":
                            indexViewPager.setCurrentItem(4, false);
                            break;
                        default:
                            indexViewPager.setCurrentItem(0, false);
                            break;
                    }
                    break;
                case 12:
                    indexViewPager.setCurrentItem(1, false);
                    presenter.getFragment(1).onNewIntent(intent);
                    break;
                default:
                    indexViewPager.setCurrentItem(0, false);
                    break;
            }
        } else {
            isIntentPending = false;
            PushIntentPrefs.setPushIntentClassify("-1");
        }
    }

    @Override
    public void initViews() {
        // Every presenter call elsewhere in this class depends on this assignment having run
        // first.
        presenter = new IndexPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both values are stored in static fields, so every instance shares them.
        statusBarColor = getResources().getColor(R.color.color_primary_statusbar);
        drawerLayout = (RelativeLayout) findViewById(R.id.drawer_layout);
        // Looks the pager up by the same id used by the ButterKnife binding of indexViewPager.
        indexViewPager = (NoScrollViewPager) findViewById(R.id.index_view_pager);

        //刷新基类的view参数
        presenter.onPageResume();

        // 显示loading
        presenter.showLoading();

        // 百度统计初始化配置
        boolean debugMode = DebugConfig.isDebug;
        // Debug builds log the Baidu test device id and app key and turn on Baidu stat debug mode.
        // StatService.start then runs in every build.
        if (debugMode) {
            LogUtil.log("IndexActivity--initViews--BaiduMobStat-testDeviceId->" + StatService.getTestDeviceId(getApplicationContext()));
            StatService.setDebugOn(debugMode);
            LogUtil.log("IndexActivity--initViews--BaiduMobStat-baiduStatKey->" + StatService.getAppKey(getApplicationContext()));
        }
        StatService.start(getApplicationContext());
    }

    private void showIntroDelayed() {
        // After 1500 ms on the pager's handler, the intro screen is started and loadMainData runs
        // right away, so the main load follows the intro launch and does not wait for the intro to
        // close.
        indexViewPager.postDelayed(() -> {
            startActivity(NewUserIntroActivity.newIntent(this));
            loadMainData();
        }, 1500);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.log("IndexActivity_onKeyDown---->" + keyCode);
        // On every page, the fragment's static hook may consume the key first. A back press on
        // pages 1 to 4 then returns to page 0, and keys that nothing consumed go to the
        // superclass.
        if (indexViewPager.getCurrentItem() == 0) {
            if (IndexHomeNewFragment.onBackKey(keyCode, event)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // lastBackPressTime starts at 0, so the first press shows the toast and records
                // the time. A second press 1500 ms later gives a difference of 1500, which is not
                // above 2000, so exitApp runs. A press 2500 ms later shows the toast again and
                // restarts the window.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.show("再按一次就退出");
                    lastBackPressTime = System.currentTimeMillis();
                    return true;
                }
                exitApp();
                return true;
            }
        } else if (indexViewPager.getCurrentItem() == 1) {
            if (IndexNineNewFragment.shouldConsumeKey(keyCode, event)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentItem(0, false);
                return true;
            }
        } else if (indexViewPager.getCurrentItem() == 2) {
            if (IndexCategoryPro2Fg.isBackKey(keyCode, event)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentItem(0, false);
                return true;
            }
        } else if (indexViewPager.getCurrentItem() == 3) {
            if (IndexDdqNewFragment.isNotBackKey(keyCode, event)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentItem(0, false);
                return true;
            }
        } else if (indexViewPager.getCurrentItem() == 4) {
            if (IndexPersonalCenterFragment.isNotBackKey(keyCode, event)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentItem(0, false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster poster) {
        // 绑定推送
        String clientId = PushManager.getInstance().getClientid(getApplicationContext());
        uploadClientId(clientId);
    }

    /**
     * 发送推送信息到服务器
     */
    private void uploadClientId(String clientId) {
        // A null or empty client id sends nothing.
        if (!TextUtils.isEmpty(clientId)) {
            Map<String, String> map = new HashMap<>();
            // The getters below are called directly on both results, so neither the metadata nor
            // the user record may be null here.
            GetuiMetaData getuiMetaData = AppConfigUtil.getGetuiMetaData();
            User_Info user = User_Info.findUserInfo(getApplicationContext());

            map.put("appId", getuiMetaData.getId());
            map.put("appKey", getuiMetaData.getKey());
            map.put("appVersion", AccountUtils.getAppVersion(getApplicationContext()));
            map.put("cid", clientId);
            map.put("masterSecret", getuiMetaData.getSecurity());
            map.put("osType", AppConstants.osType);
            map.put("tuserId", AccountUtils.getTuserId(getApplicationContext()));
            map.put("userId", user.getU_id());

            // Only a success result binds the client id in PushAliasManager. After a failure the
            // alias stays unbound, so a later fetchUserInfo posts LoginPoster again and the upload
            // is retried.
            ApiHelper.INSTANCE.request(RequestParams.buildSignedParams(map, getApplicationContext()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<String>() {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            PushAliasManager.getInstance().bindClientId(IndexActivity.this.getApplicationContext(),
                                    clientId);
                        }

                        @Override
                        public void onFailure(BaseResult<String> result) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * These getters give the presenter the activity and its bound views. The view getters return
     * null before binding and after unbind.
     */
    @Override
    public BaseIndexActivity getBaseActivity() {
        return this;
    }

    @Override
    public Intent getActivityIntent() {
        // Returns the base class's intent field, which onDestroy and exitApp set to null.
        return intent;
    }

    @Override
    public NoScrollViewPager getViewPager() {
        return indexViewPager;
    }

    @Override
    public FrameLayout getTabBackground() {
        return frameTabBac;
    }

    @Override
    public RecyclerIndicatorView getIndicatorView() {
        return recIndicator;
    }

    @Override
    public LinearLayout getAdBaseView() {
        return relativeIndexAdBase;
    }

    @Override
    public ImageView getAdReminderView() {
        return imageIndexAdReminder;
    }

    @Override
    public LinearLayout getAdCloseView() {
        return linearIndexAdClose;
    }
}
