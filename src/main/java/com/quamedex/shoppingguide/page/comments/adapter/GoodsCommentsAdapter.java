/*
 * Shows one comment per row: convert casts each list entry to a comment, and bindComment fills in
 * the name, the date joined to the SKU text, an expandable comment body and a grid of at most six
 * images. Two pieces of state outlive a single row. expandedStates remembers the expand state per
 * position, and collapsedHeight keeps the collapsed height reported by rows and reuses it for
 * later ones.
 */
package com.quamedex.shoppingguide.page.comments.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app719308.R;
import com.dtk.common.image_broser.ImageBroserActivity;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import java.util.List;

import me.chensir.expandabletextview.ExpandableTextView;

public class GoodsCommentsAdapter extends BaseQuickAdapter {
    /**
     * Keyed by layout position. Positions never stored read as false, meaning not expanded.
     */
    private final SparseBooleanArray expandedStates = new SparseBooleanArray();
    /**
     * -1 means no height has been measured yet. Once a row reports a height, every row bound after
     * that gets the same value.
     */
    private       int                collapsedHeight = -1;

    public GoodsCommentsAdapter(List data) {
        super(R.layout.layout_cell_goods_comments, data);
    }

    protected void bindComment(BaseViewHolder helper, GoodsDCommentsResponse.Comments item) {
        BaseViewHolder holder = helper.setText(R.id.tv_user_name, item.getName())
                                      .setText(R.id.tv_desc, item.getCommentDate() + " " + item.getSkuStr());
        final ExpandableTextView expandableTextView = holder.getView(R.id.expand_text_view);
        expandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // Stores the state under the holder's position at the time of the change, so a
                // recycled holder bound to another position later reads that position's own entry.
                expandedStates.put(holder.getLayoutPosition(), isExpanded);
            }

            @Override
            public void onCollapsedHeightMeasured(int height) {
                if (height != -1) {
                    collapsedHeight = height;
                    expandableTextView.setmCollapsedHeight(collapsedHeight);
                }
            }
        });
        // Setting the shared height before setText lets rows bound after the first measurement use
        // it at once.
        if (collapsedHeight != -1) {
            expandableTextView.setmCollapsedHeight(collapsedHeight);
        }
        // The second argument is the negation of the stored flag, so a position with no entry
        // passes true.
        expandableTextView.setText(new SpannableStringBuilder(item.getHotComment()), !expandedStates.get(holder.getLayoutPosition()));
        RecyclerView rvCommentsPics = holder.getView(R.id.rv_comments_pics);
        List<String> images = item.getImages();
        // A null or empty list hides the grid. The grid's earlier adapter is left in place but is
        // not shown.
        rvCommentsPics.setVisibility(images != null && images.size() > 0 ? View.VISIBLE : View.GONE);
        if (images != null && images.size() > 0) {
            GoodsCommentsPicsAdapter picsAdapter;
            // 最多展示前6张图片
            if (images.size() <= 6) {
                picsAdapter = new GoodsCommentsPicsAdapter(images);
            }
            else {
                // subList is a view of the first six entries. For example, nine images give
                // indexes 0 to 5.
                List<String> banners = images.subList(0, 6);
                picsAdapter = new GoodsCommentsPicsAdapter(banners);
            }

            // A recycled grid already has an adapter and its decoration, so spacing is added only
            // on the grid's first bind. Adding it on every bind would stack the spacing.
            if (rvCommentsPics.getAdapter() == null) {
                rvCommentsPics.addItemDecoration(new SpacesItemDecoration(5, false));
            }
            ScrollerGridLayoutManager goodsSpecViewModel = new ScrollerGridLayoutManager(mContext, 3, 1, false);
            goodsSpecViewModel.setScrollEnabled(false);
            // Scrolling is switched off both in the layout manager and for nested scrolling, so
            // the grid itself never scrolls.
            rvCommentsPics.setNestedScrollingEnabled(false);
            rvCommentsPics.setLayoutManager(goodsSpecViewModel);
            rvCommentsPics.setAdapter(picsAdapter);
            // The viewer gets the adapter's own list, so with more than six images only the first
            // six can be browsed, and position indexes into that list.
            picsAdapter.setOnItemClickListener((adapter, view, position) -> {
                mContext.startActivity(ImageBroserActivity.newIntent(mContext, picsAdapter.getData(), position));
            });
        }
    }

    /**
     * Any entry that is not a comment throws ClassCastException here.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        GoodsDCommentsResponse.Comments comments = (GoodsDCommentsResponse.Comments) item;
        bindComment(helper, comments);
    }
}
