/*
 * One page of the discount screen: a pull-to-refresh goods list whose data, images and header are
 * handled by DiscountListFgPresenter. newInstance packs the page id, name, index, extra string and
 * stat source into arguments, and initLayout unpacks them and builds the stat keys. initViews sets
 * up the RecyclerView and calls lazyLoad, which asks the presenter to load only while the page is
 * visible to the user. The visibility callbacks send stat events and toggle the presenter's
 * header, and the DiscountListView getters hand the page's views, plus the host activity's
 * floating button, to the presenter.
 */
package com.quamedex.shoppingguide.page.discount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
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
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.discount.presenter.DiscountListFgContract;
import com.quamedex.shoppingguide.page.discount.presenter.DiscountListFgPresenter;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * 折上折 子页面Fragment
 */

public class DiscountListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, DiscountListView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;                                               //RecyclerView
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;                                               //SwipeToLoadLayout
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;                                                     //网络错误布局
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;                                                    //前往设置网络
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;                                                              //重新加载
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;                                                         //加载进度条布局
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;                                                   //空数据布局

    private DiscountListFgContract presenter;                                   //Presenter 层对象
    private LinearLayoutManager layoutManager;                                           //RecyclerView布局管理器
    private int listOffset = 0;
    private int pageIndex;                                                               //角标（0起）
    private int pageId;                                                                  //页面 ID
    private String pageName;                                                             //页面名称
    private String strParam;                                                             //其他参数
    /**
     * Static, so every instance shares it: 1 between onStart and onStop, 0 otherwise; with several
     * pages alive, the last start or stop decides its value.
     */
    public static int activeState = 0;                                                    //界面状态

    /**
     * Set in onAttach; the three float getters read through it.
     */
    DiscountActivity discountActivity;

    String pageNumStr;
    String fromStat;
    private String pageKey;

    /**
     * The int values go in as boxed Integers through putSerializable, which getInt reads back.
     * These keys must match the ones read in initLayout and onVisible.
     */
    public static DiscountListFragment newInstance(int pageId, String pageName, int pageIndex, String strParam, String fromStat) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("page_id", pageId);
        bundle.putSerializable("page_name", pageName);
        bundle.putSerializable("page_index", pageIndex);
        bundle.putSerializable("PAGE_STR_PARAM1", strParam);
        bundle.putSerializable("page_from_stat", fromStat);
        DiscountListFragment discountListFragment = new DiscountListFragment();
        discountListFragment.setArguments(bundle);
        return discountListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view the base class returns, so bound fields are null before this
        // point, and ButterKnife.unbind in onDestroyView clears them again.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_discount_list, container, false);
        // Missing values fall back to page id -1 and page index 1; getArguments must not be null,
        // so the fragment needs to be built through newInstance.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        strParam = getArguments().getString("PAGE_STR_PARAM1");
        // An absent page_from_stat becomes the empty string before it is joined with the fixed
        // escaped label.
        fromStat = EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat", ""), "\u6298\u4e0a\u6298\u680f\u76ee\u9875");

        // pageNumStr is one-based: a pageIndex of 0 gives "1", and the default 1 gives "2".
        // pageKey then joins fromStat with that number.
        pageNumStr = String.valueOf(pageIndex + 1);
        pageKey = EventProps.joinWithSeparator(false, fromStat, pageNumStr);

    }

    @Override
    protected void initViews() {

        recyclerGoodsList.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10015, 5));

        // needsLoad is set before lazyLoad so this first pass can load if the page is already
        // visible; the refresh listener is attached only afterwards.
        needsLoad = true;
        lazyLoad();

        mSwipeToLoadLayout.setOnRefreshListener(this);

        setNetErrorListener();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means only DiscountActivity can host this fragment; any other host throws
        // ClassCastException on attach.
        discountActivity = (DiscountActivity) context;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (hasBeenVisible) {
            // pageName is still null if the arguments have not been read yet or page_name was
            // absent. The same reads are repeated here so the stat event below has pageNumStr and
            // fromStat.
            if (null == pageName) {
                pageId = getArguments().getInt("page_id", -1);
                pageName = getArguments().getString("page_name");
                pageIndex = getArguments().getInt("page_index", 1);
                strParam = getArguments().getString("PAGE_STR_PARAM1");
                fromStat = EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat", ""), "\u6298\u4e0a\u6298\u680f\u76ee\u9875");

                pageNumStr = String.valueOf(pageIndex + 1);
                pageKey = EventProps.joinWithSeparator(false, fromStat, pageNumStr);
            }

            // Any exception from the stat event is dropped so the page report and the header
            // update still run.
            try {
                EventProps.sendStatEvent(getHostActivity().getApplicationContext(), "click", pageNumStr, fromStat, "normal", null);
            } catch (Exception e) {
            }

            //收集页面信息
            StatFacade.showPage(getContext(), pageName + "");

            LogUtil.log("DiscountListFragment---onVisible--pageId-->" + pageId);

            // The header is toggled only once initPresenter has run; onInvisible hides it under
            // the same check.
            if (null != presenter) {
                presenter.setHeaderVisible(true);
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (hasBeenVisible) {
            if (null != presenter) {
                presenter.setHeaderVisible(false);
            }
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.log("IndexDdqListFragment_lazyLoad--isVisible-->" + isUserVisible);
        // Loads only when the page is both visible to the user and flagged by needsLoad. The
        // presenter is used before any null check, so initPresenter must have run. A list without
        // an adapter means the first load: initData plus refresh with code 70004, which also needs
        // hostActivity. Once an adapter exists, only images up to the last visible position are
        // preloaded, e.g. 7 when items 0 to 7 are on screen.
        if (isUserVisible && needsLoad) {
            presenter.preloadImages(1);
            if (null != recyclerGoodsList) {
                if (null == recyclerGoodsList.getAdapter()) {
                    if (null != hostActivity) {
                        presenter.initData();
                        presenter.refresh(70004);
                    }
                } else {
                    presenter.preloadImages(layoutManager.findLastVisibleItemPosition());
                }
            }

        }
    }

    @Override
    public void initPresenter() {
        presenter = new DiscountListFgPresenter(this);
    }


    @Override
    public void onNewIntent(Intent intent) {
    }


    @Override
    public void onItemClick(int position) {
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh passes code 70001, unlike the 70004 that lazyLoad uses for the first
        // load.
        presenter.refresh(70001);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        activeState = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        activeState = 1;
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
    public String getStrParam() {
        return strParam;
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getPageKey() {
        return pageKey;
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
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatButton() {
        // The three float getters return the host activity's views, so they give null until that
        // activity's onCreate lookups have run.
        return discountActivity.getFloatButton();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return discountActivity.getFloatNumLayout();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return discountActivity.getFloatToTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    public void setNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity is read at click time, so the settings screen opens from whichever
                // activity hosts the page then.
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }
}
