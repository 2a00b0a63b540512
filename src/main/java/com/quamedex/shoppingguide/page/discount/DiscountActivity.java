/*
 * Discount page activity hosting a tab strip and a view pager whose content is driven by
 * DiscountAcPresenter. initViews creates the presenter, and onCreate looks up the pager and the
 * floating-button views once the base class has run. initData then inflates the tab layout, reads
 * the title extra and asks the presenter to load. The presenter reaches the views through the
 * DiscountView getters, and the list fragments reach them through the public float getters, so
 * those fields must be filled before loadData runs and before any fragment asks.
 */
package com.quamedex.shoppingguide.page.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.discount.presenter.DiscountAcContract;
import com.quamedex.shoppingguide.page.discount.presenter.DiscountAcPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

/**
 * 折上折 Activity
 */
public class DiscountActivity extends BaseFgActivity implements DiscountView {
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.img_title)
    ImageView img_title;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.layout_title_discount)
    LinearLayout layout_title_discount;
    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * Public, so other code can read the pager directly as well as through getViewPager.
     */
    public HackyViewPager viewPager;
    //分类Tab
    private CustomTabLayout tabLayout;
    //悬浮按钮
    private TextView currentNumText;
    private TextView totalNumText;
    private LinearLayout floatNumLayout;
    private LinearLayout floatToTopLayout;
    private RelativeLayout floatButton;
    private String title = "Title";
    private DiscountAcContract presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public void initViews() {
        // The presenter must exist before initData calls loadData, otherwise that call throws
        // NullPointerException.
        presenter = new DiscountAcPresenter(this);
    }

    /**
     * DiscountListFragment returns these three views from its own float getters, so every list
     * page shares this one floating button; they stay null until onCreate has done its lookups.
     */
    public LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    public LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public RelativeLayout getFloatButton() {
        return floatButton;
    }

    public void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These views come from findViewById rather than binding, so they are found only once
        // super.onCreate has put the layout in place. layout_title_discount on the last line
        // likewise needs the bound field to be set already.
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        currentNumText = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatButton = (RelativeLayout) findViewById(R.id.relative_float_btn);
        StatusBarUtil.adjustTitleLayout(this, layout_title_discount, true);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initParams() {

    }

    public void setNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(DiscountActivity.this);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The tab layout is inflated with attachToRoot false and added by hand, so tab's layout
        // params apply; the CustomTabLayout is then searched for inside tab only.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_discount, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(15.0F, 15.0F);
        // Overwrites the default title; getStringExtra gives null when the intent has no
        // intent_title.
        title = intent.getStringExtra("intent_title");
        // Runs after tabLayout is assigned, so getTabLayout returns the inflated tab during the
        // load.
        presenter.loadData();
        // setOnClickListener(this) makes the activity the listener, and onClick maps this id to
        // goBack, which finishes the activity.
        linear_left_back.setOnClickListener(this);
        setNetErrorListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page with an empty page name on every resume.
        StatFacade.showPage(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                goBack();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseFgActivity getBaseActivity() {
        return this;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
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
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }
}
