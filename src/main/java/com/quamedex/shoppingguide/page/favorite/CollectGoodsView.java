/*
 * Declares what the collected-goods presenter needs from its screen. Each getter hands back one
 * widget so the presenter can read and change it without depending on the activity class.
 * CollectGoodsListActivity implements every method by returning a view field bound through
 * ButterKnife. getActivity returns the screen itself as an Activity.
 */
package com.quamedex.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 功能：商品列表View
 * */

public interface CollectGoodsView {

    public Activity getActivity();

    /**
     * The getters form the manage controls, the invalid-items row, the all-items row with the same
     * parts, and the delete layout.
     */
    public LinearLayout getManageLayout() ;

    public TextView getManageText() ;

    public LinearLayout getInvalidBaseLayout() ;

    public LinearLayout getInvalidCheckboxLayout() ;

    public CheckBox getInvalidCheckBox() ;

    public TextView getInvalidRemindText() ;

    /**
     * The Left and Right bracket getters correspond to the views the activity names bracket1 and
     * bracket2.
     */
    public TextView getInvalidBracketLeft() ;

    public TextView getInvalidNumText() ;

    public TextView getInvalidBracketRight() ;

    public LinearLayout getAllBaseLayout() ;

    public LinearLayout getAllCheckboxLayout() ;

    public CheckBox getAllCheckBox() ;

    public TextView getAllRemindText() ;

    public TextView getAllBracketLeft() ;

    public TextView getAllNumText() ;

    public TextView getAllBracketRight() ;

    public LinearLayout getDeleteLayout() ;

    /**
     * 功能：获取recyclerView
     * */
    public RecyclerView getRecyclerView() ;

    /**
     * 功能：获取SwipeLayout
     * */
    public SwipeToLoadLayout getSwipeLayout() ;

    /**
     * 功能：无网络重新加载Layout
     * */
    public LinearLayout getErrorReloadLayout() ;

    /**
     * 功能：无网络重新加载按钮
     * */
    public Button getErrorReloadButton() ;

    /**
     * 功能：获取loadingLayout
     * */
    public LinearLayout getLoadingLayout() ;

    /**
     * 功能：获取loadingMessage文本
     * */
    public TextView getLoadingMessageText() ;

    /**
     * 功能：获取 "未登录" 布局
     * */
    public LinearLayout getNotLoginLayout() ;
}
