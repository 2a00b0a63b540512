/*
 * Lets code holding only this interface reach the login screen's activity, its launch intent and
 * each of its widgets: the phone, code and password inputs with their layouts, line views and
 * error views, plus the get-code, commit, type switch, bottom cut and forget views.
 */
package com.quamedex.shoppingguide.page.personal.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

public interface LoginView {

    Activity getActivity();

    /**
     * Named getIntent2 rather than overriding Activity.getIntent; the implementation returns its
     * own inherited intent field.
     */
    Intent getIntent2();

    LinearLayout getLogoLayout();

    ImageView getAppIconView();

    View getPhoneLineView();

    TextView getPhoneErrorView();

    View getCodeLineView();

    TextView getCodeErrorView();

    View getPassLineView();

    TextView getPassErrorView();

    CleanableEditText getPhoneEdit();

    LinearLayout getCodeLayout();

    CleanableEditText getCodeEdit();

    LinearLayout getGetCodeLayout();

    TextView getGetCodeView();

    LinearLayout getPassLayout();

    CleanableEditText getPassEdit();

    ToggleButton getPassVisibleToggle();

    TextView getLoginCommitView();

    TextView getTypeSwitchView();

    View getBottomCutView();

    TextView getForgetView();
}
