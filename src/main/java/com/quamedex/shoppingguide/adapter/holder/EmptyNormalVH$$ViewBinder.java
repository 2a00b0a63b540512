/*
 * Wires an EmptyNormalVH to the views in its item view through ButterKnife's ViewBinder contract.
 * bind looks up the three empty-state views by id and casts them into the holder's fields, and
 * unbind clears those fields again.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * 说明：空白数据显示ViewBinder
 */


public class EmptyNormalVH$$ViewBinder<T extends EmptyNormalVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails rather than returning null when an id is missing, so the item
        // layout must contain all three ids.
        target.relative_empty_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_empty_base, "field 'relative_empty_base'"), R.id.relative_empty_base, "field 'relative_empty_base'");
        target.img_empty_reminder = finder.castView((View) finder.findRequiredView(source, R.id.img_empty_reminder, "field 'img_empty_reminder'"), R.id.img_empty_reminder, "field 'img_empty_reminder'");
        target.tv_empty_reminder = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty_reminder, "field 'tv_empty_reminder'"), R.id.tv_empty_reminder, "field 'tv_empty_reminder'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder's view fields are null, so updateEmptyState must not be called
        // on it.
        target.relative_empty_base = null;
        target.img_empty_reminder = null;
        target.tv_empty_reminder = null;
    }
}
