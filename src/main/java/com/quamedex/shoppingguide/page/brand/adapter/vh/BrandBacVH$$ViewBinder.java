/*
 * Binds the holder's img_brand_bac field to the ImageView with that id under the given source, and
 * sets the field back to null on unbind.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class BrandBacVH$$ViewBinder<T extends BrandBacVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent instead of leaving the field null.
        target.img_brand_bac = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_brand_bac, "field 'img_brand_bac'"), R.id.img_brand_bac, "field 'img_brand_bac'");
    }

    @Override
    public void unbind(T target) {
        target.img_brand_bac = null;
    }
}
