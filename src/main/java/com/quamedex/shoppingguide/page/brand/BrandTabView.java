/*
 * Declares what a tabbed brand screen exposes: its fragment-capable activity, title, back image
 * and title text views, an error layout with a reload button, and its tab layout and view pager.
 */
package com.quamedex.shoppingguide.page.brand;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface BrandTabView {
    BaseFgActivity getFgActivity();

    LinearLayout getTitleLayout();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    TextView getTitleTextView();

    ImageView getBackImage();
}
