/*
 * Runs the points store screen. It supplies layout activity_point_store, creates a PointPresenter
 * in initViews and hands over itself as the PointRecordViews, so the presenter reaches the bound
 * views through the getters below. initData sets the title, wires the back button and the
 * network-settings link, starts with pull-to-refresh disabled and styles the title bar. It then
 * calls presenter.start(). Each onResume asks the presenter to select(70001), and a refresh
 * gesture calls presenter.stop().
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
import com.quamedex.shoppingguide.page.point.presenter.PointPresenter;
import com.quamedex.shoppingguide.page.point.presenter.Selectable;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

/**
 * 积分商城
 */
public class PointStoreActivity extends BaseActivity implements OnRefreshListener, PointRecordViews {

    /**
     * Typed as Selectable. It is null until initViews assigns it, and initData, onResume and
     * onRefresh all call through it.
     */
    private Selectable presenter;

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    /**
     * Placeholder text, replaced in initData before it reaches the title view.
     */
    private String title = "Title";

    @Bind(R.id.linear_point_no_base)
    LinearLayout linear_point_no_base;
    @Bind(R.id.tv_point_store_no)
    TextView tv_point_store_no;

    // 积分相关
    @Bind(R.id.linear_point_store_to_withdraw)
    LinearLayout linear_point_store_to_withdraw;
    @Bind(R.id.linear_point_store_to_sign)
    LinearLayout linear_point_store_to_sign;

    // 刷新控件相关
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipe_target;

    // 网络异常重新加载
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    // 页面加载
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Bind(R.id.layout_title_setting) LinearLayout layout_title_setting;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_point_store;
    }

    @Override
    public void initViews()
    {
        // Passing this gives the presenter the views only through the PointRecordViews getters.
        presenter = new PointPresenter(this);

    }

    @Override
    protected void initParams()
    {

    }

    @Override
    protected void initListeners()
    {

    }

    public void goBack()
    {
        finish();
    }

    @Override
    public BaseActivity getActivity()
    {
        return this;
    }

    /**
     * Getter names follow interface roles, not field names. The header is the network-error panel,
     * the action button is that panel's reload button, the detail layout is linear_point_no_base,
     * the list layout is the loading panel, and the empty layout is the sign entry.
     */
    @Override
    public LinearLayout getHeaderLayout()
    {
        return linearErrorReload;
    }

    public void initNetErrorListener()
    {
        // Only the settings link gets a listener in this class. The reload button is exposed
        // through getActionButton instead.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                NetSettingUtil.openNetSetting(PointStoreActivity.this);
            }
        });
    }

    @Override
    public Button getActionButton()
    {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getDetailLayout()
    {
        return linear_point_no_base;
    }

    @Override
    public LinearLayout getBottomLayout()
    {
        // Returns the withdraw entry rather than a separate bottom bar.
        return linear_point_store_to_withdraw;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout()
    {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView()
    {
        return swipe_target;
    }

    @Override
    public TextView getPointText()
    {
        return tv_point_store_no;
    }

    @Override
    public LinearLayout getListLayout()
    {
        return linearLoading;
    }

    @Override
    public LinearLayout getEmptyLayout()
    {
        return linear_point_store_to_sign;
    }

    // ———————————————————————————— 父类方法 ————————————————————————————

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        title = "积分商城";
        tv_top_title.setText(title);

        // The activity itself handles the click; onClick reacts only to the back id.
        linear_left_back.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Pull gestures for refresh start disabled. The presenter can still reach the layout
        // through getRefreshLayout.
        mSwipeToLoadLayout.setRefreshEnabled(false);

        // Passes false here, where the withdraw screen passes true for the same call.
        StatusBarUtil.setupTitleLayout(this, layout_title_setting,false);

        initNetErrorListener();
        // Started last, so the presenter finds the title, listeners and refresh state already set.
        presenter.start();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        try
        {
            // Runs on every resume, including the first one right after creation. Any exception is
            // dropped, so resuming carries on regardless.
            presenter.select(70001);
        }
        catch (Exception e){}
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Other ids fall through the switch with no action.
            case R.id.linear_left_back:
                goBack();
                break;
        }
    }

    @Override
    public void onRefresh()
    {
        // A refresh gesture stops the presenter rather than reloading anything here.
        presenter.stop();
    }
    
}
