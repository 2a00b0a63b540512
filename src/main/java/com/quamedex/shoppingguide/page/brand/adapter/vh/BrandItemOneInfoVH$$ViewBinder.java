/*
 * Copies the title and subtitle TextView references from the item layout into BrandItemOneInfoVH's
 * fields in bind, and sets both back to null in unbind. Each lookup fails with the quoted field
 * description if its id is missing from the layout.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class BrandItemOneInfoVH$$ViewBinder<T extends BrandItemOneInfoVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_brand_item_info_one_title, "field 'tv_brand_item_info_one_title'");
        target.tv_brand_item_info_one_title = finder.castView(view, R.id.tv_brand_item_info_one_title, "field 'tv_brand_item_info_one_title'");
        view = finder.findRequiredView(source, R.id.tv_brand_item_info_one_sub_title, "field 'tv_brand_item_info_one_sub_title'");
        target.tv_brand_item_info_one_sub_title = finder.castView(view, R.id.tv_brand_item_info_one_sub_title, "field 'tv_brand_item_info_one_sub_title'");
    }

    @Override
    public void unbind(T target) {
        target.tv_brand_item_info_one_title = null;
        target.tv_brand_item_info_one_sub_title = null;
    }
}
