/*
 * Shows a module made of a gradient title and a single horizontal row of goods. bindData stores
 * the bean and its list, turns off nested scrolling on the inner RecyclerView, then runs
 * setupTitle and setupGoodsList in that order. The inner adapter is created on the first bind with
 * a non-empty list and reused through setData on later binds, so one adapter, one click listener
 * and one touch listener last for the life of the holder. A tap on an item builds a detail request
 * from that item's id and title plus a fixed source type, then opens it through IntentDetailUtils.
 */
package com.quamedex.shoppingguide.page.list.adapter.vh;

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
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.quamedex.shoppingguide.page.list.adapter.RecAPISubListHotNewAdapter;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

/**
 * Module with a horizontal goods list
 */
public final class ModuleSubHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Activity activity;
    private Context context;
    /**
     * A new manager replaces this one on every bind with a non-empty list.
     */
    private LinearLayoutManager layoutManager;
    /**
     * This one instance is reused on every bind, so removing it and adding it back never stacks
     * spacing.
     */
    private SpaceItemDecoration spaceDecoration;


    @Bind(R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;

    // Module goods list
    @Bind(R.id.item_recycler_nine_new_module_recycler)
    RecyclerView mRecyclerViewHot;

    // Data
    private NineNewListDataBean data;
    /**
     * This stays null until the first bind with a non-empty list. After that it is only updated,
     * never rebuilt.
     */
    private RecAPISubListHotNewAdapter adapter;
    private String titleText;


    /**
     * The bean's list, held by reference and handed to the inner adapter.
     */
    private List<NormGoodsBean> goodsList;


    /**
     * The activity must be non-null. The spacing decoration is built once here from the
     * application context, and setupGoodsList reuses it on every bind.
     */
    public ModuleSubHotVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;

        // Space decoration
        spaceDecoration = new SpaceItemDecoration(context, 10010, 7);
    }


    public void bindData(NineNewListDataBean dataBean) {
        // data and goodsList must be set before the two setup calls below, because both read them.
        // getList must not return null, since setupGoodsList calls size() on it.
        data = dataBean;
        // Data
        goodsList = dataBean.getList();

        // Recycler
        mRecyclerViewHot.setNestedScrollingEnabled(false);

        // The title is set up before the goods list. The two calls share no state besides data, so
        // the title's layout listener runs later, independently of the list setup.
        setupTitle();
        setupGoodsList();
    }


    /**
     * Title
     */
    private void setupTitle() {
        // Get data
        titleText = data.getTitle();

        // Bind data
        tv_recycler_module_title.setText(titleText);

        // Watch title width
        final ViewTreeObserver observer = tv_recycler_module_title.getViewTreeObserver();
        // Because the width is only known after layout, the gradient is applied in a listener and
        // not right away.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Get width
                ViewTreeObserver obs = tv_recycler_module_title.getViewTreeObserver();
                // The listener removes itself so the gradient is built once per bind and not on
                // every layout pass.
                obs.removeGlobalOnLayoutListener(this);
                // The measured width sets the gradient's end point. For example, at 240 px the end
                // color lands at x 240.
                int width = tv_recycler_module_title.getWidth();
                int height = tv_recycler_module_title.getHeight();
                LogUtil.log("RecNineNewNavigationAdapter---tvTitle-width-->" + width);
                // Color
                String cStart = "#873CFE";
                String cEnd = "#FD295E";
                // Both colors are non-empty constants, so the branch that applies the gradient is
                // always the one taken.
                if (!TextUtils.isEmpty(cStart)) {
                    int cColorStart = Color.parseColor(cStart);
                    if (!TextUtils.isEmpty(cEnd)) {
                        int cColorEnd = Color.parseColor(cEnd);
                        // Set
                        Shader mShader = new LinearGradient(
                                0,
                                0,
                                width,
                                0,
                                cColorStart,
                                cColorEnd,
                                Shader.TileMode.REPEAT
                        );//线性渐变
                        tv_recycler_module_title.getPaint().setShader(mShader);
                        // Setting the stored title again redraws the view with the new shader.
                        tv_recycler_module_title.setText(titleText);
                    } else {
                        tv_recycler_module_title.setTextColor(cColorStart);
                    }
                }
            }
        });
    }


    /**
     * Goods list
     */
    // Single line display
    private void setupGoodsList() {
        // An empty list with no adapter yet does nothing, so a fresh holder shows an empty inner
        // list. An empty list after an earlier bind goes to the else-if branch and clears the
        // existing adapter.
        if (goodsList.size() > 0) {
            // Layout manager
            layoutManager = new LinearLayoutManager(activity);
            // The horizontal orientation is what puts all goods in one scrolling row.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Setup
            mRecyclerViewHot.setLayoutManager(layoutManager);
            // Removing first keeps the same decoration from being added twice when the holder is
            // rebound.
            mRecyclerViewHot.removeItemDecoration(spaceDecoration);
            mRecyclerViewHot.addItemDecoration(spaceDecoration);
            // Adapter
            if (adapter != null) {
                // setData on the existing adapter swaps its list and redraws. The click listener
                // set on the first bind resolves taps through adapter.getItem, so it reads the new
                // list.
                adapter.setData(goodsList);
            } else {
                // Only on the first non-empty bind are the adapter, click listener and touch
                // listener created and attached.
                adapter = new RecAPISubListHotNewAdapter(activity, goodsList);
                adapter.setOnItemClickListener(new RecAPISubListHotNewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // Intent goods detail
                        IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
                        // position is the inner layout position, and getItem turns it into the
                        // tapped bean. The bean's id and title fill the request.
                        detailBean.setId(adapter.getItem(position).getId());
                        // The fixed source type 20011 goes with every request opened from this
                        // module.
                        detailBean.setFromType(20011);
                        detailBean.setGoodsName(adapter.getItem(position).getTitle());
                        IntentDetailUtils.openDetail(activity, detailBean);
                    }
                });
                // The adapter is set only here, so later binds keep this adapter and only its data
                // changes.
                mRecyclerViewHot.setAdapter(adapter);
                // Add item touch listener
                disableRecyclerTouch();
            }
        } else if (adapter != null) {
            // Handing an empty list to the existing adapter makes getItemCount zero, which clears
            // the row.
            adapter.setData(goodsList);
        }
    }


    // Add an item touch listener that passes all touch events through
    public void disableRecyclerTouch() {
        // Each call adds another listener, but it is called only when the adapter is first
        // created.
        mRecyclerViewHot.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }


            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Returning false means this listener never claims a gesture, so the inner list's
                // scrolling and item clicks work as usual. onTouchEvent only runs after an
                // intercept, so it is never called.
                return false;
            }


            // This ignores requests from child views to stop intercepting, which changes nothing
            // since this listener never intercepts.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }


    /**
     * Click
     */
    @Override
    public void onClick(View v) {
    }



}
