/*
 * Shows the exclusive customer service screen: a title bar with a back button, a pull-to-load
 * list, and loading and network-error panels. The activity only wires views and hands the work to
 * a presenter. It exposes the list, loading panel, error panel and reload button through
 * CustomServiceView so the presenter can fill and toggle them. The presenter is created in
 * initViews and started in initData, so initViews must run first.
 */
package com.quamedex.shoppingguide.page.personal.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.tools.presenter.CustomServicePresenter;
import com.quamedex.shoppingguide.page.personal.tools.presenter.CustomServicePresenterImpl;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

/**
 * 专属客服页面
 */
public class CustomServiceActivity extends BaseActivity implements CustomServiceView {
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;

    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    /**
     * Placeholder value; initData replaces it before it is shown.
     */
    private String title = "Title";
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipe_target;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.layout_title_setting)
    LinearLayout layout_title_setting;

    /**
     * Created in initViews and null until then.
     */
    private CustomServicePresenter presenter;

    /***
     * 初始化无网络监听
     */
    public void initNetErrorClick()
    {
        // Only the go-to-settings text is wired here; the reload button gets its listener from the
        // presenter when the error panel is shown.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //前往系统网络设置界面
                NetSettingUtil.goNetSetting(CustomServiceActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_personal_service;
    }

    @Override
    public void initViews()
    {
        //初始化控制器
        presenter = new CustomServicePresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners()
    {

    }

    /**
     * Sets the title, registers this activity as the back button's click listener and sets up the
     * status bar before starting the presenter, whose init fills the list and starts the first
     * load. presenter must already be non-null here, so initViews has to have run.
     */
    @Override
    public void initData(Bundle savedInstanceState)
    {
        title = "专属客服";
        tv_top_title.setText(title);
        linear_left_back.setOnClickListener(this);
        //设置状态栏
        StatusBarUtil.setStatusBar(this, layout_title_setting, false);
        //初始化无网络监听
        initNetErrorClick();

        //控制器操作
        presenter.init();
    }

    public void back()
    {
        finish();
    }

    @Override
    protected void initParams()
    {

    }


    @Override
    protected void onResume()
    {
        super.onResume();
    }


    @Override
    protected void onPause()
    {
        super.onPause();
    }

    /**
     * Only the back button is registered with this listener, so any other id falls through and
     * does nothing.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.linear_left_back:
                back();
                break;
        }
    }

    @Override
    public BaseActivity getActivity()
    {
        return this;
    }

    @Override
    public LinearLayout getNetErrorLayout()
    {
        return this.linearErrorReload;
    }

    @Override
    public Button getReloadButton()
    {
        return this.btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout()
    {
        return this.linearLoading;
    }

    @Override
    public BetterRecyclerView getRecyclerView()
    {
        return this.swipe_target;
    }

}
