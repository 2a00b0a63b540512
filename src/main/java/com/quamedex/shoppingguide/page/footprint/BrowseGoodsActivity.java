/*
 * Browse-history goods screen that hands its loading and clearing to a BrowseGoodsPresenter. The
 * base class supplies the layout-id hook and the init callbacks. initViews creates the presenter
 * with this activity as its view, and initData sets up both lists, the swipe refresh and the click
 * listeners. initListeners starts the first load when the list has no adapter yet. From then on
 * the presenter reaches the screen only through the BrowseGoodsView getters, while pull-to-refresh
 * and the clear control call back into it.
 */
package com.quamedex.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.quamedex.shoppingguide.page.footprint.presenter.BrowseGoodsContract;
import com.quamedex.shoppingguide.page.footprint.presenter.BrowseGoodsPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * Besides refresh events and the view contract, the activity is the click listener for its own
 * controls through the onClick override.
 */
public class BrowseGoodsActivity extends BaseActivity implements OnRefreshListener, BrowseGoodsView {
    @Bind(R.id.layout_title)
    LinearLayout layout_title;

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_foot_goods_title)
    TextView tvFootGoodsTitle;
    @Bind(R.id.linear_foot_goods_clear)
    LinearLayout linearFootGoodsClear;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerFootGoods;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.tv_fix_width)
    TextView tvFixWidth;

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

    @Bind(R.id.recycler_empty_recommend)
    RecyclerView recyclerEmptyRecommend;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;
    @Bind(R.id.btn_empty_to_shopping)
    TextView btnEmptyToShopping;

    /**
     * Kept as a field so getLayoutManager can give the presenter the same instance the list uses;
     * it stays null until initData runs.
     */
    private LinearLayoutManager layoutManager;
    private GridLayoutManager recommendLayoutManager;

    /**
     * Set in initViews; initListeners, onClick and onRefresh all dereference it, so initViews has
     * to run before any of them.
     */
    private BrowseGoodsContract presenter;

    /**
     * 绑定去设置网络跳转接口
     */
    public void bindNetSettingClick() {
        // Called at the end of initData; the listener passes the activity as the context for
        // opening the system network settings.
        tvNetErrorGoNetSetting.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NetSettingUtil.openNetSetting(BrowseGoodsActivity.this);
                    }
                }
        );
    }


    @Override
    public void initViews() {
        // Passing this gives the presenter the BrowseGoodsView, and through getHostActivity the
        // activity itself.
        presenter = new BrowseGoodsPresenter(this);
    }

    public void goBack() {
        finish();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page view on every resume, including a return from another screen, not only on
        // first creation.
        StatFacade.showPage(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initListeners() {
        // The adapter check skips the initial load when the list already has an adapter, so a
        // repeated call does not load over existing data; this first load passes 70002 while
        // onRefresh passes 70001.
        if (recyclerFootGoods.getAdapter() == null) {
            presenter.loadGoods(70002);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_browse_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerFootGoods.setLayoutManager(layoutManager);
        // addItemDecoration adds to any decorations already present rather than replacing them, so
        // each call stacks another spacing decoration.
        recyclerFootGoods.addItemDecoration(new SpaceItemDecoration(getApplicationContext(), 10020, 0));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Two-column grid for the empty-state recommendations; because canScrollVertically returns
        // false, the grid never scrolls vertically on its own, and any scrolling has to come from
        // an enclosing view.
        recommendLayoutManager = new GridLayoutManager(BrowseGoodsActivity.this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerEmptyRecommend.setLayoutManager(recommendLayoutManager);
        recyclerEmptyRecommend.addItemDecoration(new SpaceItemDecoration(getApplicationContext(), 10003, 7));
        tvFootGoodsTitle.setText("");
        // Both the back and clear controls share this activity as listener; onClick tells them
        // apart by view id.
        linearLeftBack.setOnClickListener(this);
        linearFootGoodsClear.setOnClickListener(this);
        // Pads the title bar for the status bar, which needs layout_title already bound at this
        // point.
        StatusBarUtil.setTitleBarPadding(this, layout_title, true);
        bindNetSettingClick();
    }

    @Override
    public void onClick(View v) {
        // Any other id falls through with no action.
        switch (v.getId()) {
            case R.id.linear_left_back:
                BrowseGoodsActivity.this.goBack();
                break;
            case R.id.linear_foot_goods_clear:
                // Clearing is left to the presenter's showClearAllDialog; the activity keeps no
                // list data of its own.
                presenter.showClearAllDialog();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with 70001 rather than the 70002 of the first load; the activity
        // never stops the refresh indicator itself, so that is left to whoever holds
        // getSwipeLayout.
        presenter.loadGoods(70001);
    }

    /**
     * These getters hand out the bound views and managers as they are; they return null before
     * binding and after unbind.
     */
    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerFootGoods;
    }

    @Override
    public Intent getPageIntent() {
        // Returns the intent field kept by the base class rather than calling getIntent(), so its
        // value is whatever the base class stored there.
        return this.intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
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
    public LinearLayout getClearLayout() {
        return linearFootGoodsClear;
    }

    @Override
    public TextView getFixWidthView() {
        return tvFixWidth;
    }

    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    @Override
    public TextView getEmptyToShoppingButton() {
        return btnEmptyToShopping;
    }

    @Override
    public RecyclerView getEmptyRecommendView() {
        return recyclerEmptyRecommend;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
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
