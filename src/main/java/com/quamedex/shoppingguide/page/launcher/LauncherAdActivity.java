/*
 * Runs the launcher screen. On creation it opens the LitePal database and settles a device ID on a
 * background thread; initData then shows the app icon and name. A stored agreement flag decides
 * what comes next: without acceptance, one of two consent dialogs is shown, and its buttons either
 * record a refusal or record acceptance and ask the presenter to load launcher ad data; with
 * acceptance, the presenter loads that data at once. Through LauncherAdView the activity hands its
 * bound views, its CompositeDisposable and itself to the presenter, which it creates in initViews
 * and destroys in onDestroy.
 */
package com.quamedex.shoppingguide.page.launcher;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.auth.third.core.util.StringUtil;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.page.launcher.presenter.LauncherPresenter;
import com.quamedex.shoppingguide.page.launcher.presenter.LauncherPresenterImpl;
import com.quamedex.shoppingguide.page.launcher.span.ColorClickableSpan;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.activity.base.BaseLauncherActivity;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.picload.glide.GlideRoundTransform;
import com.dtk.lib_base.prefs.SharedPrefsHelper;
import com.dtk.lib_base.utinity.DeviceIdUtil;

import org.litepal.tablemanager.Connector;

/**
 * @desc：Launcher广告页
 */

public class LauncherAdActivity extends BaseLauncherActivity implements
        LauncherAdView {

    /**
     * These are the views of the consent overlay: the first dialog with its greeting line,
     * clickable agreement text and positive and negative buttons, and the second dialog with its
     * own refuse and accept buttons.
     */
    @Bind(R.id.linear_user_agree_dialog_base)
    LinearLayout linear_user_agree_dialog_base;
    @Bind(R.id.tv_user_agree_site)
    TextView tv_user_agree_site;
    @Bind(R.id.tv_user_agree_click)
    TextView tv_user_agree_click;
    @Bind(R.id.linear_dialog_norm_pos_btn)
    LinearLayout linear_dialog_norm_pos_btn;
    @Bind(R.id.linear_dialog_norm_neg_btn)
    LinearLayout linear_dialog_norm_neg_btn;
    @Bind(R.id.linear_user_agree_again_dialog_base)
    LinearLayout linear_user_agree_again_dialog_base;
    @Bind(R.id.btn_agree_again_not)
    Button btn_agree_again_not;
    @Bind(R.id.btn_agree_again_yes)
    Button btn_agree_again_yes;

    /**
     * These are the views of the ad splash and the guide pager, handed to the presenter through
     * the getters at the end of the class.
     */
    @Bind(R.id.relative_launcher_ad_base)
    RelativeLayout relativeLauncherAdBase;
    @Bind(R.id.linear_launcher_ad)
    LinearLayout linear_launcher_ad;
    @Bind(R.id.image_launcher_goods)
    ImageView imageLauncherGoods;
    @Bind(R.id.linear_launcher_skip)
    LinearLayout linearLauncherSkip;
    @Bind(R.id.tv_launcher_display_second)
    TextView tvLauncherDisplaySecond;
    @Bind(R.id.relative_launcher_guide_base)
    RelativeLayout relativeLauncherGuideBase;
    @Bind(R.id.image_launcher_app_icon)
    ImageView imageLauncherAppIcon;
    @Bind(R.id.tv_launcher_app_name)
    TextView tvLauncherAppName;
    @Bind(R.id.linear_launcher_guide_skip_base)
    LinearLayout linear_launcher_guide_skip_base;
    @Bind(R.id.linear_launcher_guide_skip)
    LinearLayout linearLauncherGuideSkip;
    @Bind(R.id.viewpager_launcher_guide)
    HackyViewPager viewpagerLauncherGuide;
    @Bind(R.id.tab_launcher_guide)
    FrameLayout tabLauncherGuide;
    /**
     * Root of the consent overlay; hiding it removes both dialogs from view at once.
     */
    @Bind(R.id.relative_launcher_user_agree_base)
    RelativeLayout relative_launcher_user_agree_base;

    /**
     * Holds the LitePal database opened in initDatabase; no other method in this class reads it.
     */
    private SQLiteDatabase database;// 创建数据库
    /**
     * Indicator found inside the layout that initData inflates into tabLauncherGuide; it stays
     * null until initData runs, and getTabLayout returns it unchanged.
     */
    private CustomTabLayout tabLayout;

    /**
     * Created in initViews and released in onDestroy; every path that loads ad data calls it.
     */
    private LauncherPresenter presenter;

    /**
     * Filled from AppConfigUtil in initAppInfo and read later by the agreement greeting and the
     * two link handlers, so initAppInfo sets it before setupAgreementText runs.
     */
    private String appName;
    private String appId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field through the companion ViewBinder; any later code that touches
        // those fields relies on this call having run.
        ButterKnife.bind(this);
        initDatabase();
        initDeviceId();
        initLayout();
    }

    /**
     * Obtains the LitePal database through Connector and keeps it in the database field.
     */
    private void initDatabase() {
        // 创建数据库
        database = Connector.getDatabase();
        database.getVersion();
    }

    // 读取或生成设备ID并保存
    private void initDeviceId() {
        // The ID lookup and the preference writes run off the main thread so onCreate does not
        // wait for them; the thread is not joined, so later code cannot assume the ID has been
        // saved yet.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String imei = DeviceIdUtil.getDeviceId(LauncherAdActivity.this);
                    // Reads the stored ID with the fresh device ID as the default, so on a first
                    // run the two are equal.
                    String savedDeviceId = SharedPrefsHelper.getInstance(LauncherAdActivity.this).getString("devices_id", imei);
                    // The stored ID wins only when the device ID is blank and the stored one is
                    // not. For example, a blank device ID with a stored abc keeps abc and passes
                    // it to DeviceIdUtil.saveDeviceId; in every other case the device ID is taken.
                    if (savedDeviceId != null && StringUtil.isBlank(imei) && !savedDeviceId.equals(imei) && StringUtil.isBlank(imei)
                            && !StringUtil.isBlank(savedDeviceId)) {
                        DeviceIdUtil.saveDeviceId(savedDeviceId, LauncherAdActivity.this);
                    } else {
                        savedDeviceId = imei;
                    }
                    // Covers a blank device ID with nothing stored: a value from createDeviceId
                    // replaces the blank before it is saved.
                    if (StringUtil.isBlank(savedDeviceId)) {
                        savedDeviceId = DeviceIdUtil.createDeviceId(LauncherAdActivity.this);
                    }
                    // Writes the chosen ID back under devices_id, the same key read above, so the
                    // next launch finds it.
                    SharedPrefsHelper.getInstance(LauncherAdActivity.this).putString("devices_id", savedDeviceId);
                } catch (Exception e) {
                    // A failure in the lookup or in either write is only printed; the thread then
                    // ends without retrying.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private void initLayout() {

    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Layout for the screen; every id bound by the ViewBinder must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher_ad;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 自定义指示器
        tabLauncherGuide.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_launcher, tabLauncherGuide, false));
        // Looks the indicator up inside the layout just added, so this must come after addView;
        // the cast assumes that id is a CustomTabLayout in that layout.
        tabLayout = (CustomTabLayout) tabLauncherGuide.findViewById(R.id.custom_tab_viewpager_launcher);
        // 设置跳过按钮上内边距
        int statusBarHeight = DisplayUtil.getStatusBarHeight();
        // Moves the skip buttons down by the status bar's height; setPadding also sets the left,
        // right and bottom padding of both containers to zero.
        linearLauncherSkip.setPadding(0, statusBarHeight, 0, 0);
        linear_launcher_guide_skip_base.setPadding(0, statusBarHeight, 0, 0);
        initAppInfo();

    }

    private void initAppInfo() {
        appName = AppConfigUtil.getApplicationName();
        appId = AppConfigUtil.getAppId();
        //icon
        PicLoadUtil.loadResIdWithRadius(this.getApplicationContext(), R.mipmap.icon,
                new GlideRoundTransform(this.getApplicationContext(), DisplayUtil.dpToPx(4.0), 0, GlideRoundTransform.CornerType.ALL), imageLauncherAppIcon);
        //name
        String appName = AppConfigUtil.getApplicationName();
        tvLauncherAppName.setText(appName);
        //user agree
        int userAgree = AppConfigPrefs.getUserAgree();
        // The stored value picks the path: 1 hides the overlay and loads ad data now, -1 opens
        // straight on the second dialog, and any other value, such as the 0 stored by the first
        // dialog's negative button, shows the first dialog.
        if (userAgree != 1) {
            // Text and listeners for both dialogs are set up even though only one is shown,
            // because the first dialog's negative button switches to the second dialog in place.
            setupAgreementText();

            setupFirstAgreeListeners();
            setupAgainAgreeListeners();
            relative_launcher_user_agree_base.setVisibility(View.VISIBLE);
            if (userAgree == -1) {
                linear_user_agree_dialog_base.setVisibility(View.GONE);
                linear_user_agree_again_dialog_base.setVisibility(View.VISIBLE);
            } else {
                linear_user_agree_dialog_base.setVisibility(View.VISIBLE);
                linear_user_agree_again_dialog_base.setVisibility(View.GONE);
            }
        } else {
            relative_launcher_user_agree_base.setVisibility(View.GONE);
            // presenter must already exist here, set by initViews; otherwise this call throws.
            presenter.loadLauncherAdData();
        }
    }

    /**
     * Builds the consent texts: a greeting with the app name, and a paragraph in which the two
     * bracketed titles become tappable links to the agreement and privacy pages, each page URL
     * carrying appId.
     */
    private void setupAgreementText() {
        // 同意协议-----------------------------------------------------------
        String content = "亲爱的用户，感谢您对「" + appName + "」的信任！";
        tv_user_agree_site.setText(content);
        // 协议内容
        SpannableStringBuilder style = new SpannableStringBuilder();
        // The link positions are searched for in this exact text, so each key below must appear in
        // it verbatim; if one is missing, indexOf gives -1 and setSpan throws.
        String sps1 = "我们依据最新的监管政策要求，我们更新了《用户协议》和《隐私权政策》，请您在点击「同意」之前仔细阅读并充分理解。";
        style.append(sps1);
        String span_key1 = "《用户协议》";
        String span_key2 = "《隐私权政策》";
        // 点击跳转
        int index = sps1.indexOf(span_key1);
        // Both spans use the same color resource; each click callback is attached after
        // construction.
        ColorClickableSpan clickUserProtocol = new ColorClickableSpan(this, getApplicationContext().getResources().getColor(R.color.color_norm_goods_tag_normal));
        clickUserProtocol.setClickListener(new ColorClickableSpan.ClickCallback() {
            @Override
            public void onSpanClick() {
                LogUtil.info("LauncherAdActivity---->用户协议");
                // Opens the page with the implicit VIEW action and leaves the choice of handling
                // app to the system; if no app handles the URL, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://pages.example/index.php?r=index/protocol&app_id=" + appId);
                intent.setData(content_url);
                LauncherAdActivity.this.startActivity(intent);
            }
        });
        int index2 = sps1.indexOf(span_key2);
        ColorClickableSpan clickPrivacy = new ColorClickableSpan(this, getApplicationContext().getResources().getColor(R.color.color_norm_goods_tag_normal));
        clickPrivacy.setClickListener(new ColorClickableSpan.ClickCallback() {
            @Override
            public void onSpanClick() {
                LogUtil.info("LauncherAdActivity---->隐私权政策");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://pages.example/index.php?r=index/privacy&app_id=" + appId);
                intent.setData(content_url);
                LauncherAdActivity.this.startActivity(intent);
            }
        });
        // Worked positions: 《用户协议》 starts at 19 in sps1 and is 6 characters long, so it covers 19
        // to 25; 《隐私权政策》 starts at 26 and is 7 long, so it covers 26 to 33.
        style.setSpan(clickUserProtocol, index, index + span_key1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(clickPrivacy, index2, index2 + span_key2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps on the text to clickable spans; without it the
        // two titles would only look colored.
        tv_user_agree_click.setMovementMethod(LinkMovementMethod.getInstance());
        tv_user_agree_click.setText(style);


    }

    private void setupFirstAgreeListeners() {
        // 正向
        linear_dialog_norm_pos_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records acceptance before hiding the overlay, so the next launch skips the
                // dialogs, then starts loading ad data.
                AppConfigPrefs.setUserAgree(1);
                linear_user_agree_dialog_base.setVisibility(View.GONE);
                relative_launcher_user_agree_base.setVisibility(View.GONE);
                // init data-----------------------------------------------------------
                presenter.loadLauncherAdData();
            }
        });
        // 负向
        linear_dialog_norm_neg_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores 0 rather than -1, so a later launch that reads 0 opens on the first
                // dialog again, not this second one.
                AppConfigPrefs.setUserAgree(0);
                linear_user_agree_dialog_base.setVisibility(View.GONE);
                linear_user_agree_again_dialog_base.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setupAgainAgreeListeners() {
        // 负向
        btn_agree_again_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusing in the second dialog stores 0 and then closes the app.
                AppConfigPrefs.setUserAgree(0);
                exitApp();
            }
        });
        // 正向
        btn_agree_again_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same outcome as the first dialog's positive button. The first dialog is hidden
                // too, because this button can be reached after it or directly when the stored
                // value is -1.
                AppConfigPrefs.setUserAgree(1);
                linear_user_agree_dialog_base.setVisibility(View.GONE);
                linear_user_agree_again_dialog_base.setVisibility(View.GONE);
                relative_launcher_user_agree_base.setVisibility(View.GONE);
                // init data-----------------------------------------------------------
                presenter.loadLauncherAdData();
            }
        });
    }

    /**
     * Finishes every activity ActivityCollector tracks and then this one; any exception is logged
     * instead of crashing the refusal path.
     */
    public void exitApp() {
        try {
            ActivityCollector.getInstance().finishAll();
            finish();
        } catch (Exception e) {
            LogUtil.error("LauncherAdActivity-->" + Log.getStackTraceString(e));
        }
    }

    @Override
    public void initViews() {
        // The presenter gets this activity as its LauncherAdView; initAppInfo and the consent
        // buttons call it, so it must exist before they run.
        presenter = new LauncherPresenterImpl(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down the activity.
        presenter.destroy();
        super.onDestroy();
    }

    // ----------------------------------------------------------------------------------------------------
    // # 实现
    // ----------------------------------------------------------------------------------------------------
    // 1、接口方法
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        // Returns the disposables field inherited from the base activity, so work the presenter
        // adds there is held in this activity's own container.
        return disposables;
    }

    @Override
    public RelativeLayout getRelativeLauncherAdBase() {
        // Each getter returns its bound field as it is, which is null before ButterKnife.bind has
        // run.
        return relativeLauncherAdBase;
    }

    @Override
    public ImageView getImageLauncherGoods() {
        return imageLauncherGoods;
    }

    @Override
    public TextView getTvLauncherDisplaySecond() {
        return tvLauncherDisplaySecond;
    }

    @Override
    public LinearLayout getLinearLauncherSkip() {
        return linearLauncherSkip;
    }

    @Override
    public ImageView getImageLauncherAppIcon() {
        return imageLauncherAppIcon;
    }

    @Override
    public TextView getTvLauncherAppName() {
        return tvLauncherAppName;
    }

    @Override
    public RelativeLayout getRelativeLauncherGuideBase() {
        return relativeLauncherGuideBase;
    }

    @Override
    public LinearLayout getLinearLauncherGuideSkip() {
        return linearLauncherGuideSkip;
    }

    @Override
    public HackyViewPager getViewPagerLauncherGuide() {
        return viewpagerLauncherGuide;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        // Null until initData has found the indicator.
        return tabLayout;
    }
}
