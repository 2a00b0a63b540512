/*
 * Binds and unbinds the views of HomeModuleCouponLiveNewVH. bind looks up each required view under
 * source by its resource ID and assigns it to the matching field on the target. unbind sets those
 * same fields back to null. The holder's constructor runs this through ButterKnife.bind, so every
 * field listed here is filled before any of the holder's other code uses it.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The type bound T allows any HomeModuleCouponLiveNewVH subclass, and the same binder instance
 * fills each holder it is given.
 */
public class HomeModuleCouponLiveNewVH$$ViewBinder<T extends HomeModuleCouponLiveNewVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error that quotes the field description if the ID is
        // absent from source. castView then casts the found view to the field's declared type, so
        // a layout that changes the view's class fails here at bind time rather than later.
        target.img_index_home_pick_modules_coupon_live_bac = finder.castView((View) finder.findRequiredView(source,
                R.id.img_index_home_pick_modules_coupon_live_bac,
                "field 'img_index_home_pick_modules_coupon_live_bac'"),
                R.id.img_index_home_pick_modules_coupon_live_bac,
                "field 'img_index_home_pick_modules_coupon_live_bac'");
        target.linear_home_modules_coupon_live_base = finder.castView((View) finder.findRequiredView(source,
                R.id.linear_home_modules_coupon_live_base,
                "field 'linear_home_modules_coupon_live_base'"),
                R.id.linear_home_modules_coupon_live_base,
                "field 'linear_home_modules_coupon_live_base'");
        target.tv_super_coupon_title = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_super_coupon_title,
                "field 'tv_super_coupon_title'"),
                R.id.tv_super_coupon_title,
                "field 'tv_super_coupon_title'");
        target.relative_super_coupon_times_add_base = finder.castView((View) finder.findRequiredView(source,
                R.id.relative_super_coupon_times_add_base,
                "field 'relative_super_coupon_times_add_base'"),
                R.id.relative_super_coupon_times_add_base,
                "field 'relative_super_coupon_times_add_base'");
        target.tv_super_coupon_get_times_add = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_super_coupon_get_times_add,
                "field 'tv_super_coupon_get_times_add'"),
                R.id.tv_super_coupon_get_times_add,
                "field 'tv_super_coupon_get_times_add'");
        target.tv_super_coupon_get_times = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_super_coupon_get_times,
                "field 'tv_super_coupon_get_times'"),
                R.id.tv_super_coupon_get_times,
                "field 'tv_super_coupon_get_times'");
        target.index_home_pick_modules_coupon_live_user_get = finder.castView((View) finder.findRequiredView(source,
                R.id.index_home_pick_modules_coupon_live_user_get,
                "field 'index_home_pick_modules_coupon_live_user_get'"),
                R.id.index_home_pick_modules_coupon_live_user_get,
                "field 'index_home_pick_modules_coupon_live_user_get'");
        target.index_home_pick_modules_coupon_live_goods_base = finder.castView((View) finder.findRequiredView(source,
                R.id.index_home_pick_modules_coupon_live_goods_base,
                "field 'index_home_pick_modules_coupon_live_goods_base'"),
                R.id.index_home_pick_modules_coupon_live_goods_base,
                "field 'index_home_pick_modules_coupon_live_goods_base'");
        // RecyclerView fields are bound in the same way, and the holder configures them after
        // binding.
        target.recycler_home_modules_coupon_live_goods = finder.castView((View) finder.findRequiredView(
                source,
                R.id.recycler_home_modules_coupon_live_goods,
                "field 'recycler_home_modules_coupon_live_goods'"),
                R.id.recycler_home_modules_coupon_live_goods,
                "field 'recycler_home_modules_coupon_live_goods'");
        target.rec_bar_home_coupon_live = finder.castView((View) finder.findRequiredView(source,
                R.id.rec_bar_home_coupon_live,
                "field 'rec_bar_home_coupon_live'"),
                R.id.rec_bar_home_coupon_live,
                "field 'rec_bar_home_coupon_live'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each reference lets the holder drop its hold on the item view hierarchy once it
        // is unbound. The field list must stay in step with bind.
        target.img_index_home_pick_modules_coupon_live_bac = null;
        target.linear_home_modules_coupon_live_base = null;
        target.tv_super_coupon_title = null;
        target.relative_super_coupon_times_add_base = null;
        target.tv_super_coupon_get_times_add = null;
        target.tv_super_coupon_get_times = null;
        target.index_home_pick_modules_coupon_live_user_get = null;
        target.index_home_pick_modules_coupon_live_goods_base = null;
        target.recycler_home_modules_coupon_live_goods = null;
        target.rec_bar_home_coupon_live = null;
    }
}
