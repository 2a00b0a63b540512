/*
 * Copies the views of one goods-list row into the matching fields of a NineGatherGoodsListVH, and
 * clears those fields again. ButterKnife.bind in the holder's constructor runs bind with the row's
 * root view as source. bind looks up 17 view ids and casts each view to its field's type. unbind
 * sets the same 17 fields to null. The two methods must stay in step with the holder's @Bind
 * fields: any field added there needs a lookup pair in bind and a reset in unbind.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The type bound lets this binder fill NineGatherGoodsListVH or any subclass. It sits in the
 * holder's package because it writes the holder's package-private fields directly.
 */
public class NineGatherGoodsListVH$$ViewBinder<T extends NineGatherGoodsListVH> implements ButterKnife.ViewBinder<T> {

  /**
   * Each id is handled in two steps: find the view under source, then cast it to the field's type
   * and store it. Nothing is stored for an id that fails, and ButterKnife stops at the first
   * failure, so later fields stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view only passes straight from the find
    // call to the cast call.
    View view;
    // findRequiredView throws if the id is absent from the row layout, and castView throws if the
    // view's class does not fit the field. The quoted text names the field in either error, which
    // tells you which layout entry is wrong.
    view = finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
    target.item_recycler_goods_pic = finder.castView(view, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    target.relative_item_norm_goods_act_tag_base = finder.castView(view, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    view = finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    target.img_item_norm_goods_act_tag = finder.castView(view, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    view = finder.findRequiredView(source, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
    target.item_normal_recycler_linear_video_tag = finder.castView(view, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
    // The rank container, the image shown only for first place, and the rank number text, all
    // driven by the list position in bindData.
    view = finder.findRequiredView(source, R.id.linear_recycler_rank_base, "field 'linear_recycler_rank_base'");
    target.linear_recycler_rank_base = finder.castView(view, R.id.linear_recycler_rank_base, "field 'linear_recycler_rank_base'");
    view = finder.findRequiredView(source, R.id.img_recycler_rank_no1, "field 'img_recycler_rank_no1'");
    target.img_recycler_rank_no1 = finder.castView(view, R.id.img_recycler_rank_no1, "field 'img_recycler_rank_no1'");
    view = finder.findRequiredView(source, R.id.tv_recycler_rank, "field 'tv_recycler_rank'");
    target.tv_recycler_rank = finder.castView(view, R.id.tv_recycler_rank, "field 'tv_recycler_rank'");
    view = finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
    target.item_recycler_goods_name = finder.castView(view, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_recycler_sale_num_remind, "field 'tv_recycler_sale_num_remind'");
    target.tv_recycler_sale_num_remind = finder.castView(view, R.id.tv_recycler_sale_num_remind, "field 'tv_recycler_sale_num_remind'");
    view = finder.findRequiredView(source, R.id.tv_recycler_sale_num, "field 'tv_recycler_sale_num'");
    target.tv_recycler_sale_num = finder.castView(view, R.id.tv_recycler_sale_num, "field 'tv_recycler_sale_num'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_original_remind, "field 'tv_recycler_goods_price_original_remind'");
    target.tv_recycler_goods_price_original_remind = finder.castView(view, R.id.tv_recycler_goods_price_original_remind, "field 'tv_recycler_goods_price_original_remind'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'");
    target.tv_recycler_goods_price_original = finder.castView(view, R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_remind, "field 'tv_recycler_goods_price_remind'");
    target.tv_recycler_goods_price_remind = finder.castView(view, R.id.tv_recycler_goods_price_remind, "field 'tv_recycler_goods_price_remind'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_price, "field 'tv_recycler_goods_price'");
    target.tv_recycler_goods_price = finder.castView(view, R.id.tv_recycler_goods_price, "field 'tv_recycler_goods_price'");
    // The goods status views are bound here, but the holder's bindData never touches them.
    view = finder.findRequiredView(source, R.id.linear_recycler_goods_status, "field 'linear_recycler_goods_status'");
    target.linear_recycler_goods_status = finder.castView(view, R.id.linear_recycler_goods_status, "field 'linear_recycler_goods_status'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_status, "field 'tv_recycler_goods_status'");
    target.tv_recycler_goods_status = finder.castView(view, R.id.tv_recycler_goods_status, "field 'tv_recycler_goods_status'");
    view = finder.findRequiredView(source, R.id.img_recycler_goods_status_ing, "field 'img_recycler_goods_status_ing'");
    target.img_recycler_goods_status_ing = finder.castView(view, R.id.img_recycler_goods_status_ing, "field 'img_recycler_goods_status_ing'");
  }

  /**
   * After unbind, every field is null, so bindData on the same holder would throw
   * NullPointerException until bind runs again.
   */
  @Override
  public void unbind(T target) {
    // The resets follow the order of bind so that a missing pair is easy to spot.
    target.item_recycler_goods_pic = null;
    target.relative_item_norm_goods_act_tag_base = null;
    target.img_item_norm_goods_act_tag = null;
    target.item_normal_recycler_linear_video_tag = null;
    target.linear_recycler_rank_base = null;
    target.img_recycler_rank_no1 = null;
    target.tv_recycler_rank = null;
    target.item_recycler_goods_name = null;
    target.tv_recycler_sale_num_remind = null;
    target.tv_recycler_sale_num = null;
    target.tv_recycler_goods_price_original_remind = null;
    target.tv_recycler_goods_price_original = null;
    target.tv_recycler_goods_price_remind = null;
    target.tv_recycler_goods_price = null;
    target.linear_recycler_goods_status = null;
    target.tv_recycler_goods_status = null;
    target.img_recycler_goods_status_ing = null;
  }
}
