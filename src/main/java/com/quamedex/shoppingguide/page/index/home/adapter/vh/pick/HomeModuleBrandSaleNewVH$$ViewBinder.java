/*
 * Copies seven views from the holder's layout into its matching fields. Views are looked up by
 * resource id and cast to each field's type, and ButterKnife.bind runs this from the holder's
 * constructor. unbind later clears the same seven fields so the holder stops holding those views.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class HomeModuleBrandSaleNewVH$$ViewBinder<T extends HomeModuleBrandSaleNewVH> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so a
    // layout change that drops any of these ids breaks binding at construction time rather than
    // later.
    view = finder.findRequiredView(source, R.id.img_home_modules_brand_sale_bac, "field 'img_home_modules_brand_sale_bac'");
    // castView converts to the field's declared type, so the view behind each id must be
    // compatible with what the holder declares: ImageView, LinearLayout, TextView, the flipper
    // view or ConvenientBanner.
    target.img_home_modules_brand_sale_bac = finder.castView(view, R.id.img_home_modules_brand_sale_bac, "field 'img_home_modules_brand_sale_bac'");
    view = finder.findRequiredView(source, R.id.linear_home_modules_brand_sale_base, "field 'linear_home_modules_brand_sale_base'");
    target.linear_home_modules_brand_sale_base = finder.castView(view, R.id.linear_home_modules_brand_sale_base, "field 'linear_home_modules_brand_sale_base'");
    view = finder.findRequiredView(source, R.id.linear_home_modules_brand_sale_title_base, "field 'linear_home_modules_brand_sale_title_base'");
    target.linear_home_modules_brand_sale_title_base = finder.castView(view, R.id.linear_home_modules_brand_sale_title_base, "field 'linear_home_modules_brand_sale_title_base'");
    view = finder.findRequiredView(source, R.id.tv_home_module_brand_sale_add_num, "field 'tv_home_module_brand_sale_add_num'");
    target.tv_home_module_brand_sale_add_num = finder.castView(view, R.id.tv_home_module_brand_sale_add_num, "field 'tv_home_module_brand_sale_add_num'");
    view = finder.findRequiredView(source, R.id.flipper_home_modules_brand_sale, "field 'flipper_home_modules_brand_sale'");
    target.flipper_home_modules_brand_sale = finder.castView(view, R.id.flipper_home_modules_brand_sale, "field 'flipper_home_modules_brand_sale'");
    view = finder.findRequiredView(source, R.id.banner_home_modules_brand_sale, "field 'banner_home_modules_brand_sale'");
    target.banner_home_modules_brand_sale = finder.castView(view, R.id.banner_home_modules_brand_sale, "field 'banner_home_modules_brand_sale'");
    view = finder.findRequiredView(source, R.id.linear_home_modules_brand_sale_indicator_base, "field 'linear_home_modules_brand_sale_indicator_base'");
    target.linear_home_modules_brand_sale_indicator_base = finder.castView(view, R.id.linear_home_modules_brand_sale_indicator_base, "field 'linear_home_modules_brand_sale_indicator_base'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here; a view field added to bind needs a matching line
    // here.
    target.img_home_modules_brand_sale_bac = null;
    target.linear_home_modules_brand_sale_base = null;
    target.linear_home_modules_brand_sale_title_base = null;
    target.tv_home_module_brand_sale_add_num = null;
    target.flipper_home_modules_brand_sale = null;
    target.banner_home_modules_brand_sale = null;
    target.linear_home_modules_brand_sale_indicator_base = null;
  }
}
