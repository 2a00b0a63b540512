/*
 * Getters for a search bar: clear and search layouts, a search action text, a CleanableEditText
 * for the query, and the host BaseActivity.
 */
package com.quamedex.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

public interface SearchViews {

    LinearLayout getClearLayout();

    LinearLayout getSearchLayout();

    TextView getSearchAction();

    CleanableEditText getSearchEditText();

    BaseActivity getActivity();
}
