/*
 * Shows one category of a snap-up ranking as a list that loads lazily inside its host activity.
 * The presenter's loadRankList fetches the ranking for pageId. showSnapUpList then splits the
 * returned goods into one header item holding up to three goods and one row item for each
 * remaining good, gives them to the adapter and ends load-more. Taps on a header slot or a row
 * open the goods detail page, carrying a route string built in initView. Loading, empty and error
 * states go through loadStatusView and a skeleton screen, and scrolling reports exposure through
 * the activity's floating-button views.
 */
package com.quamedex.shoppingguide.page.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.SnapUpListMultiItemPhp;
import com.quamedex.shoppingguide.page.rank.adapter.SnapUpListMultiAdapter;
import com.quamedex.shoppingguide.page.rank.contract.SnapUpListContract;
import com.quamedex.shoppingguide.page.rank.presenter.RankListPresenter;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：抢购榜列表
 */
public class SnapUpListFragment extends BaseMvpLazyFragment
        implements SnapUpListContract.SnapUpListView {

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * SwipeToLoadLayout expects its scrolling child to carry the swipe_target id.
     */
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;

    // 骨架屏加载动画
    private SkeletonScreen skeletonScreen;
    // activity
    private SnapUpActivity activity;
    // 页面类别id
    private int pageId;
    // 页面类别名称
    private String pageName;
    // 页面序号
    private int pageIndex;
    // 隐式传参
    private String fromStatRoute;
    /**
     * The incoming route joined with the column label and then with categoryName; it is handed to
     * every detail page opened from this list.
     */
    private String eventRoute;
    // 榜单名
    private String categoryName;
    // 适配器
    private SnapUpListMultiAdapter adapter;
    // 列表数据
    private List<SnapUpListMultiItemPhp> items = new ArrayList<>();
    // 已加载的数据
    private int loadedCount = 0;

    /**
     * newPresenter is protected, so a subclass can supply the presenter. The casts to
     * RankListPresenter in this class require that it still be one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The keys must match those read in initView. fromRoute is stored with putSerializable and
     * read back with getString, which works because a String is Serializable.
     */
    public static SnapUpListFragment newInstance(int pageId, String pageName, int pageIndex, String fromRoute) {
        Bundle args = new Bundle();
        args.putInt("page_id", pageId);
        args.putString("page_name", pageName);
        args.putInt("page_index", pageIndex);
        args.putSerializable("page_from_stat", fromRoute);
        SnapUpListFragment fragment = new SnapUpListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both onAttach overloads cast the host to SnapUpActivity, so any other host type throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (SnapUpActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (SnapUpActivity) activity;
    }

    /**
     * Clearing the reference makes retry, reload and lazy-load callbacks that arrive after detach
     * skip the fetch.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Stops the adapter's countdown along with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.cancelCountDown();
        }
    }

    protected RankListPresenter newPresenter() {
        return new RankListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_snap_up_list;
    }

    /**
     * Missing arguments fall back to -1 for the id and 1 for the index. categoryName numbers from
     * one, so pageIndex 0 gives the suffix 1.
     */
    @Override
    protected void initView(View view) {
        // 获取参数
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        fromStatRoute = EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat", ""), "疯抢榜栏目页");
        categoryName = "疯抢榜分类" + (pageIndex + 1);
        eventRoute = EventProps.joinWithSeparator(false, fromStatRoute, categoryName);

        // Pull-to-refresh is off, so only retry, the adapter callback and lazyLoad start a fetch.
        swipeToLoadLayout.setRefreshEnabled(false);

        // Retry reloads the same page, passing the id as a string.
        loadStatusView.setRetryClickListener(v -> {
            if (null != activity) {
                ((RankListPresenter) getPresenter()).loadRankList(activity.getApplicationContext(), pageId + "");
            }
        });

        // The scroll listener below casts the layout manager to LinearLayoutManager, so it has to
        // stay a linear one.
        recyclerGoodsList.setLayoutManager(
                new LinearLayoutManager(
                        getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new SnapUpListMultiAdapter(items, pageId);
        // Header slots 1 to 3 map to indices 0 to 2 of the header's goods list. A row at adapter
        // position p opens with rank 3 + p; for example, the first row sits at position 1 right
        // after the header and gets rank 4.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.relative_rank_1_base:
                        openGoodsDetail(1, SnapUpListFragment.this.adapter.getData().get(position).getRankTopSnap().getData().get(0));
                        break;
                    case R.id.relative_rank_2_base:
                        openGoodsDetail(2, SnapUpListFragment.this.adapter.getData().get(position).getRankTopSnap().getData().get(1));
                        break;
                    case R.id.relative_rank_3_base:
                        openGoodsDetail(3, SnapUpListFragment.this.adapter.getData().get(position).getRankTopSnap().getData().get(2));
                        break;
                    case R.id.linear_snap_up_item_base:
                        openGoodsDetail(3 + position, SnapUpListFragment.this.adapter.getData().get(position).getRankListSnap());
                        break;
                    default:
                        break;
                }
            }
        });
        // Callback given to the adapter; it reloads the same ranking with the same null guard used
        // by retry.
        adapter.setListener(() -> {
            if (null != activity) {
                ((RankListPresenter) getPresenter()).loadRankList(activity.getApplicationContext(), pageId + "");
            }
        });
        // The whole ranking arrives in one response and showSnapUpList ends load-more right after
        // filling the list, so nothing is requested here.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, recyclerGoodsList);

        recyclerGoodsList.setAdapter(adapter);

        recyclerGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Each scroll reports exposure using the last visible position and a threshold of 10
            // loaded items.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                reportExposure(firstVisibleItemPosition, 10);
            }
        });


        // isPrepared must be set before calling lazyLoad, or the guard there blocks the first
        // fetch.
        this.isPrepared = true;
        lazyLoad();
    }

    // 上报曝光
    private void reportExposure(
            int first, int initCnt) {
        try {
            if (this.loadedCount > initCnt) {
                // 页面
                ExposureTracker.trackListExposure(
                        first,
                        "" + loadedCount,
                        initCnt,
                        activity.getRelativeFloatBtn(),
                        activity.getTvFloatBtnNumCurrent(),
                        activity.getTvFloatBtnNumTotal(),
                        activity.getLinearFloatBtnToTop(),
                        this.recyclerGoodsList);
                ExposureTracker.trackPageExposure(
                        0,
                        activity.getLinearFloatBtnNum(),
                        activity.getLinearFloatBtnToTop());
            }
        } catch (Exception e) {

        }
    }


    /**
     * Fetches only when the page is visible, the view is ready and the list is empty. After a
     * non-empty result the list stays filled, so later calls do nothing. An empty result leaves
     * items empty, so the next call fetches again.
     */
    @Override
    protected void lazyLoad() {
        if (isVisibleToUser
                && isPrepared
                && (null == items || items.size() == 0)) {
            if (null != activity) {
                ((RankListPresenter) getPresenter()).loadRankList(activity.getApplicationContext(), pageId + "");
            }
        }
    }

    // 启动详情页
    private void openGoodsDetail(int rank, NormGoodsBean goodsBean) {
        IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
        detailBean.setId(goodsBean.getId());
        detailBean.setImage(goodsBean.getImage());
        detailBean.setGoodsName(goodsBean.getTitle());
        // 埋点
        EventBean eventBean = new EventBean();
        eventBean.setName("");
        eventBean.setAddress(eventRoute);
        detailBean.setEventRoute(eventRoute);
        IntentDetailUtils.openDetail(getActivity(), detailBean);
    }

    /**
     * Every call resets items and loadedCount and rebuilds the list from scratch. The header item
     * also carries the banner, deadline and server time copied from the response.
     */
    @Override
    public void showSnapUpList(SnapUpListItemEntityPhp entity) {
        items = new ArrayList<>();
        loadedCount = 0;
        if (null != entity) {
            SnapUpListItemEntityPhp rank = new SnapUpListItemEntityPhp();
            rank.setBanner(entity.getBanner());
            rank.setDeadline(entity.getDeadline());
            rank.setServer_time(entity.getServer_time());
            List<NormGoodsBean> datas = entity.getData();
            if (null != datas && datas.size() > 0) {
                List<NormGoodsBean> goodsList = new ArrayList<>();
                int size = datas.size();
                // With exactly three goods or fewer, this falls to the else branch and only a
                // header is built. With 10 goods you get a header of 3 plus 7 rows, so loadedCount
                // becomes 8.
                if (size > 3) {
                    SnapUpListMultiItemPhp item = new SnapUpListMultiItemPhp(1);
                    for (int i = 0; i < 3; i++) {
                        goodsList.add(datas.get(i));
                    }
                    rank.setData(goodsList);
                    item.setRankTopSnap(rank);
                    items.add(item);
                    for (int i = 3; i < size; i++) {
                        SnapUpListMultiItemPhp multiItemPhp = new SnapUpListMultiItemPhp(2);
                        NormGoodsBean goodsBean = datas.get(i);
                        multiItemPhp.setRankListSnap(goodsBean);
                        items.add(multiItemPhp);
                    }
                    adapter.setNewData(items);
                    adapter.loadMoreEnd("没有更多宝贝了");
                    // loadedCount counts list items, not goods, and this is the value
                    // reportExposure compares with its threshold.
                    loadedCount = items.size();
                } else {
                    // For example, 2 goods give a single header holding both, and loadedCount
                    // becomes 1.
                    SnapUpListMultiItemPhp item = new SnapUpListMultiItemPhp(1);
                    for (NormGoodsBean goodsBean : datas) {
                        goodsList.add(goodsBean);
                    }
                    rank.setData(goodsList);
                    item.setRankTopSnap(rank);
                    items.add(item);
                    adapter.setNewData(items);
                    adapter.loadMoreEnd("没有更多宝贝了");
                    loadedCount = items.size();
                }
            } else {
                // A response with no goods shows the empty state, the same as a null response.
                loadStatusView.showEmpty();
            }
        } else {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showLoading(String msg) {
        // The content view is shown first so that the skeleton, which has no shimmer, can overlay
        // it.
        loadStatusView.showContent();
        skeletonScreen = Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_snap_up)
                .shimmer(false)
                .show();
    }

    @Override
    public void hideLoading() {
        // Nothing is hidden unless showLoading has created a skeleton.
        if (null != skeletonScreen) {
            loadStatusView.showContent();
            skeletonScreen.hide();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The skeleton is hidden before the error view appears; the error view's retry listener
        // reloads the page.
        hideLoading();
        loadStatusView.showError();
    }
}
