/*
 * Holds the views of one store goods row in a RecyclerView and fills them from a StoreGoodsBean.
 * The constructor binds the annotated fields through ButterKnife and keeps the application context
 * of the given activity. bindGoods uses that context for image loading. bindGoods may be called
 * many times as the holder is recycled, and each call overwrites text and visibility.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.utinity.PriceFormatter;

/**
 * 店铺的商品VH
 */
public class ModuleStoreGoodsVH extends RecyclerView.ViewHolder {

  @Bind(R.id.tv_recycler_goods_price_original_remind)
  TextView tv_recycler_goods_price_original_remind;//原价标签
  @Bind(R.id.tv_recycler_goods_price)
  TextView tv_recycler_goods_price_1;//到手价
  @Bind(R.id.tv_recycler_goods_coupon_value)
  TextView tv_recycler_goods_coupon_value;
  @Bind(R.id.item_normal_recycler_tv_goods_price_tag)
  TextView item_normal_recycler_tv_goods_price_tag;
  @Bind(R.id.item_normal_recycler_linear_video_tag)
  LinearLayout item_normal_recycler_linear_video_tag;
  @Bind(R.id.tv_recycler_sale_num)
  TextView item_normal_recycler_tv_sale_num;
  @Bind(R.id.item_recycler_goods_pic)
  UImageView item_recycler_goods_pic;
  @Bind(R.id.item_recycler_goods_name)
  TextView item_recycler_goods_name;
  @Bind(R.id.tv_recycler_goods_price_original)
  TextView tv_recycler_goods_price_original;//原价值
  @Bind(R.id.linear_recycler_goods_coupon_base)
  LinearLayout linear_recycler_goods_coupon_base;
  @Bind(R.id.tv_recycler_coupon)
  TextView tv_recycler_coupon;
  /**
   * Half the screen width in pixels: the width minus dpToPx(0.0), halved with integer division. If
   * that offset is zero, a 1080-pixel screen gives 540 and a 1081-pixel screen also gives 540.
   */
  int imageWidth;
  private Activity activity;
  private Context context;
  private View itemView;

  public ModuleStoreGoodsVH(View itemView, Activity activity) {
    super(itemView);
    // Binding has to happen before bindGoods runs, because every view field is null until
    // ButterKnife fills it. The activity must be non-null here, since its application context is
    // taken two lines below.
    ButterKnife.bind(this, itemView);
    this.itemView = itemView;
    this.activity = activity;
    this.context = this.activity.getApplicationContext();
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    int width = dm.widthPixels;
    imageWidth = (width - DisplayUtil.dpToPx(0.0)) / 2;
  }


  public void bindGoods(StoreGoodsBean bean) {

    item_recycler_goods_pic.setAllRadius(DisplayUtil.dpToPx(4.0));
    PicLoadUtil.loadUrlWithPlaceholder(context, bean.getImage(), item_recycler_goods_pic);

    // Only is_video equal to 1 shows the tag; any other value hides it with GONE. Both branches
    // set visibility, so a recycled holder never keeps the previous item's tag.
    if (bean.getIs_video() == 1) {
      item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
    } else {
      item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
    }
    String itemTitle = bean.getTitle();
    item_recycler_goods_name.setText(itemTitle);

    // The label beside the original price is one of two fixed strings picked by is_tmall. A value
    // of 1 chooses the first string and any other value the second.
    if (bean.getIs_tmall() == 1) {
      tv_recycler_goods_price_original_remind.setText("\u5929\u732b\u4ef7");
    } else {
      tv_recycler_goods_price_original_remind.setText("\u6dd8\u5b9d\u4ef7");
    }
    tv_recycler_goods_price_original.setText(PriceFormatter.formatNumber(bean.getOriginal_price()));

    String numS = PriceFormatter.formatNumber(PriceFormatter.formatSellNum(bean.getSell_num()));
    item_normal_recycler_tv_sale_num.setText(numS);
    item_normal_recycler_tv_goods_price_tag.setText(bean.getPrice_tag());

    tv_recycler_goods_price_1.setText(PriceFormatter.formatNumber(bean.getPrice()));

    tv_recycler_goods_coupon_value.setText( PriceFormatter.formatNumber(bean.getCoupon_value()));
  }
}
