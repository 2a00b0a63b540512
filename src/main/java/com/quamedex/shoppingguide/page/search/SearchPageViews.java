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

    CleanableEditText getKeywordInput();

    LinearLayout getSearchBarBase();

    TextView getHotText();

    TextView getHistoryText();

    LinearLayout getLinearSearchBar();

    ToggleButton getSwitchToggle();

    ImageView getImageBack();

    FitRelativeLayout getHotHistoryRankCompleteBase();

    RelativeLayout getKeywordBase();

    LinearLayout getKeywordInputBase();

    TagFlowLayout getHotFlowLayout();

    LinearLayout getHistoryBase();

    LinearLayout getClearHistory();

    com.dtk.lib_view.flowview.TagFlowLayout getHistoryFlowLayout();

    AppCompatImageButton getArrowButton();

    LinearLayout getHotBase();

    SuperDraweeView getBannerImage();

    LinearLayout getRankBase();

    NoScrollListV getRankList();

    RelativeLayout getWordCompleteBase();

    ListView getWordCompleteList();

    FrameLayout getAddView1();

    RelativeLayout getSearchResultBase();

    RelativeLayout getSkeletonRoot();

    FrameLayout getAddView3();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getResultRecycler();

    LinearLayout getDragFloatView();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNum();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTop();

    LinearLayout getErrorReload();

    Button getErrorReloadButton();

}
