/*
 * Shows a titled row whose goods scroll horizontally in a list nested inside the outer list.
 * bindData stores the data and the module id and page source given by the caller; bindTitle then
 * sets the title and paints it with a gradient once it has been laid out, and setupRecycler
 * creates the nested adapter on first use or swaps its goods later. Unlike ModuleHotVH, the module
 * id comes from the caller rather than the data, and an empty list is also handed to an existing
 * adapter. Tapping an item opens the goods detail with an area label built from the module id.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.index.nine.adapter.RecNineNewSubListHotNewAdapter;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

/**
 * RecyclerView嵌套RecyclerView
 */

public final class ModuleSubHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {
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
     * Created once in the constructor; the same instance is removed and re-added on each bind, so
     * only one copy is attached.
     */
    private SpaceItemDecoration itemDecoration;
    /**
     * Null until the first bind with at least one goods item; after that it is reused through
     * setGoods.
     */
    private RecNineNewSubListHotNewAdapter adapter;

    private List<NormGoodsBean> goods;
    private String pageSource;
    private String title;
    private String moduleId;
    private NineNewListDataBean data;

    public ModuleSubHotVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        appContext = activity.getApplicationContext();
        this.activity = activity;
        itemDecoration = new SpaceItemDecoration(appContext, 10010, 7);
    }

    /**
     * data.getList() must be non-null, because setupRecycler reads its size; in this class
     * moduleId is used only for the tap tracking area.
     */
    public void bindData(NineNewListDataBean data, String moduleId, String pageSource) {
        this.data = data;
        goods = data.getList();
        this.moduleId = moduleId;
        this.pageSource = pageSource;
        mRecyclerViewHot.setNestedScrollingEnabled(false);
        bindTitle();
        setupRecycler();
    }

    private void bindTitle() {
        title = data.getTitle();
        tv_recycler_module_title.setText(title);
        // A fresh one-shot layout listener is added on each bind, since the title width can change
        // with the new text.
        tv_recycler_module_title.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Unregistering first makes each listener run once, for the layout pass
                        // that follows this bind.
                        tv_recycler_module_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Example: with w = 240 the gradient runs from x = 0 to x = 240 across the
                        // title.
                        int w = tv_recycler_module_title.getWidth();
                        tv_recycler_module_title.getHeight();
                        LogUtil.log("RecNineNewNavigationAdapter---tvTitle-width-->" + w);
                        String startColor = "#873CFE";
                        String endColor = "#FD295E";
                        if (!TextUtils.isEmpty(startColor)) {
                            int start = Color.parseColor(startColor);
                            if (!TextUtils.isEmpty(endColor)) {
                                int end = Color.parseColor(endColor);
                                // REPEAT restarts the gradient beyond x = w if the text is drawn
                                // wider than the measured width.
                                Shader shader = new LinearGradient(0, 0, w, 0,
                                        start,
                                        end,
                                        Shader.TileMode.REPEAT);
                                // The shader takes effect on the title's next draw; unlike
                                // ModuleGoodsTitleVH, the text is not set again here.
                                tv_recycler_module_title.getPaint().setShader(shader);
                            } else {
                                // A start color on its own becomes a plain solid text color.
                                tv_recycler_module_title.setTextColor(start);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {

    }

    private void setupRecycler() {
        // Non-empty goods: set up the horizontal list, then either create the adapter or refill
        // it.
        if (goods.size() > 0) {
            layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // A new horizontal layout manager is installed on every non-empty bind.
            mRecyclerViewHot.setLayoutManager(layoutManager);
            // Removing before adding keeps exactly one spacing decoration across rebinds instead
            // of doubling the gaps.
            mRecyclerViewHot.removeItemDecoration(itemDecoration);
            mRecyclerViewHot.addItemDecoration(itemDecoration);
            // The adapter and its click listener exist from an earlier bind, so only the goods
            // list is swapped.
            if (adapter != null) {
                //说明初始化过
                adapter.setGoods(goods);
            } else {
                // The first non-empty bind creates the adapter, wires its taps and attaches it to
                // the list.
                adapter = new RecNineNewSubListHotNewAdapter(activity, goods);
                adapter.setOnItemClickListener(new RecNineNewSubListHotNewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        // The id and title come from the adapter's current goods at the tapped
                        // position, so taps made after setGoods use the new list.
                        intentGoodsDetailBean.setId(adapter.getGoodsItem(position).getId());
                        intentGoodsDetailBean.setFromType(20011);
                        intentGoodsDetailBean.setGoodsName(adapter.getGoodsItem(position).getTitle());
                        EventBean eventBean = new EventBean();
                        // moduleId and pageSource are read from the fields at tap time, so they
                        // reflect the latest bind; the area is the module id followed by a fixed
                        // top-column label.
                        eventBean.setArea(moduleId + "顶部栏目");
                        eventBean.setAddress(pageSource);
                        IntentDetailUtils.openDetailWithTrack(activity, intentGoodsDetailBean, eventBean);
                    }
                });
                mRecyclerViewHot.setAdapter(adapter);

                // Reached only on the first setup, so each holder gets one touch listener.
                addScrollListener();
            }
        } else if (adapter != null) {
            adapter.setGoods(goods);
        }
    }

    /**
     * None of the listener's callbacks act, and onInterceptTouchEvent returns false, so every
     * touch goes on to the nested list's normal handling.
     */
    public void addScrollListener() {
        //触摸监听
        mRecyclerViewHot.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }
}
