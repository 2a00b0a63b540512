/*
 * Declares the host and widget accessors that header code reads through. An implementer hands out
 * its Activity, Fragment and FragmentManager, plus numbered LinearLayouts, two plain Views, a
 * title TextView, a RelativeLayout, an image view, a view pager paired with a tab layout, and a
 * grid view.
 */
package com.quamedex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.MyGridView;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.dtk.lib_view.imageview.SuperDraweeView;

public interface IndexHomeHeaderViews {

    Activity getActivity();

    /**
     * Declared apart from getActivity. Nothing in this interface requires the two to return the
     * same Activity.
     */
    Activity getHostActivity();

    Fragment getFragment();

    FragmentManager getFragmentManager();

    LinearLayout getFirstLinearLayout();

    LinearLayout getSecondLinearLayout();

    View getFirstView();

    TextView getTitleTextView();

    LinearLayout getThirdLinearLayout();

    RelativeLayout getRelativeLayout();

    View getSecondView();

    LinearLayout getFourthLinearLayout();

    LinearLayout getFifthLinearLayout();

    LinearLayout getSixthLinearLayout();

    SuperDraweeView getImageView();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    LinearLayout getSeventhLinearLayout();

    MyGridView getGridView();
}
