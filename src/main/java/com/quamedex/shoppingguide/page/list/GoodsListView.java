/*
 * Lists what a goods-list presenter may read from its screen: the host activity, the launch
 * intent, and the views of the list, the floating button, the error area and the loading area.
 * APIGoodsListActivity implements it by returning itself, its intent and its bound fields.
 */
package com.quamedex.shoppingguide.page.list;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface GoodsListView {

    /**
     * APIGoodsListActivity returns itself here, so this is the same object as the view.
     */
    Activity getActivity();

    /**
     * 获取装载内容的RecyclerView
     */
    RecyclerView getRecyclerView();

    /**
     * 获取启动的Intent
     */
    Intent getLaunchIntent();

    /**
     * 获取SwipeToLoadLayout布局的实例
     */
    SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * 获取悬浮按钮控件
     */
    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrentView();

    TextView getFloatBtnNumTotalView();

    LinearLayout getFloatBtnToTopLayout();

    /**
     * 获取错误提示布局
     */
    LinearLayout getErrorReloadLayout();

    /**
     * 获取重新加载按钮
     */
    Button getErrorReloadButton();

    /**
     * 获取加载布局
     */
    LinearLayout getLoadingLayout();

    /**
     * 获取提示信息
     */
    TextView getLoadingMessageView();
}
