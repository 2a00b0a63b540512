package com.quamedex.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;

public interface GoodsDetailView {

  Activity getHostActivity();

  CompositeDisposable getAnimationController();

  Intent getNextIntent();

  RelativeLayout getHeaderLayout();

  ImageView getCoverImage();

  View getOverlayView();

  View getTopLineView();

  ImageView getArrowImage();

  View getBottomLineView();

  RelativeLayout getToolbarLayout();

  LinearLayout getInfoLayout();

  LinearLayout getTagLayout();

  TextView getStatusText();

  TextView getNameText();

  TextView getDescText();

  LinearLayout getGoodsInfoLayout();

  TextView getPriceText();

  TextView getSaleText();

  TextView getDiscountText();

  LinearLayout getCommentLayout();

  TextView getTimeText();

  TextView getRemarkText();

  ImageView getIconImage();

  TextView getTitleText();

  TextView getSubtitleText();

  TextView getCountText();

  View getDividerView();

  LinearLayout getBottomLayout();

  LinearLayout getServiceLayout();

  LinearLayout getContentLayout();

  RecyclerView getRecommendList();

  View getPlaceholderView();

  View getMaskView();

  LinearLayout getPanelLayout();

  Button getRetryButton();

  LinearLayout getEmptyLayout();

  LinearLayout getFooterLayout();

  RelativeLayout getActionLayout();

  LinearLayout getServiceImageLayout();

  RelativeLayout getFloatLayout();

  View getBackgroundView();

  ImageView getBadgeImage();

  RelativeLayout getCartLayout();

  View getHintView();

  View getShadowView();

  View getLineView();

  RecyclerView getListView();

}
