/*
 * Exposes through getters the widgets of a point exchange form: top, input and bottom layouts,
 * text views for name, price, unit, totals, tips, hints and errors, a CleanableEditText for input,
 * a submit button, and the host BaseActivity.
 */
package com.quamedex.shoppingguide.page.point;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

public interface PointExchangeViews {

    LinearLayout getTopLayout();

    TextView getNameText();

    TextView getPriceText();

    TextView getUnitText();

    TextView getActionText();

    TextView getLabelText();

    TextView getTotalText();

    TextView getTipText();

    TextView getNoticeText();

    TextView getHintText();

    LinearLayout getInputLayout();

    CleanableEditText getInputEdit();

    LinearLayout getBottomLayout();

    TextView getErrorText();

    TextView getCountText();

    Button getSubmitButton();

    BaseActivity getActivity();
}
