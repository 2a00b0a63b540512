/*
 * Shows the user's point-withdrawal record list. getLayoutId names the layout, and initViews
 * creates the WithdrawRecordPresenter with this activity. initData then sets the title, wires the
 * back, refresh and network-settings clicks, and asks the presenter to show the data. The
 * presenter reaches the screen only through the PointRefreshViews getters, which hand out the
 * bound error, loading, sum, refresh and list views. initData and onRefresh both rely on presenter
 * having been set by initViews first.
 */
package com.quamedex.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.presenter.Showable;
import com.quamedex.shoppingguide.page.point.presenter.WithdrawRecordPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

/**
 * 提现记录页面
 */
public class PointWithdrawRecordActivity extends BaseActivity
        implements OnRefreshListener,
        PointRefreshViews {

    // ButterKnife 框架注解
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.tv_point_withdraw_sum)
    TextView tv_point_withdraw_sum;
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

    @Bind(R.id.layout_title_norm)
    LinearLayout layout_title_norm;

    /**
     * Assigned in initViews. initData and onRefresh call it, and either would throw a
     * NullPointerException if it ran before initViews.
     */
    private Showable presenter;
    /**
     * Overwritten in initData before it is ever shown.
     */
    private String title = "Title";

    /**
     * 初始化网络错误界面按钮
     */
    public void initNetErrorClick() {
        // Only the settings link gets a listener here. The reload button handed out by
        // getActionButton is not given one in this class.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(PointWithdrawRecordActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_withdraw_record;
    }

    @Override
    public void initViews() {
        presenter = new WithdrawRecordPresenter(this);
    }

    public void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = "提现记录";
        tv_top_title.setText(title);
        // Clicks go to this activity's onClick, which acts only on the back button's id.
        linear_left_back.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Refreshing is disabled right after the listener is set, so a pull gesture does not reach
        // onRefresh while it stays off.
        mSwipeToLoadLayout.setRefreshEnabled(false);
        StatusBarUtil.initTitleBar(this, layout_title_norm, false);
        initNetErrorClick();
        // Runs last, so the title, the listeners and the error-screen click are in place before
        // the presenter starts using the views.
        presenter.show();
    }

    @Override
    protected void initParams() {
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
    public void onClick(View v) {
        switch (v.getId()) {
            // The back button is the only view registered with this listener. Any other id falls
            // to default and does nothing.
            case R.id.linear_left_back:
                goBack();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    /**
     * These getters map the screen's views onto the roles the presenter asks for. getHeaderLayout
     * gives the network-error panel, getListLayout gives the loading panel, and getTitleText gives
     * the withdrawal sum text rather than the top title.
     */
    @Override
    public LinearLayout getHeaderLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getActionButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getListLayout() {
        return linearLoading;
    }

    @Override
    public TextView getTitleText() {
        return tv_point_withdraw_sum;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return swipe_target;
    }

    @Override
    public void onRefresh() {
        // Asks the presenter to show again, passing 70001 unchanged.
        presenter.showAt(70001);
    }
}
