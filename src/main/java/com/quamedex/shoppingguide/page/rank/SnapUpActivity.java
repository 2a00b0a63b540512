/*
 * Screen that loads snap-up categories through RankCategoryPresenter and shows them as tabs over a
 * ViewPager, with one SnapUpListFragment per category. initData reads the IntentDataBean passed by
 * newIntent, wires the retry button and page listener, then asks the presenter for categories. The
 * presenter answers through the SnapUpCategoryView callbacks showLoading, hideLoading,
 * showCategories and onError, which switch the LoadStatusView between loading, content and error.
 * The first successful load may jump to the category named by the intent's sub column. The
 * floating button views are handed out through getters.
 */
package com.quamedex.shoppingguide.page.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.BaseFragmentAdapter1;
import com.quamedex.shoppingguide.page.rank.contract.SnapUpCategoryContract;
import com.quamedex.shoppingguide.page.rank.presenter.RankCategoryPresenter;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quamedex.shoppingguide.ui.widget.tablayout.TabItem;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

import java.util.ArrayList;
import java.util.List;

public class SnapUpActivity extends BaseMvpActivity implements SnapUpCategoryContract.SnapUpCategoryView {
    @Bind(R.id.linear_snap_up_top)
    LinearLayout linearSnapUpTop;//最外层容器
    @Bind(R.id.image_left_back)
    AppCompatImageView imgLeftBack;//返回按钮
    @Bind(R.id.img_snap_up_title)
    AppCompatImageView imgSnapUpTitle;//标题
    @Bind(R.id.tab_snap_up_category)
    CustomTabLayout tabSnapUpCategory;//分类tab
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;//加载状态view
    @Bind(R.id.viewpager_snap_up_category_content)
    HackyViewPager viewpagerSnapUpCategoryContent;//分类详情容器
    //悬浮布局
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;//容器
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;//显示数字容器
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;//显示数量
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;//数量总数
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;//置顶按钮
    //参数
    private Intent intent;
    private IntentDataBean intentData;
    private FragmentManager fragmentManager;
    private List<SnapUpCategoryEntityPhp> categories;
    private List<TabItem> tabItems;
    private List<Fragment> fragments;
    private List<String> titles;
    private BaseFragmentAdapter1 pagerAdapter;
    /**
     * Stays 0 until showCategories receives a non-empty list; findInitialPage only honors the
     * intent's sub column while it is 0.
     */
    private int loadState = 0; // 0未加载 1成功

    @Override
    protected BasePresenter initPresenter() {
        // initData and the retry listener cast getPresenter to RankCategoryPresenter, so
        // createPresenter must keep returning that type.
        return createPresenter();
    }

    /**
     * 传参
     */
    public static Intent newIntent(Context context, IntentDataBean data) {
        Intent intent = new Intent(context, SnapUpActivity.class);
        //上级页面传值
        intent.putExtra("intent_type", 20002);
        intent.putExtra("intent_title", "实时疯抢");
        intent.putExtra("intent_tag", "实时疯抢");
        Bundle bundle = new Bundle();
        // The bean goes under the key intentBean, which is the key initData reads back.
        bundle.putSerializable("intentBean", data);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 退出页面
     */
    @OnClick(R.id.image_left_back)
    void exitPage() {
        finish();
    }
    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with ActivityCollector here and removed again in onDestroy.
        ActivityCollector.getInstance().addActivity(this);
        //状态栏处理
        StatusBarUtil.setStatusBar(this, linearSnapUpTop, true);
    }

    @Override
    protected boolean useDefaultStatusBar() {
        return false;
    }

    /**
     * 创建Presenter
     */
    protected RankCategoryPresenter createPresenter() {
        return new RankCategoryPresenter();
    }

    /**
     * 逻辑层面初始化
     */
    @Override
    protected void initData() {

        intent = getIntent();
        intentData = (IntentDataBean) intent.getSerializableExtra("intentBean");
        // Reset so findInitialPage applies the intent's sub column on the first successful load.
        loadState = 0;
        // Retry asks the presenter again, and its results arrive through the same view callbacks
        // as the first load.
        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//加载重试
                ((RankCategoryPresenter) SnapUpActivity.this.getPresenter()).loadCategories(getApplicationContext());
            }
        });
        // Unselected tabs use 15 and the selected tab 16, the same sizes onPageSelected applies.
        tabSnapUpCategory.setTabTextSize(15.0F, 16.0F);
        viewpagerSnapUpCategoryContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every tab is first set back to 15 before the newly selected one is raised to 16,
                // so only one tab stays enlarged.
                if (tabItems != null && tabItems.size() > 0) {
                    for (int i = 0; i < tabItems.size(); i++) {
                        View customView = tabSnapUpCategory.getTabView(i);
                        if (customView != null) {
                            TextView tv = (TextView) customView.findViewById(R.id.custom_tab_text);
                            tv.setTextSize(15);
                        }
                    }
                    View convertView = tabSnapUpCategory.getTabView(position);
                    if (convertView != null) {
                        TextView tv = (TextView) convertView.findViewById(R.id.custom_tab_text);
                        tv.setTextSize(16f);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((RankCategoryPresenter) getPresenter()).loadCategories(getApplicationContext());
        //初始化FragmentManager
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * 设置页面布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_snap_up;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().removeActivity(this);
    }

    @Override
    public void showCategories(List<SnapUpCategoryEntityPhp> categories) {
        // Fresh lists are created on each call, so a retry replaces the earlier tabs and fragments
        // rather than appending to them.
        this.categories = new ArrayList<>();
        tabItems = new ArrayList<>();
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        SnapUpCategoryEntityPhp category = new SnapUpCategoryEntityPhp();
        TabItem tabItem = new TabItem();
        // With a null or empty list no adapter is attached and loadState stays 0, so the pager
        // keeps what it had.
        if (categories != null && categories.size() > 0) {
            this.categories = categories;
            for (int i = 0; i < this.categories.size(); i++) {
                category = this.categories.get(i);
                titles.add(category.getTitle());
                tabItem = new TabItem();
                tabItem.setTitle(category.getTitle());
                tabItems.add(tabItem);
                // Each fragment gets its category's cid, its title and its index in the list.
                fragments.add(SnapUpListFragment.newInstance(category.getCid(), category.getTitle(), i, ""));
            }
            pagerAdapter = new BaseFragmentAdapter1(fragmentManager, this);
            pagerAdapter.setData(titles, fragments);
            viewpagerSnapUpCategoryContent.setAdapter(pagerAdapter);
            tabSnapUpCategory.setViewPager(viewpagerSnapUpCategoryContent, tabItems);
            // Keeps at least 10 pages alive off screen, or every page if there are more; for
            // example, 4 categories give 10 and 15 give 15.
            viewpagerSnapUpCategoryContent.setOffscreenPageLimit(Math.max(tabItems.size(), 10));
            // Called before loadState becomes 1, so the first-load check in findInitialPage still
            // passes.
            int initialPage = findInitialPage(0);
            viewpagerSnapUpCategoryContent.setCurrentItem(initialPage);
            loadState = 1;//成功
        }
    }

    //定位到指定页面
    private int findInitialPage(int def) {
        // Returns def unless this is the first load, categories exist and the sub column is
        // non-empty. The cid is compared as text and the last match wins; for example, cids 5, 7,
        // 9 with sub "7" give 1, and no match keeps def.
        if (intentData != null) {
            String sub = intentData.getSub_column();
            if (loadState == 0 && categories != null && categories.size() > 0
                    && !TextUtils.isEmpty(sub)) {
                for (int i = 0; i < categories.size(); i++) {
                    if (("" + categories.get(i).getCid()).equals(sub)) {
                        def = i;
                    }
                }
            }
        }
        return def;
    }

    @Override
    public void showLoading(String msg) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding the loader switches the status view to the content.
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        LogUtil.log("onError-->" + Log.getStackTraceString(e));
        // The error view offers the retry button wired in initData.
        loadStatusView.showError();
    }
}
