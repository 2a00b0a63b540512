/*
 * Binds the seven widgets of NineNewListFragment's layout to its fields and clears them again. The
 * fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, which
 * run bind and unbind here, so the fields are non-null only between those two callbacks.
 */
package com.quamedex.shoppingguide.page.index.nine;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class NineNewListFragment$$ViewBinder<T extends NineNewListFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
     * type; swipe_target must be a BetterRecyclerView and scroll_load_status_base a
     * NestedScrollView.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
        view = finder.findRequiredView(source, R.id.scroll_load_status_base, "field 'scrollLoadStatusBase'");
        target.scrollLoadStatusBase = finder.castView(view, R.id.scroll_load_status_base, "field 'scrollLoadStatusBase'");
        view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.relative_empty_base, "field 'relativeEmptyBase'");
        target.relativeEmptyBase = finder.castView(view, R.id.relative_empty_base, "field 'relativeEmptyBase'");
    }

    /**
     * Nulls every field set in bind so the fragment does not keep a destroyed view hierarchy
     * reachable.
     */
    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.scrollLoadStatusBase = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
        target.relativeEmptyBase = null;
    }
}
