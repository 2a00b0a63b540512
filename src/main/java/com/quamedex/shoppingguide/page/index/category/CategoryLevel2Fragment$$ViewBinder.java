/*
 * Binds the two views that CategoryLevel2Fragment needs, looking each up by id, and clears them
 * again. bind must run before the fragment touches either field, and unbind should run once its
 * view tree is gone.
 */
package com.quamedex.shoppingguide.page.index.category;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class CategoryLevel2Fragment$$ViewBinder<T extends CategoryLevel2Fragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a missing id fails inside bind rather than leaving the field
        // null; castView then converts the view to the field's type.
        view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerCategoryLevel2'");
        target.recyclerCategoryLevel2 = (BetterRecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerCategoryLevel2'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields drops the fragment's references to the old view tree.
        target.mSwipeToLoadLayout = null;
        target.recyclerCategoryLevel2 = null;
    }
}
