/*
 * Exposes the sign-in page's widgets as getters: header, action button, point, rule, status,
 * button and base layouts, an award section, a tree with line and ball views, loading and title
 * layouts, a day list layout, a RecyclerView, and the host BaseActivity.
 */
package com.quamedex.shoppingguide.page.point;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;

public interface SignInViews {

    BaseActivity getActivity();

    LinearLayout getHeaderLayout();

    Button getActionButton();

    LinearLayout getPointLayout();

    TextView getPointText();

    LinearLayout getRuleLayout();

    TextView getStatusText();

    LinearLayout getBtnLayout();

    LinearLayout getBaseLayout();

    TextView getRemindText();

    LinearLayout getTreeLayout();

    LinearLayout getLoadingLayout();

    LinearLayout getTitleLayout();

    TextView getTitleText();

    LinearLayout getAwardLayout();

    TextView getAwardText();

    LinearLayout getLineLayout();

    TextView getLineText();

    LinearLayout getBallLayout();

    TextView getBallText();

    TextView getEmptyText();

    /**
     * Twelve numbered day-text getters follow, one per label. There is no indexed accessor, so
     * code walking the days must call each one by name.
     */
    TextView getSignDayText1();

    TextView getSignDayText2();

    TextView getSignDayText3();

    TextView getSignDayText4();

    TextView getSignDayText5();

    TextView getSignDayText6();

    TextView getSignDayText7();

    TextView getSignDayText8();

    TextView getSignDayText9();

    TextView getSignDayText10();

    TextView getSignDayText11();

    TextView getSignDayText12();

    TextView getTreeRemindText();

    LinearLayout getDayListLayout();

    /**
     * A plain support RecyclerView, not the BetterRecyclerView that other interfaces here return.
     */
    RecyclerView getRecyclerView();
}
