/*
 * Exposes, as getters only, the text views and layouts of a point detail screen with sign-in,
 * days, reward, status, rule and tree sections, plus the BaseActivity that hosts them.
 */
package com.quamedex.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;

public interface PointDetailViews {

    LinearLayout getSignInLayout();

    TextView getPointText();

    TextView getDaysText();

    TextView getRewardText();

    LinearLayout getRewardLayout();

    TextView getStatusText();

    TextView getRuleText();

    LinearLayout getRuleLayout();

    LinearLayout getBaseLayout();

    LinearLayout getTreeLayout();

    TextView getTreeRemindText();

    BaseActivity getActivity();
}
