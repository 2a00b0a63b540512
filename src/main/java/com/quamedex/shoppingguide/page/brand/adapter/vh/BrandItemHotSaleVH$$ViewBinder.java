/*
 * Copies view references from the inflated hot-sale item layout into BrandItemHotSaleVH's
 * package-visible fields, and clears them again. ButterKnife.bind in the holder's constructor
 * reaches bind, which looks up each id under the given source. unbind sets all thirteen fields
 * that bind filled back to null.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;

/**
 * Generic over T so any subtype of the holder can be bound. It writes the holder's default-access
 * fields directly, which is why it sits in the same package.
 */
public class BrandItemHotSaleVH$$ViewBinder<T extends BrandItemHotSaleVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup. findRequiredView fails with the quoted
        // field description when an id is absent from the layout. castView turns the found view
        // into the field's declared type, such as LinearLayout, UImageView, TextView or
        // ConvenientBanner.
        View view;
        view = finder.findRequiredView(source, R.id.linear_brand_modules_hot_sale_base, "field 'linear_brand_modules_hot_sale_base'");
        target.linear_brand_modules_hot_sale_base = finder.castView(view, R.id.linear_brand_modules_hot_sale_base, "field 'linear_brand_modules_hot_sale_base'");
        view = finder.findRequiredView(source, R.id.linear_brand_hot_info_base, "field 'linear_brand_hot_info_base'");
        target.linear_brand_hot_info_base = finder.castView(view, R.id.linear_brand_hot_info_base, "field 'linear_brand_hot_info_base'");
        view = finder.findRequiredView(source, R.id.linear_brand_hot_title_base, "field 'linear_brand_hot_title_base'");
        target.linear_brand_hot_title_base = finder.castView(view, R.id.linear_brand_hot_title_base, "field 'linear_brand_hot_title_base'");
        view = finder.findRequiredView(source, R.id.img_brand_hot_icon, "field 'img_brand_hot_icon'");
        target.img_brand_hot_icon = finder.castView(view, R.id.img_brand_hot_icon, "field 'img_brand_hot_icon'");
        view = finder.findRequiredView(source, R.id.tv_brand_hot_title, "field 'tv_brand_hot_title'");
        target.tv_brand_hot_title = finder.castView(view, R.id.tv_brand_hot_title, "field 'tv_brand_hot_title'");
        view = finder.findRequiredView(source, R.id.linear_brand_hot_tag_bac, "field 'linear_brand_hot_tag_bac'");
        target.linear_brand_hot_tag_bac = finder.castView(view, R.id.linear_brand_hot_tag_bac, "field 'linear_brand_hot_tag_bac'");
        view = finder.findRequiredView(source, R.id.tv_brand_hot_tag_name, "field 'tv_brand_hot_tag_name'");
        target.tv_brand_hot_tag_name = finder.castView(view, R.id.tv_brand_hot_tag_name, "field 'tv_brand_hot_tag_name'");
        view = finder.findRequiredView(source, R.id.tv_brand_hot_sale_num, "field 'tv_brand_hot_sale_num'");
        target.tv_brand_hot_sale_num = finder.castView(view, R.id.tv_brand_hot_sale_num, "field 'tv_brand_hot_sale_num'");
        view = finder.findRequiredView(source, R.id.tv_brand_hot_left_words, "field 'tv_brand_hot_left_words'");
        target.tv_brand_hot_left_words = finder.castView(view, R.id.tv_brand_hot_left_words, "field 'tv_brand_hot_left_words'");
        view = finder.findRequiredView(source, R.id.tv_brand_hot_right_words, "field 'tv_brand_hot_right_words'");
        target.tv_brand_hot_right_words = finder.castView(view, R.id.tv_brand_hot_right_words, "field 'tv_brand_hot_right_words'");
        view = finder.findRequiredView(source, R.id.linear_brand_sale_goods_rec_base, "field 'linear_brand_sale_goods_rec_base'");
        target.linear_brand_sale_goods_rec_base = finder.castView(view, R.id.linear_brand_sale_goods_rec_base, "field 'linear_brand_sale_goods_rec_base'");
        view = finder.findRequiredView(source, R.id.banner_brand_sale_goods, "field 'banner_brand_sale_goods'");
        target.banner_brand_sale_goods = finder.castView(view, R.id.banner_brand_sale_goods, "field 'banner_brand_sale_goods'");
        // view_line is declared as a plain View, so the found view is assigned without a cast.
        view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.view_line = view;
    }

    @Override
    public void unbind(T target) {
        target.linear_brand_modules_hot_sale_base = null;
        target.linear_brand_hot_info_base = null;
        target.linear_brand_hot_title_base = null;
        target.img_brand_hot_icon = null;
        target.tv_brand_hot_title = null;
        target.linear_brand_hot_tag_bac = null;
        target.tv_brand_hot_tag_name = null;
        target.tv_brand_hot_sale_num = null;
        target.tv_brand_hot_left_words = null;
        target.tv_brand_hot_right_words = null;
        target.linear_brand_sale_goods_rec_base = null;
        target.banner_brand_sale_goods = null;
        target.view_line = null;
    }
}
