/*
 * Shows the personal center tab. It inflates its layout, sizes two top spacer views to the
 * status-bar height, and binds its widgets through ButterKnife. It then passes itself to a
 * presenter as an IndexPersonalCenterView. The presenter is created in initPresenter. initViews
 * calls onSecondaryAction once, and onVisible calls onPrimaryAction and onTertiaryAction whenever
 * hasBeenVisible is set. Each scroll change is fed to ScrollAnimUtil for the top spacer and the
 * title bar, and tapping the settings row opens UserSettingNewActivity. The bound fields hold
 * views only between ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.quamedex.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.personal.presenter.IndexPersonalCenterPresenter;
import com.quamedex.shoppingguide.page.index.personal.presenter.PersonalActionListener;
import com.quamedex.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.quamedex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quamedex.shoppingguide.ui.widget.MyGridView;
import com.quamedex.shoppingguide.ui.widget.NotifyingScrollView;
import com.quamedex.shoppingguide.util.ScrollAnimUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * Implements View.OnClickListener for its own rows and IndexPersonalCenterView, the type it hands
 * to the presenter when initPresenter builds it.
 */
public class IndexPersonalCenterFragment extends BaseChildFragment implements View
        .OnClickListener, IndexPersonalCenterView {

    @Bind(R.id.linear_personal_title_base)
    LinearLayout linear_personal_title_base;
    @Bind(R.id.linear_personal_to_setting)
    LinearLayout linear_personal_to_setting;
    @Bind(R.id.scroll_personal)
    NotifyingScrollView scrollPersonal;

    @Bind(R.id.img_personal_user_logo)
    ImageView img_personal_user_logo;
    @Bind(R.id.tv_personal_login_register)
    TextView tv_personal_login_register;

    @Bind(R.id.relative_sign_base)
    RelativeLayout relative_sign_base;
    @Bind(R.id.linear_personal_sign_in)
    LinearLayout linear_personal_sign_in;
    @Bind(R.id.tv_sign_remind)
    TextView tv_sign_remind;
    @Bind(R.id.linear_not_sign_remind)
    LinearLayout linear_not_sign_remind;
    @Bind(R.id.tv_not_sign_remind)
    TextView tv_not_sign_remind;

    @Bind(R.id.linear_personal_point_info)
    LinearLayout linear_personal_point_info;
    @Bind(R.id.linear_personal_module_point_info_rules)
    LinearLayout linear_personal_module_point_info_rules;
    @Bind(R.id.tv_personal_module_point_info_num)
    TextView tv_personal_module_point_info_num;
    @Bind(R.id.linear_personal_module_point_info_withdraw)
    LinearLayout linear_personal_module_point_info_withdraw;
    @Bind(R.id.linear_personal_module_point_info_store)
    LinearLayout linear_personal_module_point_info_store;
    @Bind(R.id.tv_personal_module_point_info_estimate_this_month)
    TextView tv_personal_module_point_info_estimate_this_month;
    @Bind(R.id.tv_personal_module_point_info_estimate_last_month)
    TextView tv_personal_module_point_info_estimate_last_month;

    @Bind(R.id.linear_personal_goods_status)
    LinearLayout linear_personal_goods_status;
    @Bind(R.id.linear_to_my_order)
    LinearLayout linear_to_my_order;
    @Bind(R.id.linear_to_collect)
    LinearLayout linear_to_collect;
    @Bind(R.id.linear_to_footprint)
    LinearLayout linear_to_footprint;

    @Bind(R.id.linear_personal_center_config_act_base)
    LinearLayout linear_personal_center_config_act_base;
    @Bind(R.id.img_personal_center_config_act)
    SuperDraweeView img_personal_center_config_act;

    @Bind(R.id.skeleton_root)
    LinearLayout skeleton_root;
    @Bind(R.id.linear_personal_center_tk_tools_base)
    LinearLayout linear_personal_center_tk_tools_base;
    @Bind(R.id.grid_personal_center_tk_tools)
    MyGridView grid_personal_center_tk_tools;
    @Bind(R.id.linear_personal_center_activity_base)
    LinearLayout linear_personal_center_activity_base;
    @Bind(R.id.grid_personal_center_activity)
    MyGridView grid_personal_center_activity;
    @Bind(R.id.linear_personal_center_tools_base)
    LinearLayout linear_personal_center_tools_base;
    @Bind(R.id.grid_personal_center_tools)
    MyGridView grid_personal_center_tools;

    /**
     * Held through the PersonalActionListener interface and assigned only in initPresenter, so it
     * is null before that call.
     */
    private PersonalActionListener presenter;
    /**
     * These two spacers are looked up with findViewById in initLayout rather than bound, so
     * ButterKnife.unbind does not clear them.
     */
    View topBaseView;
    View topBaseSecondView;

    /**
     * Stores the caller's tag under the "tag" argument key. Fragment arguments survive recreation,
     * unlike constructor parameters.
     */
    public static IndexPersonalCenterFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalCenterFragment fragment = new IndexPersonalCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the inflated tree
        // is kept in the base class's rootView instead of being added here.
        rootView = inflater.inflate(R.layout.fragment_index_personal_center, container, false);
        int statusBarHeight = DisplayUtil.getStatusBarHeight();
        topBaseView = rootView.findViewById(R.id.index_personal_top_base);
        topBaseSecondView = rootView.findViewById(R.id.index_personal_top_base1);
        // Both spacers become exactly as tall as the status bar; for example, a 72-pixel status
        // bar gives two 72-pixel spacers.
        setTopBaseHeight(statusBarHeight);
    }

    /**
     * Builds one LayoutParams with full width and the given height, then applies that same
     * instance to both spacers, so a later change to it would resize both. The MATCH_PARENT height
     * passed to the constructor is replaced by height right after.
     */
    private void setTopBaseHeight(int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = height;
        topBaseView.setLayoutParams(params);
        topBaseSecondView.setLayoutParams(params);
    }

    @Override
    protected void initViews() {
        // Only the settings row is registered with this listener, so it is the only bound view
        // whose clicks reach onClick.
        linear_personal_to_setting.setOnClickListener(this);
        // Requires presenter to have been created by initPresenter before this point.
        presenter.onSecondaryAction();
        setScrollListener();
        // needsLoad is set before lazyLoad runs, so its guard then depends only on isUserVisible.
        needsLoad = true;
        lazyLoad();
    }

    private void setScrollListener() {
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView
                .OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                ScrollAnimUtil.animate(getContext(), t, oldt, topBaseView);
                ScrollAnimUtil.animate(getContext(), t, oldt, linear_personal_title_base);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new IndexPersonalCenterPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The presenter refresh and the page report happen only when hasBeenVisible is true. The
        // null check skips the refresh if this runs before initPresenter. StatFacade.showPage is
        // given an empty page name.
        if (hasBeenVisible) {
            if (presenter!=null){
                presenter.onPrimaryAction();
                presenter.onTertiaryAction();
            }
            StatFacade.showPage(getContext(),"");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (hasBeenVisible) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hasBeenVisible) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void lazyLoad() {
        // Returns early unless the fragment is both visible to the user and flagged by initViews
        // as needing a load.
        if (!isUserVisible || !needsLoad)
            return;

        try {
            isUserVisible = true;
        } catch (Exception e) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanseState) {
        View rootView = super.onCreateView(inflater, container, savedInstanseState);
        // Binds against the view the base class returns, so every @Bind id must exist in that
        // hierarchy or binding throws.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every @Bind field after the base class tears the view down, so the getters below
        // return null from here on.
        ButterKnife.unbind(this);
    }

    /**
     * True for every key code except KEYCODE_BACK; the event argument is never read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void onClick(View v) {
        // Only the settings row id has a branch, so clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.linear_personal_to_setting:
                openSettings();
                break;
        }
    }

    /**
     * 打开用户设置页面
     */
    private void openSettings() {
        // getActivity() supplies both the Intent's context and the starter, so this needs the
        // fragment attached to an activity.
        Intent intent = new Intent(getActivity(), UserSettingNewActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        // Returns the hostActivity field kept by the base class, not getActivity().
        return hostActivity;
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public ImageView getUserLogoView() {
        // This getter and those below hand out the bound widgets directly. Each returns null
        // outside the window between bind and unbind.
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterText() {
        return tv_personal_login_register;
    }

    @Override
    public RelativeLayout getSignBaseLayout() {
        return relative_sign_base;
    }

    @Override
    public TextView getSignRemindText() {
        return tv_sign_remind;
    }

    @Override
    public LinearLayout getSignInLayout() {
        return linear_personal_sign_in;
    }

    @Override
    public LinearLayout getNotSignRemindLayout() {
        return linear_not_sign_remind;
    }

    @Override
    public TextView getNotSignRemindText() {
        return tv_not_sign_remind;
    }

    @Override
    public LinearLayout getPointInfoLayout() {
        return linear_personal_point_info;
    }

    @Override
    public LinearLayout getPointRulesLayout() {
        return linear_personal_module_point_info_rules;
    }

    @Override
    public TextView getPointNumText() {
        return tv_personal_module_point_info_num;
    }

    @Override
    public LinearLayout getPointWithdrawLayout() {
        return linear_personal_module_point_info_withdraw;
    }

    @Override
    public LinearLayout getPointStoreLayout() {
        return linear_personal_module_point_info_store;
    }

    @Override
    public TextView getEstimateLastMonthText() {
        // The last-month and this-month getters map to separate fields. Swapping their returns
        // would swap the two figures shown.
        return tv_personal_module_point_info_estimate_last_month;
    }

    @Override
    public TextView getEstimateThisMonthText() {
        return tv_personal_module_point_info_estimate_this_month;
    }

    @Override
    public LinearLayout getGoodsStatusLayout() {
        return linear_personal_goods_status;
    }

    @Override
    public LinearLayout getMyOrderLayout() {
        return linear_to_my_order;
    }

    @Override
    public LinearLayout getCollectLayout() {
        return linear_to_collect;
    }

    @Override
    public LinearLayout getFootprintLayout() {
        return linear_to_footprint;
    }

    @Override
    public LinearLayout getConfigActBaseLayout() {
        return linear_personal_center_config_act_base;
    }

    @Override
    public SuperDraweeView getConfigActImage() {
        return img_personal_center_config_act;
    }

    @Override
    public LinearLayout getSkeletonRootLayout() {
        return skeleton_root;
    }

    @Override
    public LinearLayout getTkToolsBaseLayout() {
        return linear_personal_center_tk_tools_base;
    }

    @Override
    public MyGridView getTkToolsGrid() {
        return grid_personal_center_tk_tools;
    }

    @Override
    public LinearLayout getActivityBaseLayout() {
        return linear_personal_center_activity_base;
    }

    @Override
    public MyGridView getActivityGrid() {
        return grid_personal_center_activity;
    }

    @Override
    public LinearLayout getToolsBaseLayout() {
        return linear_personal_center_tools_base;
    }

    @Override
    public MyGridView getToolsGrid() {
        return grid_personal_center_tools;
    }
}
