/*
 * Similar-goods list screen driven by a SameGoodsPresenter. initViews creates the presenter with
 * this activity as its SameGoodsView. initData sets the title, pull-to-refresh and the back
 * listener, and initListeners triggers the first load when the list has no adapter. The activity
 * itself never touches the floating counter, the to-top control or the loading and error panels;
 * it only exposes them through its getters.
 */
package com.quamedex.shoppingguide.page.footprint;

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
import com.quamedex.shoppingguide.page.footprint.presenter.FootprintCallback;
import com.quamedex.shoppingguide.page.footprint.presenter.SameGoodsPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

public class SameGoodsListActivity extends BaseActivity implements OnRefreshListener, SameGoodsView {
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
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

    /**
     * Typed as FootprintCallback; the activity calls only onDataChanged and onCountChanged on it.
     */
    private FootprintCallback presenter;
    /**
     * Placeholder until initData assigns the fixed heading, and it is read only there.
     */
    private String title = "Title";


    /**
     * 绑定去设置网络跳转接口
     */
    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NetSettingUtil.openNetSetting(SameGoodsListActivity.this);
                    }
                }
        );
    }

    @Override
    public void initViews() {
        // Has to run before initListeners and onRefresh, which both dereference presenter.
        presenter = new SameGoodsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {
        // With no adapter yet, onDataChanged runs before onCountChanged(70002); once an adapter is
        // set the first load is skipped entirely.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.onDataChanged();
            presenter.onCountChanged(70002);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail_store_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = "更多相似商品";
        // Refresh gestures come back to this activity's onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
        bindNetSettingClick();
    }

    @Override
    public void onClick(View v) {
        // Only the back id is handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
        }
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public Intent getPageIntent() {
        // Reads the intent field kept by the base class, not getIntent().
        return this.intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * The float getters are the only route to the button group, the current and total count texts
     * and the to-top control; this class never changes them itself.
     */
    @Override
    public RelativeLayout getFloatButtonLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getCurrentNumView() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getTotalNumView() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getToTopLayout() {
        return linearFloatBtnToTop;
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
    public TextView getLoadingMessageView() {
        return tvLoadingMessage;
    }

    @Override
    public void onRefresh() {
        // A refresh calls only onCountChanged(70001), without the onDataChanged call that the
        // first load makes.
        presenter.onCountChanged(70001);
    }
}
