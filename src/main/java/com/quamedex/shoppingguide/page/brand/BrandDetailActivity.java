/*
 * Shows the brand detail screen: a pull-to-refresh list, two title bars, a loading layout and a
 * network-error layout, all bound from activity_brand_detail. initViews creates the presenter, and
 * initData then fills both titles, hooks the back, refresh and settings-link clicks, and asks the
 * presenter to set up and load with code 70004. The activity implements BrandDetailView, so the
 * presenter reaches each view through getters. A pull to refresh reloads with 70001 instead.
 */
package com.quamedex.shoppingguide.page.brand;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.brand.presenter.BrandDetailPresenter;
import com.quamedex.shoppingguide.page.brand.presenter.BrandListPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

public class BrandDetailActivity extends BaseActivity implements OnRefreshListener, BrandDetailView {

    @Bind (R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind (R.id.tv_top_title)
    TextView tv_top_title;
    @Bind (R.id.linear_brand_change_title_base)
    LinearLayout linear_brand_change_title_base;
    @Bind (R.id.linear_left_back1)
    LinearLayout linear_left_back1;
    @Bind (R.id.tv_top_title1)
    TextView tv_top_title1;
    @Bind (R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind (R.id.swipe_target)
    BetterRecyclerView swipe_target;

    private BrandListPresenter presenter;

    @Bind (R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind (R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind (R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind (R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind (R.id.relative_brand_detail_title_base)
    RelativeLayout relative_brand_detail_title_base;

    /**
     * This is placeholder text; initData replaces it before either title bar shows it.
     */
    private String title = "Title";

    // 用以绑定网络连接失败时点击跳转至网络设置页面的点击事件
    public void bindNetErrorAction() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(BrandDetailActivity.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_detail;
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void initViews() {
        // This must run before initData, because initData calls presenter.initView and loadData
        // and would otherwise hit a null presenter.
        presenter = new BrandDetailPresenter(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = "品牌详情";
        // Both title text views get the same string because the layout has two separate title
        // bars, each with its own back layout.
        tv_top_title.setText(title);
        tv_top_title1.setText(title);
        // Passing this requires the activity to act as a click listener; onClick below sends both
        // back layouts to closePage.
        linear_left_back.setOnClickListener(this);
        linear_left_back1.setOnClickListener(this);
        // 下拉刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);
        bindNetErrorAction();
        StatusBarUtil.setTitleBar(BrandDetailActivity.this, relative_brand_detail_title_base, false);
        // The presenter's view setup runs before the first load request is made.
        presenter.initView();
        // 初次加载数据
        presenter.loadData(70004);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter call comes before the superclass teardown, while the activity is still
        // intact.
        presenter.refresh();
        super.onDestroy();
    }

    public void closePage() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the two back layouts are handled, and any other view that is routed here does
        // nothing.
        switch (v.getId()) {
            case R.id.linear_left_back:
            case R.id.linear_left_back1:
                closePage();
                break;
        }
    }

    /**
     * The getters below hand the presenter the bound views. Any of them returns null before
     * binding and after unbinding.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public LinearLayout getTitleLayout() {
        return linear_brand_change_title_base;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return swipe_target;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh uses the same presenter call as the first load and differs only in
        // passing 70001 instead of 70004.
        presenter.loadData(70001);
    }
}
