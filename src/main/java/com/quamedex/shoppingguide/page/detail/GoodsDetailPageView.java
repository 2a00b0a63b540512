/*
 * Declares accessors through which other code reaches one screen's host Activity and its widgets:
 * a skeleton loading screen, a marquee title, loading, empty, header, middle and footer panels, a
 * notice text, a scrolling input, a retry button, a list, and shop text and logo views. It holds
 * no state of its own, and each implementer decides which views it returns.
 */
package com.quamedex.shoppingguide.page.detail;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.widget.ScrollEditText;
import com.dtk.lib_view.MarqueeTextView;
import com.ethanhua.skeleton.SkeletonScreen;

public interface GoodsDetailPageView {

  SkeletonScreen getSkeletonLoader();
  //跑马灯
  MarqueeTextView getMarqueeTitle();

  Activity getContextActivity();

  LinearLayout getLoadingPanel();

  LinearLayout getEmptyPanel();

  AppCompatTextView getNoticeText();

  ScrollEditText getRemarkInput();

  Button getRetryAction();

  LinearLayout getHeaderPanel();

  LinearLayout getMiddlePanel();

  LinearLayout getFooterPanel();

  RecyclerView getDetailList();

  TextView getShopNameText();

  TextView getShopScoreText();

  TextView getShopFansText();

  TextView getShopDescText();

  ImageView getShopLogo();

  TextView getShopTagText();

  TextView getShopStatusText();

}
