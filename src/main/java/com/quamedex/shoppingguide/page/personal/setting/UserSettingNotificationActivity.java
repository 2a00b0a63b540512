/*
 * Shows the message notification page reached from the personal settings menu. It binds its views,
 * sets up the title bar, and hands the status icon, status and remind texts and open button to a
 * NotificationSettingPresenter through the NotificationSettingView getters. The presenter is
 * created in initViews and must exist before initData calls start and before onResume calls stop,
 * since both dereference it. Only the back row has a click action, which closes the page.
 */
package com.quamedex.shoppingguide.page.personal.setting;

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
import com.quamedex.shoppingguide.page.personal.setting.presenter.NotificationSettingPresenter;
import com.quamedex.shoppingguide.page.personal.setting.presenter.PageContract;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

/**
 * 说明：个人中心 -> 设置 ->  消息设置
 */
public class UserSettingNotificationActivity extends BaseActivity implements NotificationSettingView {

    @Bind(R.id.layout_title_setting)
    LinearLayout layout_title_setting;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.view_title_cut_line)
    View view_title_cut_line;
    @Bind(R.id.img_notification_status)
    ImageView img_notification_status;
    @Bind(R.id.tv_notification_status)
    TextView tv_notification_status;
    @Bind(R.id.tv_notification_status_remind)
    TextView tv_notification_status_remind;
    @Bind(R.id.tv_notification_open)
    TextView tv_notification_open;

    /**
     * Held through the PageContract interface. It is set only in initViews, so it stays null until
     * that method has run.
     */
    private PageContract presenter;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call. It runs after super.onCreate so the
        // activity's view hierarchy already exists for the lookups.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after creation. It throws a
        // NullPointerException if initViews has not yet assigned presenter.
        presenter.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initParams() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_setting_notification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTopTitle.setText("消息通知");
        view_title_cut_line.setVisibility(View.GONE);// 设置页隐藏标题的下划线
        // The activity is the listener, so back-row taps reach onClick below, which finishes the
        // activity.
        linearLeftBack.setOnClickListener(this);
        StatusBarUtil.setImmersiveStatusBar(UserSettingNotificationActivity.this, layout_title_setting, false);// 设置沉浸状态栏
        presenter.start();
    }

    @Override
    public void initViews() {
        presenter = new NotificationSettingPresenter(UserSettingNotificationActivity.this);
    }

    /**
     * 返回上一页
     */
    public void goBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back row's id is handled; taps from any other view registered with this
        // listener fall through to default and are ignored.
        switch (v.getId()) {
            case R.id.linear_left_back:
                goBack();
                break;
            default:
                break;
        }
    }

    /**
     * 获取当前 Activity
     *
     * @return 当前 Activity
     */
    @Override
    public Activity getActivity() {
        return UserSettingNotificationActivity.this;
    }

    /**
     * 获取启动当前页面的 Intent
     *
     * @return  Intent，启动当前页面的 Intent
     */
    @Override
    public Intent getNotificationSettingIntent() {
        // Returns the intent field inherited from BaseActivity rather than calling getIntent().
        return intent;
    }

    /**
     * 获取状态图标
     *
     * @return  状态图标
     */
    @Override
    public ImageView getStatusIcon() {
        return img_notification_status;
    }

    /**
     * 获取状态文字
     *
     * @return  状态文字
     */
    @Override
    public TextView getStatusText() {
        return tv_notification_status;
    }

    /**
     * 获取提醒文字
     *
     * @return  提醒文字
     */
    @Override
    public TextView getRemindText() {
        return tv_notification_status_remind;
    }

    /**
     * 获取打开按钮
     *
     * @return  打开按钮
     */
    @Override
    public TextView getOpenText() {
        return tv_notification_open;
    }
}
