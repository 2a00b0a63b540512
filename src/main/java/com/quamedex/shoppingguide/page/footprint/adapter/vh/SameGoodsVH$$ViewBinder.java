/*
 * Fills the view fields of a SameGoodsVH from its item layout and clears them again. bind walks 11
 * ids in order, finding each under source with findRequiredView and casting it with castView to
 * the field's type; unbind nulls the same 11 fields. SameGoodsVH's constructor reaches bind
 * through ButterKnife.bind, and bindGoods then relies on these fields being non-null.
 */
package com.quamedex.shoppingguide.page.footprint.adapter.vh;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * T is bounded by SameGoodsVH so the same binder also works for subclasses that inherit these
 * fields.
 */
public class SameGoodsVH$$ViewBinder<T extends SameGoodsVH> implements ButterKnife.ViewBinder<T> {

    /**
     * A missing id or a view of the wrong class raises an IllegalStateException naming the quoted
     * field text, and the assignments made before that point stay in place.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.item_recycler_goods_pic = finder.castView(finder.findRequiredView(source,
           R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'"), R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        target.item_normal_recycler_linear_video_tag =
           finder.castView(finder.findRequiredView(source, R.id.item_normal_recycler_linear_video_tag,
              "field 'item_normal_recycler_linear_video_tag'"), R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
        target.item_recycler_goods_name = finder.castView(finder.findRequiredView(source,
           R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'"), R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        target.linear_recycler_goods_coupon_base = finder.castView(finder.findRequiredView(source,
           R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'"), R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
        target.tv_recycler_goods_coupon_value = finder.castView(finder.findRequiredView(source,
           R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'"), R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_coupon = finder.castView(finder.findRequiredView(source,
           R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'"), R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'");
        target.item_normal_recycler_tv_goods_price_tag =
           finder.castView(finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_price_tag,
              "field 'item_normal_recycler_tv_goods_price_tag'"), R.id.item_normal_recycler_tv_goods_price_tag, "field 'item_normal_recycler_tv_goods_price_tag'");
        // The field has a _1 suffix while the id is tv_recycler_goods_price, and both calls quote
        // the field name, so a missing-view error reports 'tv_recycler_goods_price_1' rather than
        // the id name.
        target.tv_recycler_goods_price_1 = finder.castView(finder.findRequiredView(source,
           R.id.tv_recycler_goods_price, "field 'tv_recycler_goods_price_1'"), R.id.tv_recycler_goods_price, "field 'tv_recycler_goods_price_1'");
        target.tv_recycler_goods_price_original_remind =
           finder.castView(finder.findRequiredView(source, R.id.tv_recycler_goods_price_original_remind,
              "field 'tv_recycler_goods_price_original_remind'"), R.id.tv_recycler_goods_price_original_remind, "field 'tv_recycler_goods_price_original_remind'");
        target.tv_recycler_goods_price_original = finder.castView(finder.findRequiredView(source,
           R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'"), R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'");
        // Field and id names differ here too: the id is tv_recycler_sale_num, and any error names
        // the field.
        target.item_normal_recycler_tv_sale_num = finder.castView(finder.findRequiredView(source,
           R.id.tv_recycler_sale_num, "field 'item_normal_recycler_tv_sale_num'"), R.id.tv_recycler_sale_num, "field 'item_normal_recycler_tv_sale_num'");
    }

    /**
     * After this runs, calling bindGoods on the holder throws a NullPointerException at its first
     * view access, because none of the fields are checked there.
     */
    @Override
    public void unbind(T target) {
        target.item_recycler_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.item_recycler_goods_name = null;
        target.linear_recycler_goods_coupon_base = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_coupon = null;
        target.item_normal_recycler_tv_goods_price_tag = null;
        target.tv_recycler_goods_price_1 = null;
        target.tv_recycler_goods_price_original_remind = null;
        target.tv_recycler_goods_price_original = null;
        target.item_normal_recycler_tv_sale_num = null;
    }
}
