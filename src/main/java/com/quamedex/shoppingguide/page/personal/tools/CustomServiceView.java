/*
 * Lets the presenter reach the activity and the list, loading, error and reload widgets it
 * toggles, without depending on the activity class itself.
 */
package com.quamedex.shoppingguide.page.personal.tools;

import android.widget.Button;
import android.widget.LinearLayout;

import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface CustomServiceView
{
    BaseActivity getActivity();

    LinearLayout getNetErrorLayout();

    Button getReloadButton();

    LinearLayout getLoadingLayout();

    BetterRecyclerView getRecyclerView();
}
