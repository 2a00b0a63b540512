/*
 * Declares accessors that hand a screen's host Activity, an Intent and many views to the code that
 * fills and animates them, so that code never looks the views up itself. Besides views it exposes
 * one CompositeDisposable, a shared RxJava container, and two separate RecyclerViews: one for
 * normal content and one placed with the no-data layout.
 */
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

  /**
   * Subscriptions added to this container keep running until it is cleared or disposed, so whoever
   * owns it has to end them together with the screen.
   */
  CompositeDisposable getAnimationController();

  Intent getNextIntent();

  RelativeLayout getContentLayout();

  ImageView getCollectIcon();

  View getMoreBackground();

  View getCommentDivider();

  ImageView getMoreIcon();

  View getServiceIndicator();

  RelativeLayout getStateLayout();

  TextView getSharePointText();

  LinearLayout getTagLayout();

  TextView getTagText();

  TextView getCollectText();

  TextView getStateText();

  LinearLayout getTitleBackground();

  TextView getOriginalPriceText();

  TextView getSaleText();

  RelativeLayout getMoreButton();

  LinearLayout getCommentLayout();

  TextView getCommentText();

  TextView getServiceText();

  ImageView getShareIcon();

  TextView getShareText();

  TextView getPriceText();

  TextView getBuyButtonText();

  View getDetailLayout();

  LinearLayout getBuyButton();

  LinearLayout getServiceLayout();

  LinearLayout getBuyLayout();

  RecyclerView getRecommendList();

  View getShareLayout();

  View getTagIndicator();

  LinearLayout getPanelLayout();

  Button getRetryButton();

  LinearLayout getBackTopButton();

  LinearLayout getOriginalPriceLayout();

  LinearLayout getActionLayout();

  LinearLayout getSaleLayout();

  RelativeLayout getNoDataLayout();

  View getBackBackground();

  ImageView getBackIcon();

  RelativeLayout getTitleLayout();

  View getSaleIndicator();

  View getTitleDivider();

  View getCommentIndicator();

  RecyclerView getNoDataRecommendList();

}
