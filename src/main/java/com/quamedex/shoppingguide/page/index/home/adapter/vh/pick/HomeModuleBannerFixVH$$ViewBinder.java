/*
 * Finds the six views of the fixed home banner module and stores them on the holder: two
 * background strips, the banner container, its background image, the carousel itself and the dot
 * row. Every reference is cleared again on unbind. Each lookup fails with the given field
 * description when the view is missing from the layout.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class HomeModuleBannerFixVH$$ViewBinder<T extends HomeModuleBannerFixVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The two background strips are plain Views and are stored without a cast; the other four
        // are cast to their field types.
        view = finder.findRequiredView(source, R.id.banner_bac_nor_lollipop, "field 'banner_bac_nor_lollipop'");
        target.banner_bac_nor_lollipop = view;
        view = finder.findRequiredView(source, R.id.banner_bac_act_lollipop, "field 'banner_bac_act_lollipop'");
        target.banner_bac_act_lollipop = view;
        view = finder.findRequiredView(source, R.id.relative_index_home_pick_modules_banner_base, "field 'bannerBase'");
        target.bannerBase = finder.castView(view, R.id.relative_index_home_pick_modules_banner_base, "field 'bannerBase'");
        view = finder.findRequiredView(source, R.id.img_home_pick_modules_banner_bac, "field 'img_home_pick_modules_banner_bac'");
        target.img_home_pick_modules_banner_bac = finder.castView(view, R.id.img_home_pick_modules_banner_bac, "field 'img_home_pick_modules_banner_bac'");
        view = finder.findRequiredView(source, R.id.index_home_pick_modules_banner_fix, "field 'topBanner'");
        target.topBanner = finder.castView(view, R.id.index_home_pick_modules_banner_fix, "field 'topBanner'");
        view = finder.findRequiredView(source, R.id.linear_banner_indicator_base, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.linear_banner_indicator_base, "field 'indicatorBase'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references lets the holder drop its views once unbound.
        target.banner_bac_nor_lollipop = null;
        target.banner_bac_act_lollipop = null;
        target.bannerBase = null;
        target.img_home_pick_modules_banner_bac = null;
        target.topBanner = null;
        target.indicatorBase = null;
    }
}
