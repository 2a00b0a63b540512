/*
 * Hosts the my-order screen: it supplies the layout, sets the title and the back click, and hands
 * its views to a MyOrderAcPresenter through the PointTabViews getters. initViews must run before
 * initData, because initData calls init() on the presenter that initViews creates. Clicks are
 * routed through this class's onClick, which handles only the back layout, by finishing the
 * activity.
 */
package com.quamedex.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.presenter.Initializable;
import com.quamedex.shoppingguide.page.point.presenter.MyOrderAcPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.dtk.lib_view.MarqueeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity extends BaseFgActivity implements PointTabViews {

    /*标题左侧返回按钮*/
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;

    /*标题中间标题*/
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;


    /*状态栏透明，需要设置标题*/
    @Bind(R.id.layout_title_my_order)
    LinearLayout layout_title_my_order;


    /*状态--网络错误*/
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;


    /*标题右侧按钮*/
    @Bind(R.id.linear_right_btn)
    LinearLayout linear_right_btn;

    @Bind(R.id.linear_right_holder)
    LinearLayout linear_right_holder;


    @Bind(R.id.linear_point_order_remind)
    LinearLayout linear_point_order_remind;
    @Bind(R.id.mtv_point_order_remind)
    MarqueeTextView mtv_point_order_remind;
    @Bind(R.id.linear_point_order_remind_close)
    LinearLayout linear_point_order_remind_close;


    @Bind(R.id.magic_indicator_my_order)
    MagicIndicator magic_indicator_my_order;
    @Bind(R.id.linear_point_order_qs)
    LinearLayout linear_point_order_qs;
    @Bind(R.id.viewpager_my_order)
    HackyViewPager viewpager_my_order;

    /**
     * Assigned in initViews and used in initData; it stays null until initViews runs.
     */
    private Initializable presenter;

    /**
     * Overwritten with "我的订单" in initData before any text reaches the title view.
     */
    private String title = "Title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners() {
    }


    /**
     * Sends the error view's text link on to NetSettingUtil.goNetSetting, passing this activity as
     * the context.
     */
    public void initNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.goNetSetting(MyOrderActivity.this);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = "我的订单";
        tv_top_title.setText(title);

        // Passes this activity as the listener, so taps arrive in onClick below, which switches on
        // the view id.
        linear_left_back.setOnClickListener(this);

        initNetErrorClick();

        // Throws NullPointerException if initViews has not yet assigned the presenter.
        presenter.init();

        StatusBarUtil.fitTitleBar(MyOrderActivity.this, layout_title_my_order, false);

    }

    @Override
    public void initViews() {
        // Passes this activity as the PointTabViews from which the presenter reads its views.
        presenter = new MyOrderAcPresenter(this);

    }


    @Override
    protected void initParams() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public BaseFgActivity getActivity() {
        return this;
    }

    /**
     * Returns the support-library fragment manager, so any fragments added through it must be
     * support fragments.
     */
    @Override
    public android.support.v4.app.FragmentManager getPageFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * These getters hand views to the presenter by position, not by name. For example,
     * getBackLayout returns the right-button layout and getNetErrorLayout returns the order-remind
     * strip. Changing which view a getter returns changes what the presenter drives.
     */
    @Override
    public LinearLayout getBackLayout() {
        return linear_right_btn;
    }

    @Override
    public LinearLayout getTitleLayout() {
        return linear_right_holder;
    }

    @Override
    public LinearLayout getNetErrorLayout() {
        return linear_point_order_remind;
    }

    @Override
    public MarqueeTextView getTitleText() {
        return mtv_point_order_remind;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linear_point_order_remind_close;
    }

    @Override
    public MagicIndicator getTabIndicator() {
        return magic_indicator_my_order;
    }


    @Override
    public LinearLayout getEmptyLayout() {
        return linear_point_order_qs;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager_my_order;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }



    /**
     * Only the back layout's id is matched. Any other view that uses this listener falls into
     * default and is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linear_left_back:
                closeActivity();
                break;
            default:
                break;
        }

    }

    /**
     * Ends the screen with finish() and sets no result.
     */
    public void closeActivity() {

        finish();
    }
}
