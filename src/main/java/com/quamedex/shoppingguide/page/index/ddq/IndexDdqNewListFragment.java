/*
 * Shows the goods list for one rush-buy round and works with the parent IndexDdqNewFragment. The
 * round bean and page position come in through the arguments, and initViews sets up the
 * RecyclerView and swipe-to-refresh. A ListPresenter does the loading and reads views back through
 * the IndexDdqNewListView getters. A touch listener coordinates pull-to-refresh with the parent's
 * collapsing app bar by reading that fragment's static offset, and the floating button,
 * coordinator and app bar getters return the parent's static views.
 */
package com.quamedex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.page.index.ddq.presenter.ListPresenter;
import com.quamedex.shoppingguide.page.index.ddq.presenter.ListPresenterImpl;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * 限时购列表Fragment
 */
public class IndexDdqNewListFragment extends BaseFragment
    implements OnRefreshListener, OnItemClickListener,
    IndexDdqNewListView {

  @Bind(R.id.linear_loading)
  LinearLayout linearLoading;

  private LinearLayoutManager layoutManager;
  /**
   * This static flag is shared by every instance: it becomes 0 after any instance resumes and 1
   * after any instance pauses.
   */
  public static int visibleState = 0;

  // 上次触摸坐标
  int lastTouchX, lastTouchY = 0;
  private RushBuyRoundBean roundBean = new RushBuyRoundBean();
  private String roundShow;
  private int pageIndex;
  private int currentPage = 0;

  /**
   * pageIndex is stored boxed through putSerializable and read back with getInt, which accepts the
   * stored Integer.
   */
  public static IndexDdqNewListFragment newInstance(RushBuyRoundBean roundBean, int pageIndex) {
    IndexDdqNewListFragment roundFragment = new IndexDdqNewListFragment();
    Bundle args = new Bundle();
    args.putSerializable("page_obj", roundBean);
    args.putSerializable("page_index", pageIndex);
    roundFragment.setArguments(args);
    return roundFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override
  public void onResume() {
    super.onResume();

    visibleState = 0;
  }

  @Override
  public void onPause() {
    super.onPause();

    visibleState = 1;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_index_ddq_new_list, container, false);

    // Requires arguments holding a non-null page_obj, because getRound_show is called on it right
    // away.
    roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
    roundShow = roundBean.getRound_show();
    pageIndex = getArguments().getInt("page_index");
  }

  @Override
  protected void initViews() {

    // 调高recyclerView执行效率
    recyclerGoodsList.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
    recyclerGoodsList.setLayoutManager(layoutManager);
    recyclerGoodsList.addItemDecoration(
        new SpaceItemDecoration(getActivity().getApplicationContext(), 10018, 15)
    );
    // needsLoad is raised before loadGoods, which loads only when both isUserVisible and needsLoad
    // are true.
    needsLoad = true;
    loadGoods();
    // 设置SwipeLayout监听事件
    mSwipeToLoadLayout.setOnRefreshListener(IndexDdqNewListFragment.this);
    // 根据AppBar偏移切换下拉刷新
    mSwipeToLoadLayout.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        // Raw screen coordinates keep the delta independent of the view's own position.
        int currentX = (int) motionEvent.getRawX();
        int currentY = (int) motionEvent.getRawY();
        switch (motionEvent.getAction()){
          case MotionEvent.ACTION_MOVE:
            // Deltas are measured from the point stored on the previous ACTION_MOVE. No other
            // action updates it, so a new gesture's first move is measured from where the previous
            // gesture stopped.
            int offsetX = currentX - lastTouchX;
            int offsetY = currentY - lastTouchY;
            lastTouchX = currentX;
            lastTouchY = currentY;
            if (offsetY > 0) { // 上下滑动Y轴
              // For example, last Y 400 and current Y 420 give offsetY 20, a downward drag. With
              // appBarOffset -50, the bar expands with animation and refresh is disabled, so the
              // drag opens the header first. At offset 0, refresh is enabled again.
              if (IndexDdqNewFragment.appBarOffset < 0) {
                IndexDdqNewFragment.appBarLayout.setExpanded(true,true);
                mSwipeToLoadLayout.setRefreshEnabled(false);
              } else {
                mSwipeToLoadLayout.setRefreshEnabled(true);
              }
            }
            LogUtil.debug("IndexDdqNewListFragment--mSwipeToLoadLayout-offsetY-->" + offsetY);
            break;
          default:
            break;
        }
        // Returning false lets SwipeToLoadLayout still handle the event itself.
        return false;
      }
    });
  }

  @Override
  protected void lazyLoad() {
    // Runs the load first, then reports statistics only once the page has been visible. If
    // roundBean was cleared, it reloads the round data from the arguments first.
    loadGoods();
    if (hasBeenVisible) {
      if (roundBean == null) {
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        roundShow = roundBean.getRound_show();
        pageIndex = getArguments().getInt("page_index");
      }
      StatFacade.showPage(getContext(), roundShow + "");
      // The module position is 1-based: pageIndex 0 is reported as "1".
      StatFacade.clickModule(getContext(), (pageIndex + 1) + "", "", roundShow, roundShow + "");
    }
  }

  protected void onPageReady() {
    if (hasBeenVisible && roundBean.getRound_show() != null) {
    }
  }

  protected void loadGoods() {
    if (isUserVisible && needsLoad) {
      // loadMore(1) runs on every guarded call, before the branch below.
      presenter.loadMore(1);
      // With no adapter yet, and only while a host activity is attached, the presenter is reset
      // and the list is loaded with code 70004. With an adapter, loading continues from the last
      // visible position.
      if (recyclerGoodsList.getAdapter() == null) {
        if (hostActivity != null) {
          presenter.reset();
          presenter.loadList(70004);
        }
      } else {
        presenter.loadMore(layoutManager.findLastVisibleItemPosition());
      }
    }
  }

  /**
   * Supplies the presenter used by loadGoods and onRefresh, so it must be set before either runs.
   */
  @Override
  public void initPresenter() {
    presenter = new ListPresenterImpl(this);
  }

  @Override
  public void onNewIntent(Intent intent) {

  }

  @Override
  public void onItemClick(int position) {

  }

  private ListPresenter presenter;
  @Bind(R.id.swipeToLoadLayout)
  SwipeToLoadLayout mSwipeToLoadLayout;
  @Bind(R.id.swipe_target)
  BetterRecyclerView recyclerGoodsList;
  @Bind(R.id.linear_net_error_reload)
  LinearLayout linearErrorReload;
  @Bind(R.id.tv_net_error_go_net_setting)
  TextView tvNetErrorGoNetSetting;
  @Bind(R.id.btn_net_error_reload)
  Button btnErrorReload;
  @Bind(R.id.relative_empty_base)
  RelativeLayout relativeEmptyBase;

  // 下拉刷新回调
  @Override
  public void onRefresh() {
    // Pull-to-refresh reloads the list with code 70001, not the 70004 used by the first load in
    // loadGoods.
    presenter.loadList(70001);
  }

  @Override
  public Activity getHostActivity() {
    return hostActivity;
  }

  @Override
  public BetterRecyclerView getRecyclerView() {
    return recyclerGoodsList;
  }

  @Override
  public RushBuyRoundBean getRoundBean() {
    return roundBean;
  }

  /**
   * The subtitle, tab name and header text getters all return null to their callers.
   */
  @Override
  public String getSubtitle() {
    return null;
  }

  @Override
  public String getTabName() {
    return null;
  }

  @Override
  public String getHeaderText() {
    return null;
  }

  @Override
  public SwipeToLoadLayout getSwipeLayout() {
    return mSwipeToLoadLayout;
  }

  @Override
  public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  @Override
  public RelativeLayout getEmptyBaseLayout() {
    return relativeEmptyBase;
  }

  /**
   * The floating-button, coordinator and app bar getters return IndexDdqNewFragment's static
   * views. These belong to the parent laid out most recently and are null before any parent's
   * initLayout has run.
   */
  @Override
  public RelativeLayout getFloatBtnLayout() {
    return IndexDdqNewFragment.getRelativeFloatBtn();
  }

  @Override
  public LinearLayout getFloatNumLayout() {
    return IndexDdqNewFragment.getLinearFloatBtnNum();
  }

  @Override
  public LinearLayout getFloatTopLayout() {
    return IndexDdqNewFragment.getLinearFloatBtnToTop();
  }


  @Override
  public LinearLayout getErrorReloadLayout() {
    return linearErrorReload;
  }

  @Override
  public LinearLayout getLoadingView() {
    return linearLoading;
  }

  @Override
  public Button getErrorReloadButton() {
    return btnErrorReload;
  }

  @Override
  public CoordinatorLayout getCoordinatorLayout() {
    return IndexDdqNewFragment.getCoordinatorLayout();
  }

  @Override
  public AppBarLayout getAppBarLayout() {
    return IndexDdqNewFragment.getAppBarLayout();
  }

}
