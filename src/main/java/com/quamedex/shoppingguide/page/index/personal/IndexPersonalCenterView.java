/*
 * Declares the context and widgets the personal-center screen hands to its presenter: the host
 * activity, the fragment itself, and each widget to fill. The widgets are grouped as user header,
 * sign-in, points, goods status, configured activity and tool grids. IndexPersonalCenterFragment
 * implements it by returning its bound fields, which are null before binding and after unbinding.
 */
package com.quamedex.shoppingguide.page.index.personal;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.widget.MyGridView;
import com.dtk.lib_view.imageview.SuperDraweeView;

public interface IndexPersonalCenterView {
    Activity getHostActivity();

    /**
     * Exposes the screen as a Fragment, for calls that need one rather than this interface.
     */
    Fragment asFragment();

    ImageView getUserLogoView();

    TextView getLoginRegisterText();

    RelativeLayout getSignBaseLayout();

    TextView getSignRemindText();

    LinearLayout getSignInLayout();

    LinearLayout getNotSignRemindLayout();

    TextView getNotSignRemindText();

    LinearLayout getPointInfoLayout();

    LinearLayout getPointRulesLayout();

    TextView getPointNumText();


    LinearLayout getPointWithdrawLayout();

    LinearLayout getPointStoreLayout();


    TextView getEstimateThisMonthText();

    TextView getEstimateLastMonthText();


    LinearLayout getGoodsStatusLayout();

    LinearLayout getMyOrderLayout();

    LinearLayout getCollectLayout();

    LinearLayout getFootprintLayout();


    LinearLayout getConfigActBaseLayout();

    SuperDraweeView getConfigActImage();

    LinearLayout getSkeletonRootLayout();

    LinearLayout getTkToolsBaseLayout();

    MyGridView getTkToolsGrid();

    LinearLayout getActivityBaseLayout();

    MyGridView getActivityGrid();

    LinearLayout getToolsBaseLayout();

    MyGridView getToolsGrid();

}
