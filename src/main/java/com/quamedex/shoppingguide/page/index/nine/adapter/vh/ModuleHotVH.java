/*
 * Renders a titled module whose goods scroll sideways in a nested list. bindData copies the module
 * data, page source and stat name into fields and sets the title; setupRecycler then either
 * creates the nested adapter on first use or pushes the new data into the existing one, since a
 * holder is reused for other rows. A tap on a goods item builds a detail request and opens it with
 * tracking that uses the stat name as area and the page source as address. The adapter, its click
 * listener and its scroll listener are created on the first non-empty bind and kept for later
 * binds.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.index.nine.adapter.RecNineNewListHotNewAdapter;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public final class ModuleHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    @Bind (R.id.item_recycler_nine_new_module_recycler)
    RecyclerView mRecyclerViewHot;
    @Bind (R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;
    @Bind (R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;

    private Activity activity;
    private Context appContext;

    private LinearLayoutManager layoutManager;
    /**
     * Built once in the constructor, so setupRecycler can remove and re-add this same instance on
     * every bind.
     */
    private SpaceItemDecoration itemDecoration;
    /**
     * Null until the first bind with goods; after that it is reused and refilled through setData.
     */
    private RecNineNewListHotNewAdapter adapter;

    private List<NormGoodsBean> goods;
    private String pageSource;
    private String statName;
    private String title;
    private String moduleId;
    private NineNewListDataBean data;
    /**
     * Handed to the adapter together with the goods; read again from data on each bind.
     */
    private int total;
    private int position;

    public ModuleHotVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        appContext = activity.getApplicationContext();
        this.activity = activity;
        itemDecoration = new SpaceItemDecoration(appContext, 10010, 7);
    }

    /**
     * data.getList() must be non-null, because setupRecycler calls size() on it.
     */
    public void bindData(NineNewListDataBean data, int position, String pageSource) {
        this.position = position;
        this.data = data;
        goods = data.getList();
        total = data.getTotal();
        // Combined with pageSource for the adapter's tracking label, and used as the event area
        // when an item is tapped.
        statName = data.getStat_name();
        this.pageSource = pageSource;
        mRecyclerViewHot.setNestedScrollingEnabled(false);
        // bindTitle must run first, because setupRecycler passes the moduleId and title that it
        // sets to the adapter.
        bindTitle();
        setupRecycler();
    }

    private void bindTitle() {
        data.getType();
        title = data.getTitle();
        moduleId = data.getId();
        tv_recycler_module_title.setText(title);
    }

    @Override
    public void onClick(View view) {

    }

    private void setupRecycler() {
        // An empty goods list leaves the nested list, its layout manager and its adapter exactly
        // as the previous bind left them.
        if (goods.size() > 0) {
            // A new horizontal layout manager is installed on every non-empty bind.
            layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerViewHot.setNestedScrollingEnabled(false);
            mRecyclerViewHot.setLayoutManager(layoutManager);
            // Removing first keeps a single copy of the spacing decoration across rebinds; adding
            // the same instance twice would double the gaps.
            mRecyclerViewHot.removeItemDecoration(itemDecoration);
            mRecyclerViewHot.addItemDecoration(itemDecoration);
            // Reuse path: only the adapter's data is replaced, and the click and scroll listeners
            // from the first bind stay attached.
            if (adapter != null) {
                //说明初始化过
                LogUtil.log("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter!=null");
                // The item type is recomputed because the reused holder may now show a module of
                // another type.
                int itemType = getItemType(data);
                adapter.setData(moduleId, title, itemType, goods, total);
            } else {
                LogUtil.log("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter==null");
                int itemType = getItemType(data);
                LogUtil.log("HomeModuleHotNewVH_itemType---->" + itemType);
                // The tracking label is built from the pageSource and statName of this first bind;
                // later binds through setData do not pass a new label.
                adapter = new RecNineNewListHotNewAdapter(activity, moduleId, title, itemType, goods, total, EventProps.joinWithSeparator(false, pageSource, statName));
                // The listener reads statName and pageSource from the holder's fields at tap time,
                // so it reports the latest bind rather than the values at creation.
                adapter.setItemClickListener(new RecNineNewListHotNewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        // position indexes the adapter's current items, so the id and title come
                        // from whatever data the adapter holds when the tap happens.
                        intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                        // ModuleSubHotVH's item taps use the same fixed from-type.
                        intentGoodsDetailBean.setFromType(20011);
                        intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                        EventBean eventBean = new EventBean();
                        eventBean.setArea(statName);
                        eventBean.setAddress(pageSource);
                        IntentDetailUtils.openDetailWithTrack(activity, intentGoodsDetailBean, eventBean);
                    }
                });
                mRecyclerViewHot.setAdapter(adapter);

                // Added on the first setup only, so rebinding does not stack scroll listeners.
                addScrollListener();
            }
        }
    }

    /**
     * Maps the module type string to the adapter's item type: "purchase" gives 0, while
     * "recommend" and any other value give 1. A null type throws, because equals is called on it.
     */
    private int getItemType(NineNewListDataBean data) {
        int itemType;
        if (data.getType().equals("purchase")) {
            itemType = 0;
        } else if (data.getType().equals("recommend")) {
            itemType = 1;
        } else {
            itemType = 1;
        }
        return itemType;
    }


    /**
     * Changes which views may intercept touches as the nested list's scroll state changes.
     */
    public void addScrollListener() {
        //滑动监听
        mRecyclerViewHot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE; when idle, the request goes to the
                // nested list's parent, which also passes it up to its own ancestors.
                if (newState == 0) {//没有滚动
                    mRecyclerViewHot.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // While dragging or settling, the request is made on the nested list itself,
                    // which also forwards it up to its parents.
                    mRecyclerViewHot.requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}
