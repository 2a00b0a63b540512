/*
 * Wires FragmentComments to its layout: bind finds each of three views by id, casts it and stores
 * it in the matching field; unbind nulls the same three fields.
 */
package com.quamedex.shoppingguide.page.comments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

public class FragmentComments$$ViewBinder<T extends FragmentComments>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with a message naming the field if the layout has no view with
        // this id, so a layout change that drops an id breaks binding at once.
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
        target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    }

    @Override
    public void unbind(T target) {
        target.load_status_view = null;
        target.swipeToLoadLayout = null;
        target.swipeTarget = null;
    }
}
