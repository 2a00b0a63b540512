/*
 * Fills each view field of the discount row holder from the inflated row layout, and clears those
 * fields again. bind looks up every id under the source view, casts it to the field's declared
 * type and stores it on the target. unbind sets the same twenty-four fields back to null.
 * ButterKnife.bind in the holder's constructor runs bind, so every field is set before the holder
 * is first bound to data.
 */
package com.quamedex.shoppingguide.page.discount.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The type bound lets this binder serve the holder class or any subclass. Fields are assigned
 * directly, so they must stay non-private and visible from this package.
 */
public class RecDiscountListAdapter$DiscountListVH$$ViewBinder<T extends RecDiscountListAdapter.DiscountListVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in a fixed order, and findRequiredView throws on the first id it cannot find, so
     * the fields after it stay unset. The quoted description in each call names the field in that
     * failure message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused by every lookup; it holds the raw view only until castView narrows it to the
        // field's type.
        View view;
        // The two outer containers come first. The holder later shows or hides item_recycle_base2
        // as a whole, depending on whether the activity end time is still ahead.
        view = finder.findRequiredView(source, R.id.item_recycle_news, "field 'item_recycle_news'");
        target.item_recycle_news = finder.castView(view, R.id.item_recycle_news, "field 'item_recycle_news'");
        view = finder.findRequiredView(source, R.id.item_recycle_base2, "field 'item_recycle_base2'");
        target.item_recycle_base2 = finder.castView(view, R.id.item_recycle_base2, "field 'item_recycle_base2'");
        view = finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        target.item_recycler_goods_pic = finder.castView(view, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        view = finder.findRequiredView(source, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
        target.item_normal_recycler_linear_video_tag = finder.castView(view, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
        view = finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_name = finder.castView(view, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        // Countdown group: one base container, then a container and text pair each for hour,
        // minute and second. The hour container has its own field because the holder hides it
        // while the hour count is zero.
        view = finder.findRequiredView(source, R.id.linear_recycler_countdown_base, "field 'linear_recycler_countdown_base'");
        target.linear_recycler_countdown_base = finder.castView(view, R.id.linear_recycler_countdown_base, "field 'linear_recycler_countdown_base'");
        view = finder.findRequiredView(source, R.id.linear_recycler_countdown_hour, "field 'linear_recycler_countdown_hour'");
        target.linear_recycler_countdown_hour = finder.castView(view, R.id.linear_recycler_countdown_hour, "field 'linear_recycler_countdown_hour'");
        view = finder.findRequiredView(source, R.id.tv_recycler_countdown_hour, "field 'tv_recycler_countdown_hour'");
        target.tv_recycler_countdown_hour = finder.castView(view, R.id.tv_recycler_countdown_hour, "field 'tv_recycler_countdown_hour'");
        view = finder.findRequiredView(source, R.id.linear_recycler_countdown_minute, "field 'linear_recycler_countdown_minute'");
        target.linear_recycler_countdown_minute = finder.castView(view, R.id.linear_recycler_countdown_minute, "field 'linear_recycler_countdown_minute'");
        view = finder.findRequiredView(source, R.id.tv_recycler_countdown_minute, "field 'tv_recycler_countdown_minute'");
        target.tv_recycler_countdown_minute = finder.castView(view, R.id.tv_recycler_countdown_minute, "field 'tv_recycler_countdown_minute'");
        view = finder.findRequiredView(source, R.id.linear_recycler_countdown_second, "field 'linear_recycler_countdown_second'");
        target.linear_recycler_countdown_second = finder.castView(view, R.id.linear_recycler_countdown_second, "field 'linear_recycler_countdown_second'");
        view = finder.findRequiredView(source, R.id.tv_recycler_countdown_second, "field 'tv_recycler_countdown_second'");
        target.tv_recycler_countdown_second = finder.castView(view, R.id.tv_recycler_countdown_second, "field 'tv_recycler_countdown_second'");
        // Activity badge views. The holder shows this container only for two activity types and
        // sets the backgrounds of both views.
        view = finder.findRequiredView(source, R.id.linear_recycler_hd_pic_base, "field 'linear_recycler_hd_pic_base'");
        target.linear_recycler_hd_pic_base = finder.castView(view, R.id.linear_recycler_hd_pic_base, "field 'linear_recycler_hd_pic_base'");
        view = finder.findRequiredView(source, R.id.img_recycler_hd_pic, "field 'img_recycler_hd_pic'");
        target.img_recycler_hd_pic = finder.castView(view, R.id.img_recycler_hd_pic, "field 'img_recycler_hd_pic'");
        view = finder.findRequiredView(source, R.id.linear_recycler_hd_price_base, "field 'linear_recycler_hd_price_base'");
        target.linear_recycler_hd_price_base = finder.castView(view, R.id.linear_recycler_hd_price_base, "field 'linear_recycler_hd_price_base'");
        // Price, sales and coupon texts, set from the goods data on each bind.
        view = finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
        target.tv_recycler_money_flag = finder.castView(view, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
        view = finder.findRequiredView(source, R.id.tv_recycler_hd_price, "field 'tv_recycler_hd_price'");
        target.tv_recycler_hd_price = finder.castView(view, R.id.tv_recycler_hd_price, "field 'tv_recycler_hd_price'");
        view = finder.findRequiredView(source, R.id.tv_recycler_sold_volume_remind, "field 'tv_recycler_sold_volume_remind'");
        target.tv_recycler_sold_volume_remind = finder.castView(view, R.id.tv_recycler_sold_volume_remind, "field 'tv_recycler_sold_volume_remind'");
        view = finder.findRequiredView(source, R.id.tv_recycler_sold_volume, "field 'tv_recycler_sold_volume'");
        target.tv_recycler_sold_volume = finder.castView(view, R.id.tv_recycler_sold_volume, "field 'tv_recycler_sold_volume'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_remind, "field 'tv_recycler_goods_price_remind'");
        target.tv_recycler_goods_price_remind = finder.castView(view, R.id.tv_recycler_goods_price_remind, "field 'tv_recycler_goods_price_remind'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_1, "field 'tv_recycler_goods_price_1'");
        target.tv_recycler_goods_price_1 = finder.castView(view, R.id.tv_recycler_goods_price_1, "field 'tv_recycler_goods_price_1'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_goods_coupon_value = finder.castView(view, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        // Corner tag container and its image. The holder shows them only when the goods data
        // carries a non-empty tag image.
        view = finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        target.relative_item_norm_goods_act_tag_base = finder.castView(view, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        view = finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        target.img_item_norm_goods_act_tag = finder.castView(view, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    }

    /**
     * Nulls every field that bind set, so the holder keeps no views after unbinding. When a view
     * is added to or removed from bind, this list has to change with it.
     */
    @Override
    public void unbind(T target) {
        target.item_recycle_news = null;
        target.item_recycle_base2 = null;
        target.item_recycler_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.item_recycler_goods_name = null;
        target.linear_recycler_countdown_base = null;
        target.linear_recycler_countdown_hour = null;
        target.tv_recycler_countdown_hour = null;
        target.linear_recycler_countdown_minute = null;
        target.tv_recycler_countdown_minute = null;
        target.linear_recycler_countdown_second = null;
        target.tv_recycler_countdown_second = null;
        target.linear_recycler_hd_pic_base = null;
        target.img_recycler_hd_pic = null;
        target.linear_recycler_hd_price_base = null;
        target.tv_recycler_money_flag = null;
        target.tv_recycler_hd_price = null;
        target.tv_recycler_sold_volume_remind = null;
        target.tv_recycler_sold_volume = null;
        target.tv_recycler_goods_price_remind = null;
        target.tv_recycler_goods_price_1 = null;
        target.tv_recycler_goods_coupon_value = null;
        target.relative_item_norm_goods_act_tag_base = null;
        target.img_item_norm_goods_act_tag = null;
    }
}
