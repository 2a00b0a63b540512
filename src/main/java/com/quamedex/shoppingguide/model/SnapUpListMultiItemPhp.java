/*
 * Wraps one row for a multi-type list adapter, with the item type taken from the style passed to
 * the constructor. The top payload is a single SnapUpListItemEntityPhp rather than a list, and the
 * list payload is a NormGoodsBean.
 */
package com.quamedex.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

public class SnapUpListMultiItemPhp implements MultiItemEntity {

  public static final int TOP_STYLE = 1; //  排行-置顶TOP图标样式
  public static final int LIST_STYLE = 2; //  排行-分类标题样式

  private int style;
  /**
   * Both payload fields start null. A row built with only a style has no data until a setter runs,
   * and nothing checks that the field set matches the style.
   */
  private SnapUpListItemEntityPhp rankTopSnap;//  排行-置顶TOP图标
  private NormGoodsBean rankListSnap;//  排行-分类标题

  public SnapUpListMultiItemPhp(int style) {
    this.style = style;
  }

  /**
   * The adapter's view type is exactly the style field, so the constructor's argument and any
   * later setStyle decide the layout; values other than 1 and 2 pass through unchecked.
   */
  @Override
  public int getItemType() {

    return style;
  }

  public int getStyle() {
    return style;
  }

  public void setStyle(int style) {
    this.style = style;
  }

  public SnapUpListItemEntityPhp getRankTopSnap() {
    return rankTopSnap;
  }

  public void setRankTopSnap(SnapUpListItemEntityPhp rankTopSnap) {
    this.rankTopSnap = rankTopSnap;
  }

  public NormGoodsBean getRankListSnap() {
    return rankListSnap;
  }

  public void setRankListSnap(NormGoodsBean rankListSnap) {
    this.rankListSnap = rankListSnap;
  }
}
