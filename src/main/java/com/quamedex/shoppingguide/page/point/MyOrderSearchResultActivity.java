/*
 * Screen that shows the result of an order search. Its views are bound by field annotation, and a
 * presenter drives it through the PointDetailViews accessors. In initViews the presenter is built
 * with this activity. initData then sets the title, the back click, title padding and the
 * network-settings link before it calls the presenter. Each accessor returns one bound view, so
 * the presenter reads and changes the screen through those getters and never touches the fields
 * directly.
 */
package com.quamedex.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.presenter.OrderDetailPresenter;
import com.quamedex.shoppingguide.page.point.presenter.Releasable;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

/**
 * The PointDetailViews getters expose bound views under names that do not match the fields. For
 * example, getPointText returns the goods title text, so a change to a layout id must be checked
 * against both this class and the getter mapping.
 */
public class MyOrderSearchResultActivity extends BaseActivity implements PointDetailViews {

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.custom_dialog_progress_message)
    TextView custom_dialog_progress_message;
    /**
     * Held only as a Releasable even though an OrderDetailPresenter is built. Only release can be
     * called on it here.
     */
    private Releasable presenter;
    @Bind(R.id.layout_title_order_search)
    LinearLayout layout_title_order_search;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.linear_order_get_order)
    LinearLayout linear_order_get_order;
    @Bind(R.id.linear_order_re_search)
    LinearLayout linear_order_re_search;
    @Bind(R.id.linear_order_search_result_have)
    LinearLayout linear_order_search_result_have;
    @Bind(R.id.linear_order_search_result_no)
    LinearLayout linear_order_search_result_no;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.tv_order_search_goods_title)
    TextView tv_order_search_goods_title;
    @Bind(R.id.tv_order_search_order_no)
    TextView tv_order_search_order_no;
    @Bind(R.id.tv_order_search_order_price)
    TextView tv_order_search_order_price;
    @Bind(R.id.tv_order_search_order_type)
    TextView tv_order_search_order_type;
    @Bind(R.id.tv_order_search_result_3)
    TextView tv_order_search_result_3;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    /**
     * This placeholder is replaced in initData before anything displays it.
     */
    private String title = "Title";

    /**
     * Only the "go to network settings" text gets a listener here. The reload button is bound but
     * receives no click handler in this class.
     */
    public void initNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(MyOrderSearchResultActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_search_result;
    }

    @Override
    public void initViews() {
        // The presenter must exist before initData runs, because initData calls release on it. If
        // that order is reversed, the call throws a NullPointerException.
        presenter = new OrderDetailPresenter(this);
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
        title = "查询结果";
        // The title must be set after binding, since tv_top_title is null until bind has run.
        tv_top_title.setText(title);
        // Passing this routes the click to onClick below, which picks the action by view id.
        linear_left_back.setOnClickListener(this);
        StatusBarUtil.setSearchTitlePadding(this, layout_title_order_search, false);
        initNetErrorListener();
        // This is the final step, so every view setup above is finished before the presenter is
        // called.
        presenter.release();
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
        // Only the back container is handled. Clicks from any other view that uses this listener
        // are ignored.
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
     * Each getter returns the bound field unchanged. The getters return null if called before
     * binding or after unbinding.
     */
    @Override
    public LinearLayout getSignInLayout() {
        return linear_order_search_result_have;
    }

    @Override
    public TextView getPointText() {
        return tv_order_search_goods_title;
    }

    @Override
    public TextView getDaysText() {
        return tv_order_search_order_no;
    }

    @Override
    public TextView getStatusText() {
        return tv_order_search_order_type;
    }

    @Override
    public TextView getRuleText() {
        return tv_order_search_order_price;
    }

    @Override
    public LinearLayout getRuleLayout() {
        return linear_order_get_order;
    }

    @Override
    public LinearLayout getBaseLayout() {
        return linear_order_search_result_no;
    }

    @Override
    public TextView getRewardText() {
        return tv_order_search_result_3;
    }

    @Override
    public LinearLayout getRewardLayout() {
        return linear_order_re_search;
    }

    @Override
    public LinearLayout getTreeLayout() {
        return linearLoading;
    }

    @Override
    public TextView getTreeRemindText() {
        return custom_dialog_progress_message;
    }
}
