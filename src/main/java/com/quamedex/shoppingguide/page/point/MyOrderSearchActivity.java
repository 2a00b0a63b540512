/*
 * Runs the order search screen. It supplies its layout id, sets up a title bar with a back button
 * and a network-settings link, and hands the search itself to an OrderSearchPresenter. initViews
 * creates that presenter with the activity as its SearchViews, and initData later calls
 * presenter.load(), so initViews must run before initData or that call finds a null presenter. The
 * presenter reaches the edit text, the layouts and the message view only through the getters at
 * the end.
 */
package com.quamedex.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.presenter.Loadable;
import com.quamedex.shoppingguide.page.point.presenter.OrderSearchPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

public class MyOrderSearchActivity extends BaseActivity implements SearchViews {

    private Loadable presenter;

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;

    @Bind(R.id.tv_top_title)
    TextView tv_top_title;

    @Bind(R.id.view_title_cut_line)
    View view_title_cut_line;

    /**
     * The placeholder value is replaced in initData before the title is shown.
     */
    private String title = "Title";

    @Bind(R.id.edt_order_search_order_no)
    CleanableEditText edt_order_search_order_no;

    @Bind(R.id.linear_order_search_do_search)
    LinearLayout linear_order_search_do_search;

    @Bind(R.id.custom_dialog_progress_message)
    TextView custom_dialog_progress_message;

    @Bind(R.id.layout_title_order_search)
    LinearLayout layout_title;

    // 加载中UI
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    // 错误UI
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;// 出错时的重试布局
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;// 出错时的前往网络设置
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;// 出错时的重试按钮

    /* 设置网络错误前往网络设置点击事件 */
    public void setupErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(MyOrderSearchActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_search;
    }

    @Override
    public void initViews() {
        presenter = new OrderSearchPresenter(this);
    }

    public void closePage() {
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
        title = "订单查询";
        tv_top_title.setText(title);
        view_title_cut_line.setVisibility(View.GONE);
        // Passing this makes the activity the listener, so back clicks arrive in onClick, where
        // they are matched by view id.
        linear_left_back.setOnClickListener(this);

        StatusBarUtil.fitTitleBar(this, layout_title, false);
        setupErrorClick();

        // Loading starts only after the title, the back button and the network-settings click have
        // been wired.
        presenter.load();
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
        // Only the back layout is handled, and clicks from any other view that reach this listener
        // do nothing.
        switch (v.getId()) {
            case R.id.linear_left_back:
                closePage();
                break;
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public CleanableEditText getSearchEditText() {
        return edt_order_search_order_no;
    }

    @Override
    public LinearLayout getClearLayout() {
        return linear_order_search_do_search;
    }

    /**
     * The presenter drives the loading layout under the name getSearchLayout and the progress
     * message text under the name getSearchAction.
     */
    @Override
    public LinearLayout getSearchLayout() {
        return linearLoading;
    }

    @Override
    public TextView getSearchAction() {
        return custom_dialog_progress_message;
    }
}
