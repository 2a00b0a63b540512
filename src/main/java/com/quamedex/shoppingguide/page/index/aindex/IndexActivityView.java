/*
 * Declares what can be fetched from the index activity: the activity itself, its intent, the
 * pager, the tab background, the indicator and three ad overlay views. IndexActivity implements it
 * by returning its bound fields.
 */
package com.quamedex.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quamedex.shoppingguide.ui.activity.base.BaseIndexActivity;
import com.quamedex.shoppingguide.ui.widget.NoScrollViewPager;
import com.quamedex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public interface IndexActivityView {

    BaseIndexActivity getBaseActivity();

    Intent getActivityIntent();

    NoScrollViewPager getViewPager();

    FrameLayout getTabBackground();

    RecyclerIndicatorView getIndicatorView();

    LinearLayout getAdBaseView();

    ImageView getAdReminderView();

    LinearLayout getAdCloseView();

}
