/*
 * Screen for point details, with a month label, type and month pickers, and a refreshable list.
 * Its views are bound by field annotation, and a PageLoader presenter reads and changes them
 * through the PointListViews getters. initViews builds the presenter. initData then sets the
 * title, wires the back click and the refresh listener, fills the month label from the current
 * date, pads the title bar, and asks the presenter to reset. The refresh callback loads a page
 * through the same presenter.
 */
package com.quamedex.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.presenter.PageLoader;
import com.quamedex.shoppingguide.page.point.presenter.PointDetailPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.dtk.lib_base.utinity.DateUtil;

import java.text.ParseException;

/**
 * Implements OnRefreshListener so the refresh container can call onRefresh on this activity. The
 * PointListViews getters expose bound views under names unrelated to the fields, such as
 * getHeaderLayout returning the network-error container.
 */
public class PointDetailActivity extends BaseActivity implements OnRefreshListener, PointListViews {

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.img_type_pick_arrow)
    ImageView img_type_pick_arrow;
    /**
     * Typed as PageLoader, so only reset and loadPage are used. It is null until initViews runs.
     */
    private PageLoader presenter;
    @Bind(R.id.layout_title_norm)
    LinearLayout layout_title_norm;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.linear_month_pick)
    LinearLayout linear_month_pick;
    @Bind(R.id.linear_point_detail_remind)
    LinearLayout linear_point_detail_remind;
    @Bind(R.id.linear_point_detail_remind_close)
    LinearLayout linear_point_detail_remind_close;
    @Bind(R.id.linear_type_pick)
    LinearLayout linear_type_pick;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipe_target;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.tv_month_pick_content)
    TextView tv_month_pick_content;
    @Bind(R.id.tv_month_pick_get)
    TextView tv_month_pick_get;
    @Bind(R.id.tv_month_pick_use)
    TextView tv_month_pick_use;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.tv_type_pick_show)
    TextView tv_type_pick_show;
    @Bind(R.id.v_type_pick_bottom)
    View v_type_pick_bottom;
    /**
     * This placeholder is overwritten in initData.
     */
    private String title = "Title";

    public void initNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(PointDetailActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_detail;
    }

    @Override
    public void initViews() {
        // Must run before initData and onRefresh, because both call the presenter.
        presenter = new PointDetailPresenter(this);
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
        title = "积分明细";
        tv_top_title.setText(title);
        linear_left_back.setOnClickListener(this);
        // The listener is registered before refresh is switched off, so the callback stays wired
        // even while the pull gesture is disabled.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setRefreshEnabled(false);
        initNetErrorListener();
        try {
            // The current date is parsed and then formatted again through DateUtil. The result is
            // the month label, and parse failures are caught just below.
            tv_month_pick_content.setText(DateUtil.formatDate(DateUtil.parseDate(DateUtil.getCurrentDate())));
        } catch (ParseException e) {
            // the month text keeps its previous content
        }
        // Pads the normal title layout for the status bar. The search screen uses a different
        // padding call.
        StatusBarUtil.setStatusBarPadding(this, layout_title_norm, false);
        // Called last, after the title, listeners and month label are set, so the presenter starts
        // from a configured screen.
        presenter.reset();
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
    public void onClick(View view) {
        // Only the back container is acted on. Other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.linear_left_back:
                goBack();
                break;
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    /**
     * The getter names differ from the fields. Here the header is the network-error container, the
     * action button is the reload button, and the list layout is the loading container.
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
    public LinearLayout getFooterLayout() {
        return linear_point_detail_remind;
    }

    @Override
    public LinearLayout getStatusLayout() {
        return linear_point_detail_remind_close;
    }

    /**
     * getEmptyLayout returns the type picker container, and getDividerView returns the line under
     * it.
     */
    @Override
    public LinearLayout getEmptyLayout() {
        return linear_type_pick;
    }

    @Override
    public View getDividerView() {
        return v_type_pick_bottom;
    }

    @Override
    public TextView getCountText() {
        return tv_type_pick_show;
    }

    @Override
    public LinearLayout getBottomLayout() {
        return linear_month_pick;
    }

    /**
     * The month label filled in initData is returned here, so the presenter can read or replace
     * that text.
     */
    @Override
    public TextView getTotalText() {
        return tv_month_pick_content;
    }

    @Override
    public TextView getPointText() {
        return tv_month_pick_get;
    }

    @Override
    public TextView getRemindText() {
        return tv_month_pick_use;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return swipe_target;
    }

    /**
     * Each refresh callback asks the presenter for a page, always with the same fixed argument.
     */
    @Override
    public void onRefresh() {
        presenter.loadPage(70001);
    }
}
