package com.quamedex.shoppingguide.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.presenter.AboutUsPresenter;
import com.quamedex.shoppingguide.feedback.contract.FeedbackCallback;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.activity.contract.ToolbarView;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.dtk.lib_stat.util.DeviceInfoUtil;
import com.hanks.htextview.HTextView;

/**
 * 关于我们
 */
public class PersonalAboutUsActivity extends BaseActivity implements ToolbarView {

    @Bind(R.id.layout_personal_about_title)
    LinearLayout layout_personal_about_title;
    /**
     * htv应用名
     */
    @Bind(R.id.htv_app_name)
    HTextView htvAppName;
    @Bind(R.id.tv_about_us_app_name)
    TextView tvAboutUsAppName;
    @Bind(R.id.tv_about_us_app_version_name)
    TextView tvAboutUsAppVersionName;
    @Bind(R.id.linear_about_us_qr_base)
    LinearLayout linearAboutUsCodeBase;
    @Bind(R.id.img_about_us_qr_code)
    ImageView imgAboutUsQRCode;
    /**
     * 在线帮助
     */
    @Bind(R.id.linear_about_us_help)
    LinearLayout linearToHelp;
    /**
     * 服务条款
     */
    @Bind(R.id.linear_about_us_agreement)
    LinearLayout linearToAgreement;
    /**
     * 免责声明
     */
    @Bind(R.id.linear_about_us_statement)
    LinearLayout linearToStatement;
    /**
     * 启动引导页
     */
    @Bind(R.id.linear_about_us_guide)
    LinearLayout linearToLauncherGuide;
    /**
     * 设备信息
     */
    @Bind(R.id.linear_device_info_base)
    LinearLayout linearDeviceInfoBase;
    @Bind(R.id.tv_device_id)
    TextView tvDeviceId;
    @Bind(R.id.linear_hide_device_id)
    LinearLayout linearHideDeviceId;
    /**
     * 开发模式
     */
    @Bind(R.id.linear_develop_model)
    LinearLayout linearDevelopModel;
    @Bind(R.id.tv_about_us_copyright_app_name)
    TextView tvAboutUsCopyrightAppName;
    /**
     * 返回按钮
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linearPersonalAboutUsLeftBack;
    /**
     * 分享
     */
    @Bind(R.id.linear_personal_about_us_share)
    LinearLayout linearPersonalAboutUsShare;

    /**
     * Typed as FeedbackCallback; it is null until initViews runs.
     */
    private FeedbackCallback presenter;
    /**
     * Zero means the develop row has never been tapped. After the first tap it always holds a real
     * time and is never set back to zero.
     */
    private long lastClickTime = 0;
    /**
     * Number of quick taps in the current run; reaching seven reveals the device info.
     */
    private int clickCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the view binder, with this activity as both target and
        // source.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAboutInfo();

        linearPersonalAboutUsLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });

        linearPersonalAboutUsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share taps are reported to the presenter as onFailure.
                presenter.onFailure();
            }
        });

        linearDevelopModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDebugModeClicks();
            }
        });

        StatusBarUtil.adjustTitleLayout(this, layout_personal_about_title, false);
    }

    /**
     * Each tap follows one rule. The very first tap sets the count to 1, a tap under 700 ms after
     * the previous one adds 1, and a slower tap sets it to 0. Traced from a fresh screen, seven
     * quick taps take the count from 1 to 7: toasts appear at 5 and 6, and 7 resets the count and
     * shows the device info. After a slow tap the count is 0, so seven more quick taps are needed.
     */
    private void countDebugModeClicks() {
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
            clickCount = 1;
        } else if ((System.currentTimeMillis() - lastClickTime) < 700) {
            lastClickTime = System.currentTimeMillis();
            // The log shows the count before this tap is added.
            LogUtil.log("PersonalAboutUsActivity--linearDevelopModel--clickTime-" + clickCount);
            clickCount++;
            if (clickCount == 5) {
                ToastUtils.show("在按2次打开调试模式");
            } else if (clickCount == 6) {
                ToastUtils.show("在按1次打开调试模式");
            } else if (clickCount == 7) {
                // The count is reset to 0 while lastClickTime is kept, so another seven quick taps
                // reveal the info again.
                clickCount = 0;
                showDeviceInfo();
            }
        } else {
            lastClickTime = System.currentTimeMillis();
            clickCount = 0;
        }
    }

    private void showDeviceInfo() {
        linearDeviceInfoBase.setVisibility(View.VISIBLE);
        String deviceId = DeviceInfoUtil.getDeviceId(getApplicationContext());
        tvDeviceId.setText(deviceId);
        linearHideDeviceId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the block but keeps its space in the layout. Each reveal sets
                // this listener again, replacing the earlier one.
                linearDeviceInfoBase.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 设置关于我们需要显示的信息
     */
    private void initAboutInfo() {
        String appName = AppConfigUtil.getApplicationName();
        String versionName = AppConfigUtil.getAppVersionName();
        tvAboutUsAppName.setText(appName);
        // A version name of 1.2.0 is shown as v1.2.0.
        tvAboutUsAppVersionName.setText("v" + versionName);
        tvAboutUsCopyrightAppName.setText(appName);
        linearToLauncherGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalAboutUsActivity.this, PersonalAppGuideActivity.class);
                startActivity(intent);
            }
        });
        // The presenter is told last, once the texts and the guide listener are in place.
        presenter.onSuccess();
    }

    @Override
    public void initViews() {
        presenter = new AboutUsPresenter(this);
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Does nothing here; clicks on this screen are handled by the listeners set on the individual
     * rows.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * These getters pass views out under ToolbarView names. getBackLayout hands over the QR-code
     * block, and the getters after it hand over the share, help, agreement and statement rows and
     * the QR image.
     */
    @Override
    public LinearLayout getBackLayout() {
        return linearAboutUsCodeBase;
    }

    @Override
    public LinearLayout getShareLayout() {
        return linearPersonalAboutUsShare;
    }

    @Override
    public LinearLayout getCartLayout() {
        return linearToHelp;
    }

    @Override
    public LinearLayout getMessageLayout() {
        return linearToAgreement;
    }

    @Override
    public LinearLayout getMenuLayout() {
        return linearToStatement;
    }

    @Override
    public ImageView getLogoImage() {
        return imgAboutUsQRCode;
    }
}
