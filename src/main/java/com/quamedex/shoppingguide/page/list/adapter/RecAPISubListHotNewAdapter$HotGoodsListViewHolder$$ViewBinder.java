/*
 * Connects the six view fields of the hot goods item holder to the views with matching ids in the
 * inflated item, and clears them again on unbind. Each field is set in two steps. A required-view
 * lookup fails if the id is absent, and a cast fails if the view has another type. The quoted
 * field name appears only in that failure message. The two methods handle the same six fields, so
 * a field added to the holder needs a line in each.
 */
package com.quamedex.shoppingguide.page.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class RecAPISubListHotNewAdapter$HotGoodsListViewHolder$$ViewBinder<T extends RecAPISubListHotNewAdapter.HotGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The steps follow the holder's field order. A missing id in the item layout stops the bind at
   * that field, so any later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    target.imageGoodsPic = finder.castView(view, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    view = finder.findRequiredView(source, R.id.linear_recycler_ddq_trending_tag_base, "field 'linear_recycler_ddq_trending_tag_base'");
    target.linear_recycler_ddq_trending_tag_base = finder.castView(view, R.id.linear_recycler_ddq_trending_tag_base, "field 'linear_recycler_ddq_trending_tag_base'");
    view = finder.findRequiredView(source, R.id.tv_recycler_ddq_trending_tag, "field 'tv_recycler_ddq_trending_tag'");
    target.tv_recycler_ddq_trending_tag = finder.castView(view, R.id.tv_recycler_ddq_trending_tag, "field 'tv_recycler_ddq_trending_tag'");
    view = finder.findRequiredView(source, R.id.item_news_hot_tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.item_news_hot_tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    target.tv_recycler_money_flag = finder.castView(view, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    view = finder.findRequiredView(source, R.id.item_news_hot_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.item_news_hot_goods_price, "field 'tvGoodsPrice'");
  }

  /**
   * Setting every field to null lets the holder drop its references to the item's views once the
   * holder is no longer bound to them.
   */
  @Override public void unbind(T target) {
    target.imageGoodsPic = null;
    target.linear_recycler_ddq_trending_tag_base = null;
    target.tv_recycler_ddq_trending_tag = null;
    target.tvGoodsName = null;
    target.tv_recycler_money_flag = null;
    target.tvGoodsPrice = null;
  }
}
