/*
 * ButterKnife view binder for the comments summary row. bind assigns the count, name, comment
 * text, empty-state layout, tag list and content layout to the holder. It also attaches debounced
 * click listeners on layout_content and tv_commonts_all, both of which call the holder's
 * gotoCommentsList. unbind clears the six fields but leaves the listeners on the views.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app719308.R;

public class GoodsDetailModuleCommonts$$ViewBinder<T extends GoodsDetailModuleCommonts> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_commonts_counts = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_commonts_counts, "field 'tv_commonts_counts'"), R.id.tv_commonts_counts, "field 'tv_commonts_counts'");
        target.tv_name = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_commonts = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_commonts, "field 'tv_commonts'"), R.id.tv_commonts, "field 'tv_commonts'");
        target.layout_no_comments = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_no_comments, "field 'layout_no_comments'"), R.id.layout_no_comments, "field 'layout_no_comments'");
        target.rv_comments_tag = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_comments_tag, "field 'rv_comments_tag'"), R.id.rv_comments_tag, "field 'rv_comments_tag'");
        // The same lookup serves two purposes: it fills the layout_content field and becomes the
        // click target, which is why the description names both.
        View view = (View) finder.findRequiredView(source, R.id.layout_content, "field 'layout_content' and method 'gotoCommentsList'");
        target.layout_content = (ConstraintLayout) finder.castView(view, R.id.layout_content, "field 'layout_content'");
        // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has
        // been posted, so a fast double tap calls gotoCommentsList once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoCommentsList();
            }
        });
        // tv_commonts_all is looked up only to attach the click and is not stored on the holder,
        // so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.tv_commonts_all, "method 'gotoCommentsList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoCommentsList();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tv_commonts_counts = null;
        target.tv_name = null;
        target.tv_commonts = null;
        target.layout_no_comments = null;
        target.rv_comments_tag = null;
        target.layout_content = null;
    }
}
