/*
 * Binds the share list activity's views and click handlers for ButterKnife, then clears them
 * again. bind looks up each required view by id in the source and casts it into the matching field
 * of the target. The date picker, status picker and tips header views also get a debouncing click
 * listener that calls the target's handler. unbind nulls only the view fields and leaves the
 * listeners on the views. The activity's view fields are usable only between the two calls.
 */
package com.quamedex.shoppingguide.page.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app719308.R;

public class GoodsShareListActivity$$ViewBinder<T extends GoodsShareListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup throws when the id is missing from the source, and the description
        // string becomes part of that error message.
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = finder.findRequiredView(source, R.id.tv_all_share_count, "field 'tvAllShareCount'");
        target.tvAllShareCount = finder.castView(view, R.id.tv_all_share_count, "field 'tvAllShareCount'");
        view = finder.findRequiredView(source, R.id.tv_all_share_count_month, "field 'tvAllShareCountMonth'");
        target.tvAllShareCountMonth = finder.castView(view, R.id.tv_all_share_count_month, "field 'tvAllShareCountMonth'");
        view = finder.findRequiredView(source, R.id.tv_reward_count, "field 'tvRewardCount'");
        target.tvRewardCount = finder.castView(view, R.id.tv_reward_count, "field 'tvRewardCount'");
        // This view backs both a field and a click method, so the description names both. The view
        // is looked up once and reused for the listener.
        view = finder.findRequiredView(source, R.id.tv_date_pick, "field 'tvDatePick' and method 'showDatePick'");
        target.tvDatePick = finder.castView(view, R.id.tv_date_pick, "field 'tvDatePick'");
        // The debouncing listener ignores taps that arrive before its previous click has reset, so
        // a quick double tap opens only one date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDatePick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_statue_pick, "field 'tvStatuePick' and method 'showStatuePick'");
        target.tvStatuePick = finder.castView(view, R.id.tv_statue_pick, "field 'tvStatuePick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showStatuePick();
            }
        });
        // The header is bound only for its click handler, so no field is assigned and unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.layout_goods_share_list_header, "method 'onTipsClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTipsClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The click listeners set in bind are not removed here, only the field references.
        target.topBar = null;
        target.recyclerView = null;
        target.swipeToLoadLayout = null;
        target.loadStatusView = null;
        target.tvAllShareCount = null;
        target.tvAllShareCountMonth = null;
        target.tvRewardCount = null;
        target.tvDatePick = null;
        target.tvStatuePick = null;
    }
}
