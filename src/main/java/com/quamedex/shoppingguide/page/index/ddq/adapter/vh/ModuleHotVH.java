/*
 * Shows a module of hot goods as a nested three-column grid inside one row of an outer list.
 * setData stores the bean and its goods list, then setupHotList configures the grid. The adapter
 * is created on the first non-empty bind and only refreshed through updateData afterwards. Tapping
 * a grid item opens the goods detail screen with the item's id and title.
 */
package com.quamedex.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.index.ddq.adapter.RecHotNewAdapter;
import com.quamedex.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * 模块---热门商品
 */
public final class ModuleHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Context context;
    private Activity activity;
    /**
     * One instance per holder, so setupHotList can remove this same object before adding it again.
     */
    private SpaceItemDecoration spaceDecoration;

    @Bind(R.id.item_recycler_ddq_module)
    RecyclerView mRecyclerViewHot;
    @Bind(R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.img_recycler_module_title)
    ImageView img_recycler_module_title;
    @Bind(R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;

    private GridLayoutManager layoutManager;
    /**
     * Created once per holder and then reused. Its click listener and the touch listener are
     * attached only at creation.
     */
    private RecHotNewAdapter adapter;
    private DdqNewListBean data;

    private List<DdqNewListBean.ListBean> goodsList;

    public ModuleHotVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.context = activity.getApplicationContext();
        this.activity = activity;

        spaceDecoration = new SpaceItemDecoration(context, 10017, 7);
    }


    /**
     * 绑定数据
     */
    public void setData(DdqNewListBean data) {
        // data.getList() must not be null, because setupHotList calls size() on it.
        this.data = data;
        goodsList = data.getList();
        // With nested scrolling off, the inner grid does not scroll on its own and scroll gestures
        // go to the enclosing list.
        mRecyclerViewHot.setNestedScrollingEnabled(false);
        resetState();
        setupHotList();
    }

    private void resetState() {
    }

    /**
     * 构建热门商品列表
     */
    private void setupHotList() {
        // With an empty list nothing changes, so the grid keeps its earlier layout manager and
        // adapter.
        if (goodsList.size() > 0) {
            // 配置 LayoutManager
            layoutManager = new GridLayoutManager(activity, 3);
            mRecyclerViewHot.setLayoutManager(layoutManager);

            // Removing before adding keeps exactly one copy of the spacing when the holder is
            // bound again.
            mRecyclerViewHot.removeItemDecoration(spaceDecoration);
            mRecyclerViewHot.addItemDecoration(spaceDecoration);

            if (adapter != null) {
                LogUtil.log("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter!=null");
                adapter.updateData(goodsList);// 更新适配器
            } else {
                LogUtil.log("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter==null");
                // 配置热销商品列表适配器
                adapter = new RecHotNewAdapter(
                        context, data.getType(), goodsList
                );
                adapter.setOnItemClickListener(new RecHotNewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        // The item is read through the adapter at click time, so it reflects the
                        // list after updateData.
                        intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                        intentGoodsDetailBean.setFromType(20011);
                        intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                        IntentDetailUtils.openDetail(activity, intentGoodsDetailBean);

                    }
                });
                mRecyclerViewHot.setAdapter(adapter);

                disableTouchIntercept();
            }

        }
    }

    /**
     * 禁止拦截事件
     */
    public void disableTouchIntercept() {
        // Returning false from onInterceptTouchEvent never claims a gesture, so touches reach the
        // grid's items as usual. Each call adds one more such listener.
        mRecyclerViewHot.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
