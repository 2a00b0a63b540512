/*
 * Shows one store's summary in a RecyclerView row: logo, name, a type icon and three scores, each
 * with a level icon. bindStore passes the StoreGoodsBean to bindStoreInfo, which reads the bean's
 * getDict result and writes the views from it. For each score it calls setLevelIcon, which picks
 * an icon for a level of -1, 0 or 1. The constructor must run the ButterKnife binding before any
 * of this, and image loading uses the application context it keeps.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.bean.DetailStoreBean;
import com.quamedex.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.utinity.PriceFormatter;

/**
 * 店铺状况View
 */
public class ModuleStoreInfoVH extends RecyclerView.ViewHolder {

  @Bind(R.id.iv_goods_detail_store_icon)
  UImageView iv_goods_detail_store_icon;
  @Bind(R.id.tv_goods_detail_store_name)
  TextView tv_goods_detail_store_name;
  @Bind(R.id.iv_goods_detail_store_type_icon)
  ImageView iv_goods_detail_store_type_icon;
  @Bind(R.id.tv_goods_detail_store_kps_describe)
  TextView tv_goods_detail_store_kps_describe;
  @Bind(R.id.iv_goods_detail_store_kps_describe_icon)
  ImageView iv_goods_detail_store_kps_describe_icon;
  @Bind(R.id.tv_goods_detail_store_kps_service)
  TextView tv_goods_detail_store_kps_service;
  @Bind(R.id.iv_goods_detail_store_kps_service_icon)
  ImageView iv_goods_detail_store_kps_service_icon;
  @Bind(R.id.tv_goods_detail_store_kps_logistics)
  TextView tv_goods_detail_store_kps_logistics;
  @Bind(R.id.iv_goods_detail_store_kps_logistics_icon)
  ImageView iv_goods_detail_store_kps_logistics_icon;
  @Bind(R.id.linear_goods_detail_to_store_goods_list)
  LinearLayout linear_goods_detail_to_store_goods_list;
  @Bind(R.id.linear_goods_detail_store_kps_base)
  LinearLayout linear_goods_detail_store_kps_base;
  private Activity activity;
  private Context context;

  public ModuleStoreInfoVH(View view, Activity activity) {
    super(view);
    ButterKnife.bind(this, view);
    this.activity = activity;
    // getApplicationContext is called on the activity right away, so a null activity makes the
    // constructor throw.
    this.context = this.activity.getApplicationContext();
  }


  public void bindStore(StoreGoodsBean storeGoodsBean) {
    // 绑定店铺信息
    bindStoreInfo(storeGoodsBean);
  }


  private void bindStoreInfo(StoreGoodsBean storeGoodsBean) {
    DetailStoreBean dictBean = storeGoodsBean.getDict();
    // With a null dict the method returns without touching any view, so a recycled holder keeps
    // whatever the previous store put there.
    if (dictBean != null) {
      // 店铺图标
      String storeIconUrl = dictBean.getShop_logo();
      // A null or empty logo URL skips both the corner rounding and the load, leaving the icon
      // view as it was.
      if (!TextUtils.isEmpty(storeIconUrl)) {
        iv_goods_detail_store_icon.setAllRadius(DisplayUtil.dpToPx(2.0));
        PicLoadUtil.loadUrlWithPlaceholder(context, storeIconUrl, iv_goods_detail_store_icon);
      }
      // 店铺名称
      tv_goods_detail_store_name.setText(dictBean.getShop_name());
      // 店铺类型
      int isTmall = dictBean.getIs_tmall();
      // Only is_tmall equal to 1 selects the first type drawable. Any other value, including 0 or
      // an unexpected code, gets the second.
      if (isTmall == 1) {
        // 天猫商城
        iv_goods_detail_store_type_icon.setBackgroundResource(R.drawable.icon_detail_tmall);
      } else {
        // 淘宝商城
        iv_goods_detail_store_type_icon.setBackgroundResource(R.drawable.icon_detail_taobao);
      }
      // 隐藏跳转到店铺商品列表的入口
      linear_goods_detail_to_store_goods_list.setVisibility(View.GONE);
      // 店铺评分
      double dsr = dictBean.getDsr();
      double service = dictBean.getService();
      double delivery = dictBean.getDelivery();
      linear_goods_detail_store_kps_base.setVisibility(View.VISIBLE);
      // Each score is turned into a string by concatenation before formatNumber, so a dsr of 4.8
      // arrives as "4.8" and a whole value such as 5.0 arrives as "5.0".
      tv_goods_detail_store_kps_describe.setText(PriceFormatter.formatNumber(dsr + ""));
      setLevelIcon(dictBean.getDsr_level(), iv_goods_detail_store_kps_describe_icon);
      tv_goods_detail_store_kps_service.setText(PriceFormatter.formatNumber(service + ""));
      setLevelIcon(dictBean.getService_level(), iv_goods_detail_store_kps_service_icon);
      tv_goods_detail_store_kps_logistics.setText(PriceFormatter.formatNumber(delivery + ""));
      setLevelIcon(dictBean.getDelivery_level(), iv_goods_detail_store_kps_logistics_icon);
    }
  }

  /**
   * 设置等级图标
   *
   * @param level 等级
   * @param view  视图
   */
  private void setLevelIcon(int level, ImageView view) {
    // Levels -1, 0 and 1 each set one of three background drawables. Any other level matches no
    // branch and leaves the background unchanged, so on a recycled row the previous store's icon
    // stays.
    if (level == -1) {
      // 低于同行 - 等级-1
      view.setBackgroundResource(R.drawable.icon_detail_point_low);
    } else if (level == 0) {
      // 持平同行 - 等级0
      view.setBackgroundResource(R.drawable.icon_detail_point_blance);
    } else if (level == 1) {
      // 高于同行 - 等级1
      view.setBackgroundResource(R.drawable.icon_detail_point_high);
    }
  }
}
