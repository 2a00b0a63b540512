/*
 * Copies the row views of a HalfFareNewListVH out of its item layout into the holder's fields, and
 * clears them again. bind looks up each view by resource id with findRequiredView, casts it with
 * castView to the field's declared type and assigns it. unbind sets the same eighteen fields back
 * to null. The holder's constructor reaches bind through ButterKnife.bind, and this binder writes
 * the fields directly, so they must stay non-private and the holder must stay in this package.
 */
package com.quamedex.shoppingguide.page.mrbj.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The type bound lets the same binder fill a HalfFareNewListVH or any subclass of it.
 */
public class HalfFareNewListVH$$ViewBinder<T extends HalfFareNewListVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, and each value is read only by the cast that
        // follows it.
        View view;
        // findRequiredView throws when the id is missing, and the quoted text names the field in
        // that error, so the layout must contain every id looked up below.
        view = finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'imgGoodsPic'");
        // castView throws if the found view is not of the field's type, so changing a field type
        // in the holder means changing the cast here as well.
        target.imgGoodsPic = (ImageView) finder.castView(view, R.id.item_recycler_goods_pic, "field 'imgGoodsPic'");
        view = finder.findRequiredView(source, R.id.item_normal_recycler_linear_video_tag, "field 'linearVideoTag'");
        target.linearVideoTag = (LinearLayout) finder.castView(view, R.id.item_normal_recycler_linear_video_tag, "field 'linearVideoTag'");
        view = finder.findRequiredView(source, R.id.item_img_recycler_goods_tag1, "field 'item_img_recycler_goods_tag1'");
        target.item_img_recycler_goods_tag1 = (ImageView) finder.castView(view, R.id.item_img_recycler_goods_tag1, "field 'item_img_recycler_goods_tag1'");
        view = finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = (TextView) finder.castView(view, R.id.item_recycler_goods_name, "field 'tvGoodsName'");
        // This container is the one the holder hides when there is neither a preferential tag nor
        // a coupon.
        view = finder.findRequiredView(source, R.id.item_linear_recycler_goods_tag, "field 'item_linear_recycler_goods_tag'");
        target.item_linear_recycler_goods_tag = (LinearLayout) finder.castView(view, R.id.item_linear_recycler_goods_tag, "field 'item_linear_recycler_goods_tag'");
        view = finder.findRequiredView(source, R.id.item_linear_recycler_goods_tag_2_base, "field 'item_linear_recycler_goods_tag_2_base'");
        target.item_linear_recycler_goods_tag_2_base = (LinearLayout) finder.castView(view, R.id.item_linear_recycler_goods_tag_2_base, "field 'item_linear_recycler_goods_tag_2_base'");
        view = finder.findRequiredView(source, R.id.item_tv_recycler_goods_tag2, "field 'item_tv_recycler_goods_tag2'");
        target.item_tv_recycler_goods_tag2 = (TextView) finder.castView(view, R.id.item_tv_recycler_goods_tag2, "field 'item_tv_recycler_goods_tag2'");
        // The holder recolours the coupon base, value and label views bound next together for each
        // time state.
        view = finder.findRequiredView(source, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
        target.linear_recycler_goods_coupon_base = (LinearLayout) finder.castView(view, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_goods_coupon_value = (TextView) finder.castView(view, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        view = finder.findRequiredView(source, R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'");
        target.tv_recycler_coupon = (TextView) finder.castView(view, R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'");
        view = finder.findRequiredView(source, R.id.item_tv_recycler_goods_intro, "field 'item_tv_recycler_goods_intro'");
        target.item_tv_recycler_goods_intro = (TextView) finder.castView(view, R.id.item_tv_recycler_goods_intro, "field 'item_tv_recycler_goods_intro'");
        view = finder.findRequiredView(source, R.id.linear_recycler_sold_volume_base, "field 'linear_recycler_sold_volume_base'");
        target.linear_recycler_sold_volume_base = (LinearLayout) finder.castView(view, R.id.linear_recycler_sold_volume_base, "field 'linear_recycler_sold_volume_base'");
        view = finder.findRequiredView(source, R.id.tv_recycler_sold_volume, "field 'tv_recycler_sold_volume'");
        target.tv_recycler_sold_volume = (TextView) finder.castView(view, R.id.tv_recycler_sold_volume, "field 'tv_recycler_sold_volume'");
        view = finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
        target.tv_recycler_money_flag = (TextView) finder.castView(view, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_1, "field 'tv_recycler_goods_price_1'");
        target.tv_recycler_goods_price_1 = (TextView) finder.castView(view, R.id.tv_recycler_goods_price_1, "field 'tv_recycler_goods_price_1'");
        // The status container, text and arrow image make up the button that the holder switches
        // between its upcoming and ongoing looks.
        view = finder.findRequiredView(source, R.id.linear_recycler_goods_status, "field 'linear_recycler_goods_status'");
        target.linear_recycler_goods_status = (LinearLayout) finder.castView(view, R.id.linear_recycler_goods_status, "field 'linear_recycler_goods_status'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_status, "field 'tv_recycler_goods_status'");
        target.tv_recycler_goods_status = (TextView) finder.castView(view, R.id.tv_recycler_goods_status, "field 'tv_recycler_goods_status'");
        view = finder.findRequiredView(source, R.id.img_recycler_goods_status_ing, "field 'img_recycler_goods_status_ing'");
        target.img_recycler_goods_status_ing = (ImageView) finder.castView(view, R.id.img_recycler_goods_status_ing, "field 'img_recycler_goods_status_ing'");
    }

    /**
     * unbind drops every reference that bind set, so the holder no longer points at the item's
     * views; it touches only fields, not the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.imgGoodsPic = null;
        target.linearVideoTag = null;
        target.item_img_recycler_goods_tag1 = null;
        target.tvGoodsName = null;
        target.item_linear_recycler_goods_tag = null;
        target.item_linear_recycler_goods_tag_2_base = null;
        target.item_tv_recycler_goods_tag2 = null;
        target.linear_recycler_goods_coupon_base = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_coupon = null;
        target.item_tv_recycler_goods_intro = null;
        target.linear_recycler_sold_volume_base = null;
        target.tv_recycler_sold_volume = null;
        target.tv_recycler_money_flag = null;
        target.tv_recycler_goods_price_1 = null;
        target.linear_recycler_goods_status = null;
        target.tv_recycler_goods_status = null;
        // Keep this list matched to bind: a field bound there but not cleared here would keep its
        // view referenced.
        target.img_recycler_goods_status_ing = null;
    }
}
