/*
 * Finds the cover image and the name text of an icon row, checks each view's type and assigns it
 * to the holder; unbind sets both back to null. A missing id in the layout makes binding fail.
 */
package com.quamedex.shoppingguide.page.index.category.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class CategoryIndexLevel2IconVH$$ViewBinder<T extends CategoryIndexLevel2IconVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mFivCover = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fivCover, "field 'mFivCover'"), R.id.fivCover, "field 'mFivCover'");
        target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'mTvName'"), R.id.tvName, "field 'mTvName'");
    }

    @Override
    public void unbind(T target) {
        target.mFivCover = null;
        target.mTvName = null;
    }
}
