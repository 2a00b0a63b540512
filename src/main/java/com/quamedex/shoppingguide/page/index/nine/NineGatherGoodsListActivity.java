/*
 * Shows a titled goods list with pull-to-refresh, a floating position and to-top button, and
 * loading and network-error panels, reading a tag and a title from its intent. The base activity's
 * hooks do the setup. initViews creates the presenter; initParams and initData read the intent and
 * wire the title bar, back button and network-settings link; initListeners starts the first load
 * when the list has no adapter. GatherGoodsPresenter then drives the list through the
 * NineGatherSnapView getters, and a pull-down asks it for a load with a different argument.
 */
package com.quamedex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.nine.presenter.GatherGoodsPresenter;
import com.quamedex.shoppingguide.page.index.nine.presenter.NineListPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

/**
 * @desc: 聚合好货列表页
 */
public class NineGatherGoodsListActivity extends BaseActivity
        implements OnRefreshListener, NineGatherSnapView {

    /**
     * 聚好货列表
     */
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;

    /**
     * SwipeToLoadLayout
     */
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Loading Layout
     */
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Loading Message
     */
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    /**
     * Error Reload Layout
     */
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Error Reload Button
     */
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * 网络错误对话框的去设置按钮
     */
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    /**
     * 浮标的父布局
     */
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;

    /**
     * 包裹当前数字和总数的布局
     */
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;

    /**
     * current tv
     */
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;

    /**
     * total tv
     */
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;

    /**
     * 浮标的回到顶部的布局
     */
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    /**
     * 界面标题栏布局
     */
    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;

    /**
     * title tv
     */
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;

    /**
     * 左侧返回布局
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;

    /**
     * Declared as NineListPresenter but assigned a GatherGoodsPresenter in initViews, so calls
     * through this field dispatch to that GatherGoodsPresenter instance.
     */
    private NineListPresenter presenter;

    /**
     * 标题
     */
    private String title = "Title";


    /**
     * 提供在不同环境下设置网络设置的点击监听
     */
    public void initNetErrorListener(){

        // Opens the phone's network settings from this activity when the error panel's settings
        // link is tapped; tvNetErrorGoNetSetting must be bound first.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //跳转到手机的网络设置界面
                NetSettingUtil.goNetSetting(NineGatherGoodsListActivity.this);

            }
        });

    }

    /**
     * 初始化 Presenter
     */
    @Override
    public void initViews() {
        // initListeners dereferences presenter, so this must run before it or the first load
        // throws a NullPointerException.
        presenter = new GatherGoodsPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {

        //跳转接收传递的参数
        tag = "_" + intent.getStringExtra("intent_tag");

    }

    /**
     * 列表还没有数据时初始化并加载第一页
     */
    @Override
    protected void initListeners() {
        // Runs only while the list has no adapter, so a later call leaves a populated list alone;
        // the presenter's initView is called ahead of the first load.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.initView();
            presenter.loadData(70002);
        }
    }

    /**
     * 获取当前布局的主键
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    /**
     * 数据初始化
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        //获取传递的参数
        title = intent.getStringExtra("intent_title");
        //设置layout的监听
        mSwipeToLoadLayout.setOnRefreshListener(this);
        //返回布局点击监听
        linearRightBack.setOnClickListener(this);
        //设置标题
        tvGoodsListTitle.setText(title);
        //调用方法初始化网络设置点击监听
        initNetErrorListener();
        //适配标题栏与状态栏
        StatusBarUtil.adaptTitleBar(this, ll_title_bar, true);
    }


    /**
     * 页面点击方法
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the back layout's id is handled, and it finishes the activity; clicks from any
        // other view given this listener are ignored.
        switch (v.getId()) {

            case R.id.linear_left_back:
                finish();
                break;
        }
    }

    /**
     * 获取 Activity
     *
     * @return Activity 上下文
     */
    @Override
    public Activity getActivity() {
        // The activity serves as its own Activity for the view interface, so the presenter gets
        // this screen as its context.
        return this;
    }

    /**
     * 获取 recyclerGoodsList
     *
     * @return 商品列表的 RecyclerView
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    /**
     * 获取 mSwipeToLoadLayout
     *
     * @return Swipe 协调刷新加载控件
     */
    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * 获取 floatBtnLayout
     *
     * @return 浮标的父布局
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        // The float getters return this instance's bound views, unlike the home fragment, which
        // keeps its float views in static fields.
        return relativeFloatBtn;
    }

    /**
     * 获取 floatBtnNumLayout
     *
     * @return 浮标里面包裹当前数字和总数的布局
     */
    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    /**
     * 获取 floatBtnCurrentView
     *
     * @return 当前数字的文本
     */
    @Override
    public TextView getFloatBtnCurrentView() {
        return tvFloatBtnNumCurrent;
    }

    /**
     * 获取 floatBtnTotalView
     *
     * @return 总数的文本
     */
    @Override
    public TextView getFloatBtnTotalView() {
        return tvFloatBtnNumTotal;
    }

    /**
     * 获取 floatBtnToTopLayout
     *
     * @return 浮标的回到顶部布局
     */
    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    /**
     * 获取 linearErrorReload
     *
     * @return linearErrorReload
     */
    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    /**
     * 获取 btnErrorReload
     *
     * @return 错误界面的重新加载按钮
     */
    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    /**
     * 获取 linearLoading
     *
     * @return linearLoading
     */
    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    /**
     * 获取 tvLoadingMessage
     *
     * @return 加载提示文本
     */
    @Override
    public TextView getLoadingMessageView() {
        return tvLoadingMessage;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // A pull-down passes 70001, unlike the 70002 of the first load; the presenter decides what
        // each value means.
        presenter.loadData(70001);
    }
}
