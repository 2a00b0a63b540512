/*
 * Shows one home tab as a web page inside a pull-to-refresh layout, with WebPresenterImpl doing
 * the loading through the IndexHomeWebViews getters. initViews reads the page URL from the
 * arguments, calls presenter.init, then lazyLoad, which loads the URL the first time the tab is
 * visible; pull-to-refresh reloads it directly. The getters also give the presenter the loading
 * panel, the error panel and its reload button.
 */
package com.quamedex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.presenter.WebPresenter;
import com.quamedex.shoppingguide.page.index.home.presenter.WebPresenterImpl;
import com.quamedex.shoppingguide.page.index.home.view.ExtendedWebView;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

public class HomeWebColumnFragment extends BaseFragment
		implements OnRefreshListener, com.bigkoo.convenientbanner.listener.OnItemClickListener, IndexHomeWebViews {
	
	private WebPresenter presenter;
	
	/**
	 * The URL that newInstance stores under PAGE_STR_PARAM1, returned by getUrl; it stays null
	 * until initViews reads it.
	 */
	String pageParam;
	
	@Bind(R.id.swipeToLoadLayout)
	SwipeToLoadLayout mSwipeToLoadLayout;
	@Bind(R.id.swipe_target)
	ExtendedWebView webviewColumn;
	
	@Bind(R.id.linear_left_back)
	LinearLayout linear_left_back;
	// 网络异常提示布局 - 开始
	@Bind(R.id.linear_net_error_reload)
	LinearLayout linearErrorReload;
	@Bind(R.id.tv_net_error_go_net_setting)
	TextView tvNetErrorGoNetSetting;// 前往网络设置页按钮
	@Bind(R.id.btn_net_error_reload)
	Button btnErrorReload;// 重新加载按钮
	// 网络异常提示布局 - 结束
	@Bind(R.id.linear_loading)
	LinearLayout linearLoading;// 加载中布局
	
	/**
	 * Set after the first load in lazyLoad so later visibility changes do not reload the page;
	 * onRefresh ignores it.
	 */
	private boolean isLoaded = false;
	
	public static HomeWebColumnFragment newInstance(String pageName, String pageParam, int pageIndex) {
		Bundle args = new Bundle();
		// Concatenating with "" turns a null argument into the text "null", so newInstance(name,
		// null, 0) makes getUrl return "null".
		args.putString("page_name", pageName + "");
		args.putString("PAGE_STR_PARAM1", pageParam + "");
		args.putInt("page_index", pageIndex);
		HomeWebColumnFragment fragment = new HomeWebColumnFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public void bindNetErrorListener() {
		// 前往网络设置页面
		tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NetSettingUtil.openNetworkSettings(getActivity());
			}
		});
	}
	
	@Override
	protected void onVisible() {
		super.onVisible();
	}
	
	@Override
	protected void onInvisible() {
		super.onInvisible();
		if (hasBeenVisible) {
		}
	}
	
	@Override
	protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_home_web_column, container, false);
	}
	
	@Override
	protected void initViews() {
		// Any exception while reading the bundle is swallowed and pageParam stays null.
		try {
			pageParam = getArguments().getString("PAGE_STR_PARAM1");
		} catch (Exception e1) {
		}
		
		mSwipeToLoadLayout.setOnRefreshListener(this);
		// init runs before lazyLoad because lazyLoad may call loadUrl straight away.
		presenter.init();
		// 标题返回键隐藏
		linear_left_back.setVisibility(View.INVISIBLE);
		
		// Setting needsLoad first lets lazyLoad load at once when the tab is already visible to
		// the user.
		needsLoad = true;
		lazyLoad();
		
		bindNetErrorListener();
	}
	
	@Override
	public void initPresenter() {
		this.presenter = new WebPresenterImpl(this);
	}
	
	@Override
	public void onNewIntent(Intent intent) {
	}
	
	@Override
	public void onItemClick(int position) {
	}
	
	public Activity getHostActivity() {
		return this.hostActivity;
	}
	
	@Override
	public SwipeToLoadLayout getSwipeToLoadLayout() {
		return mSwipeToLoadLayout;
	}
	
	@Override
	public ExtendedWebView getWebView() {
		return this.webviewColumn;
	}
	
	@Override
	public String getUrl() {
		return this.pageParam;
	}
	
	/**
	 * The first layout is the loading panel and the second is the network-error panel; the
	 * presenter receives them under these generic names.
	 */
	@Override
	public LinearLayout getFirstLinearLayout() {
		return linearLoading;
	}
	
	@Override
	public LinearLayout getSecondLinearLayout() {
		return linearErrorReload;
	}
	
	@Override
	public Button getReloadButton() {
		return btnErrorReload;
	}
	
	@Override
	protected void lazyLoad() {
		if (isUserVisible && needsLoad) {
			try {
				// The parent's floating drag base and float button are hidden for this tab; the
				// try block absorbs failures such as those static views not existing yet.
				IndexHomeNewFragment.getDragFloatBase().setVisibility(View.GONE);
				IndexHomeNewFragment.getFloatButton().setVisibility(View.GONE);
			} catch (Exception e) {
			}
			if (!isLoaded) {
				presenter.loadUrl();
				isLoaded = true;
			}
		}
	}
	
	@Override
	public void onRefresh() {
		// Reloads every time, unlike lazyLoad, which loads only once.
		presenter.loadUrl();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, rootView);
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinds after the base class tears down, leaving the bound view fields null.
		ButterKnife.unbind(this);
	}
}
