/*
 * Wires the two views of the banner row into a CategoryIndexLevel2BannerVH and clears them again
 * on unbind. findRequiredView fails when an id is missing from the inflated layout, and castView
 * checks each view's type. The quoted field names appear in the error messages these checks
 * produce.
 */
package com.quamedex.shoppingguide.page.index.category.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;

/**
 * 功能： 类目横向banner
 */

public class CategoryIndexLevel2BannerVH$$ViewBinder<T extends CategoryIndexLevel2BannerVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.linearBannerBase = (LinearLayout) finder.castView(
                (View) (finder.findRequiredView(source, R.id.linear_category_pro_level2_banner_base, "field 'linearBannerBase'"))
                , R.id.linear_category_pro_level2_banner_base, "field 'linearBannerBase'");

        target.img_category_module_banner = (UImageView) finder.castView(
                (View) (finder.findRequiredView(source, R.id.img_category_module_banner, "field 'img_category_module_banner'"))
                , R.id.img_category_module_banner, "field 'img_category_module_banner'");
    }

    @Override
    public void unbind(T target) {
        // Drops the holder's references to the bound views.
        target.linearBannerBase = null;
        target.img_category_module_banner = null;
    }
}
