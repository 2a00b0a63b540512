/*
 * Hosts a tab indicator over a view pager whose content is loaded by a RoundPresenter, which reads
 * the views back through the IndexDdqNewView getters. initLayout inflates the layout and stores
 * the floating button views, coordinator layout and app bar in static fields. initViews then
 * tracks the app bar's offset and triggers the lazy load, which needs the presenter supplied by
 * initPresenter. The static fields let IndexDdqNewListFragment pages read the app bar offset and
 * the floating buttons without a reference to this fragment.
 */
package com.quamedex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.ddq.presenter.RoundPresenter;
import com.quamedex.shoppingguide.page.index.ddq.presenter.RoundPresenterImpl;
import com.quamedex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;

/**
 * 限时购Fragment
 */
public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqNewView {

  @Bind(R.id.relative_tab_bac)
  RelativeLayout relativeTabBac;
  @Bind(R.id.recycler_indicator)
  RecyclerIndicatorView recIndicator;
  @Bind(R.id.viewpager)
  HackyViewPager viewpager;

  @Bind(R.id.linear_loading)
  LinearLayout linearLoading;
  @Bind(R.id.linear_net_error_reload)
  LinearLayout linearErrorReload;
  @Bind(R.id.tv_net_error_go_net_setting)
  TextView tvNetErrorGoNetSetting;
  @Bind(R.id.btn_net_error_reload)
  Button btnErrorReload;
  // 悬浮按钮
  private static RelativeLayout relativeFloatBtn;
  private static LinearLayout linearFloatBtnNum;
  private static LinearLayout linearFloatBtnToTop;
  private static TextView tvFloatBtnNumCurrent;
  private static TextView tvFloatBtnNumTotal;

  public static LinearLayout getLinearFloatBtnNum() {
    return linearFloatBtnNum;
  }

  public static RelativeLayout getRelativeFloatBtn() {
    return relativeFloatBtn;
  }

  public static LinearLayout getLinearFloatBtnToTop() {
    return linearFloatBtnToTop;
  }
  /**
   * Holds the latest vertical offset from the listener added in initViews: 0 when the app bar is
   * fully expanded and negative as it collapses. IndexDdqNewListFragment reads it to decide
   * whether a downward drag expands the bar or allows refresh.
   */
  public static int appBarOffset = 0;
  /**
   * These are static, so they hold the views of the most recently laid out instance and stay null
   * until initLayout first runs.
   */
  public static CoordinatorLayout coordinatorLayout;
  public static AppBarLayout appBarLayout;
  private RoundPresenter presenter;

  public static CoordinatorLayout getCoordinatorLayout() {
    return coordinatorLayout;
  }

  public static AppBarLayout getAppBarLayout() {
    return appBarLayout;
  }

  /**
   * The chosen tab string is kept in the arguments under the "tag" key.
   */
  public static IndexDdqNewFragment newInstance(String tabChoose) {
    IndexDdqNewFragment ddqFragment = new IndexDdqNewFragment();
    Bundle args = new Bundle();
    args.putString("tag", tabChoose);
    ddqFragment.setArguments(args);
    return ddqFragment;
  }

  @Override
  protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_index_ddq_new, container, false);

    // FloatButton
    relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
    linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
    linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
    tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
    tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
    coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
    appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
  }

  @Override
  protected void initViews() {
    // Relies on initLayout having run first to assign appBarLayout.
    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
      }
    });
    // needsLoad is set before lazyLoad because lazyLoad loads only when both isUserVisible and
    // needsLoad are true.
    needsLoad = true;
    lazyLoad();
  }

  @Override
  public void initPresenter() {
    presenter = new RoundPresenterImpl(this);
  }

  @Override
  public void onNewIntent(Intent intent) {

  }

  protected void trackPageShow() {
    // Reports the page view to statistics with an empty page name.
    StatFacade.showPage(getContext(), "");
  }

  protected void onPageVisible() {
    if (hasBeenVisible) {

    }
  }

  @Override
  protected void lazyLoad() {
    // Loads only while the fragment is visible, flagged for loading and the pager has no adapter,
    // so later visibility changes do not reload a filled pager. Any exception is logged and
    // swallowed.
    if (isUserVisible && needsLoad) {
      try {
        if (viewpager.getAdapter() == null && viewpager != null) {
          presenter.load();
        }
      } catch (Exception e) {
        LogUtil.error("IndexFragments-error-->" + e.toString());
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  /*判断是否拦截返回事件*/
  public static boolean isNotBackKey(int keyCode, KeyEvent event) {
    // Returns true for every key code except back, so callers get false only for the back key.
    return keyCode != KeyEvent.KEYCODE_BACK;
  }

  @Override
  public Activity getHostActivity() {
    return hostActivity;
  }

  @Override
  public android.support.v4.app.FragmentManager getChildManager() {
    return getChildFragmentManager();
  }

  @Override
  public LinearLayout getLoadingView() {
    return linearLoading;
  }

  @Override
  public RelativeLayout getTabBackground() {
    return relativeTabBac;
  }

  @Override
  public RecyclerIndicatorView getIndicatorView() {
    return recIndicator;
  }

  @Override
  public HackyViewPager getViewPager() {
    return viewpager;
  }

  @Override
  public LinearLayout getErrorReloadLayout() {
    return linearErrorReload;
  }

  @Override
  public Button getErrorReloadButton() {
    return btnErrorReload;
  }

}
