/*
 * Hosts the password form and exposes its widgets to the presenter through UserPassView.
 * ButterKnife fills the @Bind fields in onCreate; initViews creates PasswordPresenterImpl with
 * this activity, initData wires the back button and starts the presenter, and onDestroy calls the
 * presenter's refresh before the base class tears down. The activity handles only the back button
 * itself, and each getter returns a bound widget as is.
 */
package com.quamedex.shoppingguide.page.personal.pass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.pass.password.PasswordPresenter;
import com.quamedex.shoppingguide.page.personal.pass.password.PasswordPresenterImpl;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

public class UserPassActivity extends BaseActivity implements UserPassView {
	@Override
	protected void initListeners() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The @Bind fields stay null until this call, made after super.onCreate, fills them
		// through UserPassActivity$$ViewBinder.
		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		// presenter.refresh runs before the base class's own teardown; presenter is set in
		// initViews, so that must have run or this call throws a NullPointerException.
		presenter.refresh();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void initParams() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_personal_pass;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The activity is its own click listener; onClick closes it for the back button and
		// ignores every other id.
		linearLeftBack.setOnClickListener(this);
		presenter.start();
		StatusBarUtil.adjustTitleBar(this, layout_register_title, false);
	}

	@Override
	public void initViews() {
		// The presenter receives this activity as its UserPassView, so the getters below are its
		// path to the widgets.
		presenter = new PasswordPresenterImpl(this);
	}

	public void closeActivity() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.linear_left_back:
				closeActivity();
				break;
			default:
				break;
		}
	}

	/**
	 * Assigned only in initViews, then used by initData and onDestroy.
	 */
	private PasswordPresenter presenter;

	@Bind(R.id.linear_left_back)
	LinearLayout linearLeftBack;

	@Bind(R.id.tv_top_title)
	TextView tvTopTitle;

	@Bind(R.id.linear_logo_base)
	LinearLayout linear_logo_base;

	@Bind(R.id.img_pass_app_icon)
	ImageView img_app_icon;

	@Bind(R.id.view_phone_line)
	View view_phone_line;

	@Bind(R.id.tv_phone_error)
	TextView tv_phone_error;

	@Bind(R.id.view_code_line)
	View view_code_line;

	@Bind(R.id.tv_code_error)
	TextView tv_code_error;

	@Bind(R.id.view_pass_line)
	View view_pass_line;

	@Bind(R.id.tv_pass_error)
	TextView tv_pass_error;

	@Bind(R.id.edt_pass_phone_num)
	CleanableEditText edt_pass_phone_num;

	@Bind(R.id.edt_pass_verification_code)
	CleanableEditText edt_pass_verification_code;

	@Bind(R.id.linear_pass_get_code)
	LinearLayout linear_pass_get_code;

	@Bind(R.id.tv_pass_get_code)
	TextView tv_pass_get_code;

	@Bind(R.id.edt_pass_pass)
	CleanableEditText edt_pass_pass;

	@Bind(R.id.tg_pass_pass_visible)
	ToggleButton tg_pass_pass_visible;

	@Bind(R.id.tv_pass_commit)
	TextView tv_pass_commit;

	@Bind(R.id.layout_register_title)
	LinearLayout layout_register_title;

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public Intent getIntent3() {
		// Returns the inherited intent field rather than calling getIntent().
		return intent;
	}


	@Override
	public TextView getTitleView() {
		return tvTopTitle;
	}



	@Override
	public LinearLayout getLogoLayout() {
		return linear_logo_base;
	}

	@Override
	public ImageView getAppIconView() {
		return img_app_icon;
	}

	@Override
	public CleanableEditText getPhoneEditText() {
		return edt_pass_phone_num;
	}

	@Override
	public CleanableEditText getCodeEditText() {
		return edt_pass_verification_code;
	}

	@Override
	public LinearLayout getGetCodeLayout() {
		return linear_pass_get_code;
	}

	@Override
	public TextView getGetCodeView() {
		return tv_pass_get_code;
	}

	@Override
	public CleanableEditText getPassEditText() {
		return edt_pass_pass;
	}

	@Override
	public ToggleButton getPassToggle() {
		return tg_pass_pass_visible;
	}

	@Override
	public TextView getCommitView() {
		return tv_pass_commit;
	}



	@Override
	public View getPhoneLineView() {
		return view_phone_line;
	}

	@Override
	public TextView getPhoneErrorView() {
		return tv_phone_error;
	}

	@Override
	public View getCodeLineView() {
		return view_code_line;
	}

	@Override
	public TextView getCodeErrorView() {
		return tv_code_error;
	}

	@Override
	public View getPassLineView() {
		return view_pass_line;
	}

	@Override
	public TextView getPassErrorView() {
		return tv_pass_error;
	}

}
