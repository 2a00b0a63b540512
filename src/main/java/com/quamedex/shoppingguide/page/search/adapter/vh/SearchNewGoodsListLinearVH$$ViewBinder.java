/*
 * Binds the views of one linear search goods row to the fields of its view holder. bind looks up
 * each id in the source with findRequiredView and then casts it with castView to the field's
 * declared type. unbind sets the same fields back to null. A missing id or a view of the wrong
 * type makes bind fail, and the quoted field name passed with each call is what that failure
 * reports. bind must run before the holder reads any field.
 */
package com.quamedex.shoppingguide.page.search.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * T is bounded to the view holder so the generated writes compile against its fields; the binder
 * keeps no state between calls, so one instance can bind many rows.
 */
public class SearchNewGoodsListLinearVH$$ViewBinder<T extends com.quamedex.shoppingguide.page.search.adapter.vh.SearchNewGoodsListLinearVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and only carries the raw view until castView assigns it
    // to the field.
    View view;
    // Each lookup is independent. Adding or removing a field means touching its own pair of lines
    // here and its line in unbind. The first failing id stops the rest of the binding.
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
    target.relative_item_norm_goods_base = finder.castView(view, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
    target.relative_item_norm_goods_pic_base = finder.castView(view, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
    view = finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
    target.img_item_norm_goods_pic = finder.castView(view, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
    target.linear_item_norm_goods_info_base = finder.castView(view, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
    // Name area: its container, the title tag container with its flow layout, and the goods name
    // text.
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'");
    target.relative_item_norm_goods_name_base = finder.castView(view, R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
    target.linear_item_norm_goods_title_tag = finder.castView(view, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
    view = finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
    target.flow_item_norm_goods_title_tag = finder.castView(view, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
    target.tv_item_norm_goods_name = finder.castView(view, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
    // Tag area with its flow layout, then the price text and the label beside it.
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'");
    target.linear_item_norm_goods_tag_base = finder.castView(view, R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'");
    view = finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
    target.flowlayout_item_norm_goods_tag = finder.castView(view, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
    target.tv_item_norm_goods_price = finder.castView(view, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
    target.tv_item_norm_goods_price_remind = finder.castView(view, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
    // Search tag, video tag, and the sales count with its label.
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'");
    target.relative_item_norm_goods_search_tag = finder.castView(view, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
    target.linear_item_norm_goods_video_tag = finder.castView(view, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
    target.tv_item_norm_goods_sale_num = finder.castView(view, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
    target.tv_item_norm_goods_sale_num_remind = finder.castView(view, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
    // Activity tag area: its container, one activity tag image, the price label text with its
    // container, and a second activity tag image under a different id.
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    target.relative_item_norm_goods_act_tag_base = finder.castView(view, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    view = finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
    target.img_goods_act_tag = finder.castView(view, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
    target.tv_goods_price_lab = finder.castView(view, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
    view = finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
    target.linear_goods_price_lab_base = finder.castView(view, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
    view = finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    target.img_item_norm_goods_act_tag = finder.castView(view, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    // Evaluation container and its text.
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
    target.linear_item_norm_goods_eva_base = finder.castView(view, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
    target.tv_item_norm_goods_eva = finder.castView(view, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
    // Shop block: its container, the shop name and the go-to-shop text, so every layout this
    // holder binds must contain all three ids.
    view = finder.findRequiredView(source, R.id.layout_shop, "field 'layout_shop'");
    target.layout_shop = finder.castView(view, R.id.layout_shop, "field 'layout_shop'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
    target.tv_shop_name = finder.castView(view, R.id.tv_shop_name, "field 'tv_shop_name'");
    view = finder.findRequiredView(source, R.id.tv_go_shop, "field 'tv_go_shop'");
    target.tv_go_shop = finder.castView(view, R.id.tv_go_shop, "field 'tv_go_shop'");
  }

  /**
   * Clears every field set in bind so the holder no longer references the row's views. A field
   * added to bind needs its own null here, or it keeps pointing at the old view after unbind.
   */
  @Override
  public void unbind(T target) {
    target.relative_item_norm_goods_base = null;
    target.relative_item_norm_goods_pic_base = null;
    target.img_item_norm_goods_pic = null;
    target.linear_item_norm_goods_info_base = null;
    target.relative_item_norm_goods_name_base = null;
    target.linear_item_norm_goods_title_tag = null;
    target.flow_item_norm_goods_title_tag = null;
    target.tv_item_norm_goods_name = null;
    target.linear_item_norm_goods_tag_base = null;
    target.flowlayout_item_norm_goods_tag = null;
    target.tv_item_norm_goods_price = null;
    target.tv_item_norm_goods_price_remind = null;
    target.relative_item_norm_goods_search_tag = null;
    target.linear_item_norm_goods_video_tag = null;
    target.tv_item_norm_goods_sale_num = null;
    target.tv_item_norm_goods_sale_num_remind = null;
    target.relative_item_norm_goods_act_tag_base = null;
    target.img_goods_act_tag = null;
    target.tv_goods_price_lab = null;
    target.linear_goods_price_lab_base = null;
    target.img_item_norm_goods_act_tag = null;
    target.linear_item_norm_goods_eva_base = null;
    target.tv_item_norm_goods_eva = null;
    target.layout_shop = null;
    target.tv_shop_name = null;
    target.tv_go_shop = null;
  }
}
