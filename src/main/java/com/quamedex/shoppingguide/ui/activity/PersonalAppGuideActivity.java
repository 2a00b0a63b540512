/*
 * Shows a swipeable guide with a tab indicator and a skip button that closes the screen. initViews
 * creates an AppGuidePresenter with the activity as its view. initData then inflates the indicator
 * into its container, calls the presenter's onRetry and watches page changes so the indicator is
 * hidden on the final page. The presenter reaches the pager and the custom tab layout through
 * getViewPager and getTabLayout.
 */
package com.quamedex.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.presenter.AppGuidePresenter;
import com.quamedex.shoppingguide.feedback.contract.FeedbackRetryListener;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.activity.contract.TabPagerView;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public class PersonalAppGuideActivity extends BaseActivity
        implements TabPagerView {

    /**
     * Typed by the retry interface. initViews stores an AppGuidePresenter here and initData calls
     * onRetry on it, so it is null until initViews has run.
     */
    FeedbackRetryListener presenter;
    @Bind(R.id.relative_launcher_guide_base)
    RelativeLayout relativeLauncherGuideBase;
    @Bind(R.id.viewpager_launcher_guide)
    HackyViewPager viewpagerLauncherGuide;
    @Bind(R.id.tab_launcher_guide)
    FrameLayout tabLauncherGuide;
    @Bind(R.id.linear_launcher_guide_skip)
    LinearLayout linearLauncherGuideSkip;
    private CustomTabLayout tabLayout;

    @Override
    protected void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_app_guide;
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Inflating with attachToRoot false lets the container supply layout params, and the
        // explicit addView attaches it exactly once. tabLayout is looked up only after the view is
        // inside the container.
        tabLauncherGuide.addView(LayoutInflater.from(this).inflate(R
                .layout.layout_indicator_custom_launcher, tabLauncherGuide, false));
        tabLayout = (CustomTabLayout) tabLauncherGuide.findViewById(R.id.custom_tab_viewpager_launcher);
        linearLauncherGuideSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Requires presenter to be assigned already; if initData ran before initViews, this would
        // throw a NullPointerException.
        presenter.onRetry();
        viewpagerLauncherGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hide the indicator on the last page
                if (position == viewpagerLauncherGuide.getAdapter().getCount() - 1) {
                    tabLauncherGuide.setVisibility(View.GONE);
                } else {
                    tabLauncherGuide.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initViews() {
        presenter = new AppGuidePresenter(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @Bind fields, which stay null until this returns.
        ButterKnife.bind(this);
    }


    @Override
    public HackyViewPager getViewPager() {
        return viewpagerLauncherGuide;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }
}
