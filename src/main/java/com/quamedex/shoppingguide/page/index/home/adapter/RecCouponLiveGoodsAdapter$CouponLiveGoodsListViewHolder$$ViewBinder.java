/*
 * Fills the ten view fields of the coupon-live goods holder from its item view and clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field name when
 * the id is missing from the layout. It then casts the view to the field's declared type. unbind
 * sets the same ten fields to null so the holder stops referencing the views.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_view.imageview.SuperDraweeView;

public class RecCouponLiveGoodsAdapter$CouponLiveGoodsListViewHolder$$ViewBinder<T extends RecCouponLiveGoodsAdapter.CouponLiveGoodsListViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The string argument only names the field in the error raised when the id is not found.
        view = finder.findRequiredView(source, R.id.img_coupon_live_goods_pic,
                "field 'imgGoodsPic'");
        // castView returns the view as the target field's type, here the image view for the goods
        // picture.
        target.imgGoodsPic = finder.castView(view, R.id.img_coupon_live_goods_pic, "field 'imgGoodsPic'");
        view = finder.findRequiredView(source, R.id.relative_coupon_live_over,
                "field 'relativeCouponOver'");
        target.relativeCouponOver = finder.castView(view, R.id.relative_coupon_live_over, "field 'relativeCouponOver'");
        view = finder.findRequiredView(source, R.id.tv_coupon_live_goods_name,
                "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_coupon_live_goods_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_coupon_live_goods_price,
                "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_coupon_live_goods_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_coupon_live_coupon_value,
                "field 'tvCouponValue'");
        target.tvCouponValue = finder.castView(view, R.id.tv_coupon_live_coupon_value, "field 'tvCouponValue'");
        view = finder.findRequiredView(source, R.id.progress_coupon_live_get,
                "field 'ProgressCouponLiveGet'");
        target.ProgressCouponLiveGet = finder.castView(view, R.id.progress_coupon_live_get, "field 'ProgressCouponLiveGet'");
        view = finder.findRequiredView(source, R.id.linear_home_coupon_live_flash_base,
                "field 'linear_home_coupon_live_flash_base'");
        // This field is declared as a RelativeLayout, and bindGoods resizes it through
        // RelativeLayout.LayoutParams.
        target.linear_home_coupon_live_flash_base = finder.castView(view, R.id.linear_home_coupon_live_flash_base,
                "field 'linear_home_coupon_live_flash_base'");
        view = finder.findRequiredView(source, R.id.v_home_coupon_live_flash,
                "field 'v_home_coupon_live_flash'");
        // This field is a plain View, so the found view is assigned without a cast.
        target.v_home_coupon_live_flash = view;
        view = finder.findRequiredView(source, R.id.tv_coupon_live_coupon_get,
                "field 'tvCouponGet'");
        target.tvCouponGet = finder.castView(view, R.id.tv_coupon_live_coupon_get, "field 'tvCouponGet'");
        view = finder.findRequiredView(source, R.id.tv_coupon_live_coupon_get_remind,
                "field 'tv_coupon_live_coupon_get_remind'");
        target.tv_coupon_live_coupon_get_remind = finder.castView(view, R.id.tv_coupon_live_coupon_get_remind, "field 'tv_coupon_live_coupon_get_remind'");
    }

    /**
     * Every field that bind sets is set back to null, in the same order.
     */
    @Override
    public void unbind(T target) {
        target.imgGoodsPic = null;
        target.relativeCouponOver = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvCouponValue = null;
        target.ProgressCouponLiveGet = null;
        target.linear_home_coupon_live_flash_base = null;
        target.v_home_coupon_live_flash = null;
        target.tvCouponGet = null;
        target.tv_coupon_live_coupon_get_remind = null;
    }
}
