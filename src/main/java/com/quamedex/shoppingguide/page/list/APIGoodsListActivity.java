/*
 * Shows a titled, pull-to-refresh list of goods and leaves the list logic to a
 * GoodsListPresenterImpl. The presenter reaches the views through the GoodsListView getters this
 * activity implements. The presenter is created in initViews and used in initListeners and
 * onRefresh, so initViews has to run before either of them. The title and a tag suffix come from
 * the launch intent's extras, and the back layout closes the screen. The first load passes one
 * request code and a refresh passes another.
 */
package com.quamedex.shoppingguide.page.list;

import android.app.Activity;
import android.content.Intent;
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
import com.quamedex.shoppingguide.page.list.presenter.GoodsListPresenter;
import com.quamedex.shoppingguide.page.list.presenter.GoodsListPresenterImpl;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

public class APIGoodsListActivity extends BaseActivity
        implements OnRefreshListener, GoodsListView {

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;

    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    private GoodsListPresenter presenter;

    private final static String DEFAULT_TITLE = "Title";
    private String title = DEFAULT_TITLE;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    /**
     * 设置无网络情况下的跳转事件
     */
    public void setNetSettingClick() {
        // Calling this more than once just replaces the single click listener on the settings
        // link.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(APIGoodsListActivity.this);
            }
        });
    }

    @Override
    public void initViews() {
        presenter = new GoodsListPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {
        // String concatenation turns a missing "intent_tag" extra into "_null"; an extra of "abc"
        // gives "_abc".
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra replaces DEFAULT_TITLE outright, so a launch without "intent_title" leaves
        // title null instead of keeping the default.
        title = intent.getStringExtra("intent_title");

        //对SwipeToLoadLayout 的刷新监听
        mSwipeToLoadLayout.setOnRefreshListener(this);
        //后退按钮监听
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
        setNetSettingClick();
    }

    @Override
    protected void initListeners() {
        // Skips setup when the RecyclerView already has an adapter, so a second call does not
        // rebuild the list or fire another initial load.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.initList();
            //请求网络数据
            presenter.loadData(70002);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back layout is handled; clicks from any other view sent to this listener fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
        }
    }

    /**
     * SwipeToLoadLayout calls this on a pull-down after initData registers the activity; it
     * reloads with the refresh code, not the initial-load code used in initListeners.
     */
    @Override
    public void onRefresh() {
        //请求网络数据
        presenter.loadData(70001);
    }

    /**
     * These getters hand the bound views and launch intent to the presenter; they return the
     * fields directly, so they give null before binding or after the binder's unbind.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatBtnNumCurrentView() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatBtnNumTotalView() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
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
    public TextView getLoadingMessageView() {
        return tvLoadingMessage;
    }
}
