/*
 * Shows a brand page: a title bar with a back button, a tab strip over a HackyViewPager, and
 * loading and network-error layouts. The views are handed to a BrandActivityPresenterImpl through
 * the BrandTabView getters. The presenter is created in initViews and started in initData, so
 * initViews must run first or start hits a null presenter. onCreate finds the pager and
 * floating-button views that have no @Bind field. On API 21 and above it also makes the header and
 * top image taller by the status bar height. initData builds the tab strip, reads the title and
 * wires the back and network-setting clicks.
 */
package com.quamedex.shoppingguide.page.brand;

import android.os.Build;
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
import com.quamedex.shoppingguide.page.brand.presenter.BasePresenter;
import com.quamedex.shoppingguide.page.brand.presenter.BrandActivityPresenterImpl;
import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

public class BrandActivity extends BaseFgActivity
        implements BrandTabView {
    /**
     * Starts as "Title" and is replaced in initData by the intent_title extra; getStringExtra
     * gives null when that extra is absent.
     */
    private String title = "Title";
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.linear_brand_top_base)
    LinearLayout linear_brand_top_base;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;//网络加载失败布局
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;//设置网络
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;//刷新重新加载页面
    @Bind(R.id.ll_title_bar)
    LinearLayout llTitleBar;//标题
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_top_bar)
    ImageView img_top_bar;

    /**
     * Set only in initData, so getTabLayout returns null before that runs.
     */
    private CustomTabLayout tabLayout;

    /**
     * Public and found by id in onCreate rather than bound; getViewPager hands the same instance
     * to the presenter.
     */
    public HackyViewPager viewPager;
    private TextView currentNumView;
    private TextView totalNumView;
    private LinearLayout floatNumLayout;
    private LinearLayout floatToTopLayout;
    private RelativeLayout floatButtonLayout;


    /**
     * Created in initViews and started in initData.
     */
    private BasePresenter presenter;

    /**
     * 初始化绑定加载错误的点击事件
     */
    public void setErrorClickListener() {
        // Only the go-to-settings text is wired here; the reload button is exposed through
        // getErrorReloadButton for the presenter to handle.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(BrandActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }


    @Override
    public void initViews() {
        presenter = new BrandActivityPresenterImpl(this);
    }

    /**
     * 关闭页面
     */
    public void closeActivity() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These views have no @Bind field, so they are looked up by id here. A missing id yields
        // null, and casting null does not throw.
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        currentNumView = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumView = (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatButtonLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        // llTitleBar is an @Bind field, so view binding must already be done when this line runs.
        StatusBarUtil.initTitleBar(this, llTitleBar, true);

        // Both views grow by the status bar height, e.g. a 48 px header plus a 24 px bar becomes
        // 72 px. The header and image therefore stay the same height as each other.
        if (Build.VERSION.SDK_INT >= 21) {

            int status_height = DisplayUtil.getStatusBarHeight();
            /**
             * #1.说明
             * 该类用于为相对布局进行定制版样式设置，位置属性等，一般用于为添加到父布局中的View进行参数设置
             * 2.与LayoutParams的区别：
             *          LayoutParams是定义类似LinearLayout或RelativeLayout的界面的参数类，
             *          主要通过ViewGroup.LayoutParams来为View设定宽、高；
             * */
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linear_brand_top_base.getLayoutParams();
            //获取到相对布局类参数，然后设置高度
            params.height += status_height;
            linear_brand_top_base.setLayoutParams(params);

            // The cast requires img_top_bar's parent to be a RelativeLayout; any other parent
            // throws ClassCastException.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) img_top_bar.getLayoutParams();
            params1.height += status_height;
            img_top_bar.setLayoutParams(params1);
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false and then added explicitly, so tab
        // supplies the layout params and the view is added only once.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_snap_up, tab, false));
        // The tab layout is searched inside tab, the container it was just added to.
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(15.f, 15.f);
        title = intent.getStringExtra("intent_title");
        // start runs after tabLayout is assigned, so getTabLayout already returns it during start.
        presenter.start();
        // The activity itself is the listener; onClick routes on the view id.
        linear_left_back.setOnClickListener(this);//设置点击事件
        setErrorClickListener();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page view through StatFacade on every resume, not only the first.
        StatFacade.showPage(getApplicationContext(), "");

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View v) {
        //点击事件
        switch (v.getId()) {
            // The back button is the only id handled; clicks from any other view are ignored.
            case R.id.linear_left_back://左上方返回按钮
                closeActivity();
                break;
            default:
                break;
        }
    }


    @Override
    public BaseFgActivity getFgActivity() {
        return this;
    }

    @Override
    public LinearLayout getTitleLayout() {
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

    @Override
    public TextView getTitleTextView() {
        return tv_title;
    }

    @Override
    public ImageView getBackImage() {
        return img_top_bar;
    }
}
