/*
 * Declares getters for the views and the Activity of the search page, so code can reach each part
 * of the screen through this interface instead of through activity fields. It holds no state and
 * fixes no call order. Each method only declares a view type to return.
 */
package com.quamedex.shoppingguide.page.search;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.ui.widget.FitRelativeLayout;
import com.quamedex.shoppingguide.ui.widget.NoScrollListV;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface SearchPageViews {

    Activity getActivity();

    DrawerLayout getDrawerLayout();

    AppBarLayout getAppBarLayout();

    CleanableEditText getSearchEdit();

    LinearLayout getResultWordLayout();

    TextView getResultWordText();

    TextView getSearchButton();

    LinearLayout getLayoutSwitchLayout();

    ToggleButton getLayoutSwitch();

    ImageView getBackIcon();

    FitRelativeLayout getInitLayout();

    RelativeLayout getInitContentLayout();

    LinearLayout getBannerLayout();

    /**
     * Returns the com.zhy TagFlowLayout, the type imported at the top of this file.
     */
    TagFlowLayout getHotWordFlow();

    LinearLayout getHistoryLayout();

    LinearLayout getClearHistoryButton();

    /**
     * Fully qualified because this com.dtk TagFlowLayout has the same simple name as the imported
     * com.zhy class returned by getHotWordFlow. The history flow and the hot-word flow therefore
     * have different types.
     */
    com.dtk.lib_view.flowview.TagFlowLayout getHistoryFlow();

    AppCompatImageButton getHistoryExpandIcon();

    LinearLayout getHotWordLayout();

    SuperDraweeView getBannerImage();

    LinearLayout getRankLayout();

    NoScrollListV getRankList();

    RelativeLayout getAssociateLayout();

    ListView getAssociateList();

    FrameLayout getCardContainer();

    RelativeLayout getResultLayout();

    RelativeLayout getSkeletonLayout();

    FrameLayout getOrderBarContainer();

    SwipeToLoadLayout getRefreshLayout();

    RecyclerView getResultRecycler();

    LinearLayout getDragFloatView();

    RelativeLayout getScrollCountLayout();

    LinearLayout getBackToTopLayout();

    TextView getScrollCountText();

    TextView getTotalCountText();

    LinearLayout getToTopLayout();

    LinearLayout getErrorLayout();

    Button getRetryButton();

    ImageView getPromotionEntry();

}
