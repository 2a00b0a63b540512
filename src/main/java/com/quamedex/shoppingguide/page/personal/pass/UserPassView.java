/*
 * Contract the password presenter uses to reach its screen: the host activity, its launch intent,
 * title, logo and icon views, and the widgets for the phone, code and password fields, each with
 * its line view and error text, plus the get-code and commit controls.
 */
package com.quamedex.shoppingguide.page.personal.pass;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

public interface UserPassView {

	Activity getActivity();

	Intent getIntent3();

	TextView getTitleView();

	LinearLayout getLogoLayout();

	ImageView getAppIconView();

	View getPhoneLineView();

	TextView getPhoneErrorView();

	View getCodeLineView();

	TextView getCodeErrorView();

	View getPassLineView();

	TextView getPassErrorView();

	CleanableEditText getPhoneEditText();

	CleanableEditText getCodeEditText();

	LinearLayout getGetCodeLayout();

	TextView getGetCodeView();

	CleanableEditText getPassEditText();

	ToggleButton getPassToggle();

	TextView getCommitView();
}
