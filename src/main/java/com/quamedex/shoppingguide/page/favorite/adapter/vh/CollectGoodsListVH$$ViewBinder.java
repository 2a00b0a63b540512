/*
 * Copies each view of a favorites goods row into the matching field of a CollectGoodsListVH-typed
 * holder, and clears those fields again. ButterKnife calls bind with the row view as source, and
 * each pair of lines in it looks up one id with findRequiredView and then casts the result with
 * castView to the field's declared type. unbind sets the same 22 fields back to null, so the two
 * methods have to list the same fields. Adding a view to the holder means adding a lookup and cast
 * in bind and a matching null assignment in unbind.
 */
package com.quamedex.shoppingguide.page.favorite.adapter.vh;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets this binder fill any subclass of CollectGoodsListVH, because it only
 * touches fields reachable through that type.
 */
public class CollectGoodsListVH$$ViewBinder<T extends CollectGoodsListVH> implements ButterKnife.ViewBinder<T> {
  /**
   * The fields are assigned directly from this class, so in CollectGoodsListVH they must not be
   * private.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, because each found view is only needed until the
    // cast that follows it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the row layout,
    // so a layout missing any of these ids fails at bind time rather than at first use. The quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.recycler_item_selected, "field 'recycler_item_selected'");
    // castView turns a view of the wrong class into an error that names the id and the field. For
    // example, if recycler_item_selected were a plain TextView in the layout, binding would stop
    // here.
    target.recycler_item_selected = (CheckBox) finder.castView(view, R.id.recycler_item_selected, "field 'recycler_item_selected'");
    view = finder.findRequiredView(source, R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'");
    // The view at item_rec_goods_pic must be a SuperDraweeView or a subclass, or the cast fails.
    target.itemRecGoodsPic = (SuperDraweeView) finder.castView(view, R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'");
    target.tvRecGoodsExpiry = (AppCompatTextView) finder.castView(view, R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'");
    view = finder.findRequiredView(source, R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'");
    target.itemLinearStatusFailure = (LinearLayout) finder.castView(view, R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'");
    view = finder.findRequiredView(source, R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'");
    target.relativeRecGoodsActTagBase = (RelativeLayout) finder.castView(view, R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'");
    view = finder.findRequiredView(source, R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'");
    target.imgRecGoodsActTag = (AppCompatImageView) finder.castView(view, R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'");
    view = finder.findRequiredView(source, R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'");
    target.linearRecGoodsNameTag = (LinearLayout) finder.castView(view, R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'");
    view = finder.findRequiredView(source, R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'");
    // Both flow_rec_goods_name_tag here and flow_rec_goods_tag further down must be TagFlowLayout
    // instances in the layout for their casts to succeed.
    target.flowRecGoodsNameTag = (TagFlowLayout) finder.castView(view, R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'");
    view = finder.findRequiredView(source, R.id.tv_rec_goods_name, "field 'tvRecGoodsName'");
    target.tvRecGoodsName = (AppCompatTextView) finder.castView(view, R.id.tv_rec_goods_name, "field 'tvRecGoodsName'");
    view = finder.findRequiredView(source, R.id.img_rec_goods_act, "field 'imgRecGoodsAct'");
    target.imgRecGoodsAct = (AppCompatImageView) finder.castView(view, R.id.img_rec_goods_act, "field 'imgRecGoodsAct'");
    view = finder.findRequiredView(source, R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'");
    target.tvRecGoodsPriceRemind = (AppCompatTextView) finder.castView(view, R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'");
    view = finder.findRequiredView(source, R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'");
    target.tvRecGoodsPrice = (AppCompatTextView) finder.castView(view, R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'");
    target.tvRecGoodsPriceOrigin = (AppCompatTextView) finder.castView(view, R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'");
    view = finder.findRequiredView(source, R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'");
    target.linearRecGoodsTagBase = (LinearLayout) finder.castView(view, R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'");
    view = finder.findRequiredView(source, R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'");
    target.flowRecGoodsTag = (TagFlowLayout) finder.castView(view, R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'");
    view = finder.findRequiredView(source, R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'");
    target.tvRecGoodsSaleNum = (AppCompatTextView) finder.castView(view, R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'");
    view = finder.findRequiredView(source, R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'");
    target.linearRecGoodsEvaBase = (LinearLayout) finder.castView(view, R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'");
    view = finder.findRequiredView(source, R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'");
    target.tvRecGoodsEva = (AppCompatTextView) finder.castView(view, R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'");
    view = finder.findRequiredView(source, R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'");
    target.linearRecGoodsShopBase = (LinearLayout) finder.castView(view, R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'");
    view = finder.findRequiredView(source, R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'");
    target.tvRecGoodsShopName = (AppCompatTextView) finder.castView(view, R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'");
    view = finder.findRequiredView(source, R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'");
    target.tvRecGoGoodsShop = (AppCompatTextView) finder.castView(view, R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'");
    view = finder.findRequiredView(source, R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'");
    target.tvRecGoodsGetSame = (AppCompatTextView) finder.castView(view, R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'");
  }

  /**
   * After this runs, every bound field is null, so holder code that runs later must not touch them
   * until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.recycler_item_selected = null;
    target.itemRecGoodsPic = null;
    target.tvRecGoodsExpiry = null;
    target.itemLinearStatusFailure = null;
    target.relativeRecGoodsActTagBase = null;
    target.imgRecGoodsActTag = null;
    target.linearRecGoodsNameTag = null;
    target.flowRecGoodsNameTag = null;
    target.tvRecGoodsName = null;
    target.imgRecGoodsAct = null;
    target.tvRecGoodsPriceRemind = null;
    target.tvRecGoodsPrice = null;
    target.tvRecGoodsPriceOrigin = null;
    target.linearRecGoodsTagBase = null;
    target.flowRecGoodsTag = null;
    target.tvRecGoodsSaleNum = null;
    target.linearRecGoodsEvaBase = null;
    target.tvRecGoodsEva = null;
    target.linearRecGoodsShopBase = null;
    target.tvRecGoodsShopName = null;
    target.tvRecGoGoodsShop = null;
    target.tvRecGoodsGetSame = null;
  }
}
