/*
 * Connects each view field of a ModuleGoodsVH to the view with the matching id inside the holder's
 * item layout, and clears those fields again. ButterKnife finds this binder from the holder's
 * class name when the ModuleGoodsVH constructor calls ButterKnife.bind(this, view), and that call
 * passes the item view as source. bind and unbind cover the same twenty fields. A field added to
 * the holder with @Bind therefore needs a lookup here and a matching null assignment in unbind.
 */
package com.quamedex.shoppingguide.page.index.ddq.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * ModuleGoodsVH Binder
 */

public class ModuleGoodsVH$$ViewBinder<T extends ModuleGoodsVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Each assignment looks up the view with the given id under source and then casts it to the
     * field's declared type. The quoted text names the field and appears in ButterKnife's error
     * when the id is missing from the layout or the view has another type. Binding therefore fails
     * while the holder is being built rather than leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.item_recycler_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'"), R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");

        // The lookup is required, so this id must exist in every layout inflated for this holder,
        // even though ModuleGoodsVH only toggles the badge's visibility.
        target.item_normal_recycler_linear_video_tag = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'"), R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");

        // The container and its text view are bound as a pair. bindData sets the background on the
        // container and the label on the text view.
        target.linear_recycler_tag1_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_recycler_tag1_base, "field 'linear_recycler_tag1_base'"), R.id.linear_recycler_tag1_base, "field 'linear_recycler_tag1_base'");
        target.tv_recycler_tag1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_tag1, "field 'tv_recycler_tag1'"), R.id.tv_recycler_tag1, "field 'tv_recycler_tag1'");


        target.item_recycler_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'"), R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");

        target.item_tv_recycler_goods_intro = finder.castView((View) finder.findRequiredView(source, R.id.item_tv_recycler_goods_intro, "field 'item_tv_recycler_goods_intro'"), R.id.item_tv_recycler_goods_intro, "field 'item_tv_recycler_goods_intro'");

        // In this coupon group, bindData gives the container a background that depends on the sale
        // state, and gives the value and coupon text views matching colours.
        target.linear_recycler_goods_coupon_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'"), R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
        target.tv_recycler_goods_coupon_value = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'"), R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_coupon = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'"), R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'");

        // The sold-volume container is bound apart from its two text views. This lets bindData
        // hide or show the whole group with one visibility change.
        target.linear_recycler_sold_volume_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_recycler_sold_volume_base, "field 'linear_recycler_sold_volume_base'"), R.id.linear_recycler_sold_volume_base, "field 'linear_recycler_sold_volume_base'");


        target.tv_recycler_sold_volume_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_sold_volume_remind, "field 'tv_recycler_sold_volume_remind'"), R.id.tv_recycler_sold_volume_remind, "field 'tv_recycler_sold_volume_remind'");

        target.tv_recycler_sold_volume = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_sold_volume, "field 'tv_recycler_sold_volume'"), R.id.tv_recycler_sold_volume, "field 'tv_recycler_sold_volume'");


        // The currency mark, price and price tag get the same colour in each sale state in
        // bindData.
        target.tv_recycler_money_flag = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'"), R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
        target.tv_recycler_goods_price_1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_goods_price_1, "field 'tv_recycler_goods_price_1'"), R.id.tv_recycler_goods_price_1, "field 'tv_recycler_goods_price_1'");
        target.tv_recycler_goods_price_tag = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_goods_price_tag, "field 'tv_recycler_goods_price_tag'"), R.id.tv_recycler_goods_price_tag, "field 'tv_recycler_goods_price_tag'");

        // The status container receives the state background; tv_recycler_goods_status receives
        // the state text.
        target.linear_recycler_goods_status = finder.castView((View) finder.findRequiredView(source, R.id.linear_recycler_goods_status, "field 'linear_recycler_goods_status'"), R.id.linear_recycler_goods_status, "field 'linear_recycler_goods_status'");

        target.tv_recycler_goods_status = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_goods_status, "field 'tv_recycler_goods_status'"), R.id.tv_recycler_goods_status, "field 'tv_recycler_goods_status'");

        target.img_recycler_goods_status_ing = finder.castView((View) finder.findRequiredView(source, R.id.img_recycler_goods_status_ing, "field 'img_recycler_goods_status_ing'"), R.id.img_recycler_goods_status_ing, "field 'img_recycler_goods_status_ing'");

        // bindSmallLabel hides this container, resizes the image, and shows the container only
        // when the label has an image URL.
        target.relative_item_norm_goods_act_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'"), R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");

        target.img_item_norm_goods_act_tag = finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'"), R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    }

    /**
     * Sets every field that bind assigned back to null, so the holder stops referencing the views.
     * bindData must not run after this, because each field it touches would be null.
     */
    @Override
    public void unbind(T target) {

        target.item_recycler_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.linear_recycler_tag1_base = null;
        target.tv_recycler_tag1 = null;
        target.item_recycler_goods_name = null;
        target.item_tv_recycler_goods_intro = null;
        target.linear_recycler_goods_coupon_base = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_coupon = null;
        target.linear_recycler_sold_volume_base = null;
        target.tv_recycler_sold_volume_remind = null;
        target.tv_recycler_sold_volume = null;
        target.tv_recycler_money_flag = null;
        target.tv_recycler_goods_price_1 = null;
        target.tv_recycler_goods_price_tag = null;
        target.linear_recycler_goods_status = null;
        target.tv_recycler_goods_status = null;
        target.img_recycler_goods_status_ing = null;

        target.relative_item_norm_goods_act_tag_base = null;
        target.img_item_norm_goods_act_tag = null;

    }
}
