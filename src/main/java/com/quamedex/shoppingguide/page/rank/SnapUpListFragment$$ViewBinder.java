/*
 * Links the three views that SnapUpListFragment marks with @Bind to its layout: bind looks up each
 * id in source, casts it and assigns the field, and unbind clears the same three fields so the
 * fragment no longer holds the views.
 */
package com.quamedex.shoppingguide.page.rank;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

public class SnapUpListFragment$$ViewBinder<T extends SnapUpListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the layout lacks the id,
        // so a renamed id shows up at bind time.
        target.loadStatusView = finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.swipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"),
                R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        // The view with id swipe_target becomes recyclerGoodsList, cast to BetterRecyclerView.
        target.recyclerGoodsList = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(
                source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
    }

    @Override
    public void unbind(T target) {
        target.loadStatusView = null;
        target.swipeToLoadLayout = null;
        target.recyclerGoodsList = null;
    }
}
