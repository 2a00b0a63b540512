/*
 * Fills the five view fields of a BrandItemTwoInfoVH from its layout for the ButterKnife library
 * and clears them in unbind. Every lookup is required, so a missing id or a view of the wrong
 * class fails during bind and names the field.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class BrandItemTwoInfoVH$$ViewBinder<T extends BrandItemTwoInfoVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_brand_item_info_two_title, "field 'tv_brand_item_info_two_title'");
        target.tv_brand_item_info_two_title = finder.castView(view, R.id.tv_brand_item_info_two_title, "field 'tv_brand_item_info_two_title'");
        view = finder.findRequiredView(source, R.id.tv_brand_item_info_two_sub_title, "field 'tv_brand_item_info_two_sub_title'");
        target.tv_brand_item_info_two_sub_title = finder.castView(view, R.id.tv_brand_item_info_two_sub_title, "field 'tv_brand_item_info_two_sub_title'");
        view = finder.findRequiredView(source, R.id.tv_tip1, "field 'tv_tip1'");
        target.tv_tip1 = finder.castView(view, R.id.tv_tip1, "field 'tv_tip1'");
        view = finder.findRequiredView(source, R.id.tv_tip2, "field 'tv_tip2'");
        target.tv_tip2 = finder.castView(view, R.id.tv_tip2, "field 'tv_tip2'");
        view = finder.findRequiredView(source, R.id.tv_tip3, "field 'tv_tip3'");
        target.tv_tip3 = finder.castView(view, R.id.tv_tip3, "field 'tv_tip3'");
    }

    @Override
    public void unbind(T target) {
        target.tv_brand_item_info_two_title = null;
        target.tv_brand_item_info_two_sub_title = null;
        target.tv_tip1 = null;
        target.tv_tip2 = null;
        target.tv_tip3 = null;
    }
}
