/*
 * Configures the screen's WebView and fills it with a message fetched by the id passed in the
 * launch intent. onRefresh must run first to install the settings, the JS bridge and both clients.
 * onLoadMore shows the loading layout, requests the detail off the main thread and hands it to
 * showDetail, which decodes the content, wraps it in an HTML page and loads it. Network failures,
 * non-zero statuses and main-frame load errors all reach showErrorView, whose reload button calls
 * onLoadMore again. The customView fields are shared by showCustomView and hideCustomView to lay
 * fullscreen video over the window's decor view.
 */
package com.quamedex.shoppingguide.page.personal.msg.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.msg.MsgDetailView;
import com.quamedex.shoppingguide.page.personal.msg.bean.ResponseMessageDetail;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.date.HtmlTemplate;
import com.quamedex.shoppingguide.util.jsbridge.JSBridge;
import com.quamedex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.quamedex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.quamedex.shoppingguide.util.web.InternetUtil;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class MsgDetailPresenterImpl implements MessageLoadListener {

	private Context context;

	private Activity activity;

	private MsgDetailView detailView;

	// Web
	private WebSettings webSettings;


	/**
	 * A single match-parent params instance, reused for the video inside its container and for the
	 * container inside the decor view.
	 */
	protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	// video将要全屏显示的View
	private View customView;
	// 对应自定义View
	private FrameLayout customViewContainer;
	// 对应自定义View控制类
	private WebChromeClient.CustomViewCallback customViewCallback;

	/**
	 * Read once in the constructor from the "intent_param" extra; every reload sends this same
	 * value.
	 */
	private String messageId;

	public MsgDetailPresenterImpl(MsgDetailView detailView) {
		this.detailView = detailView;
		this.activity = detailView.getActivity();
		this.context = detailView.getActivity().getApplicationContext();
		this.messageId = detailView.getLaunchIntent().getStringExtra("intent_param");
	}

	/**
	 * 方法描述：初始化WebView
	 * 方法名：initWebView
	 * 返回值：void
	 */
	@Override
	public void onRefresh() {

		webSettings = detailView.getWebView().getSettings();
		final String UserAgent = webSettings.getUserAgentString();
		// The WebView's own default agent string goes to InternetUtil.buildUserAgent and the
		// result replaces it; onPageFinished logs the value that ends up installed.
		webSettings.setUserAgentString(InternetUtil.buildUserAgent(UserAgent));

		webSettings.setJavaScriptEnabled(true);
		// BridgeImpl is registered under the name "bridge", and the chrome client set below is a
		// JSBridgeWebChromeClient on the same WebView.
		JSBridge.register(activity, "bridge", BridgeImpl.class);

		detailView.getWebView().setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String s) {
				// The method returns true on every path, so the WebView never follows a link by
				// itself: tel: links open the dialer, http and https pages load back into this
				// WebView, and any other scheme goes out as an ACTION_VIEW intent.
				if (s.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(s));
					try {
						activity.startActivity(intent);
					} catch (Throwable e) {
						LogUtil.log("MsgDetailAcPresenter--" + "initWebView--shouldOverrideUrlLoading--" + "throwable-->" + e.toString());
					}
				} else if (s.startsWith("http:") || s.startsWith("https:")) {
					webView.loadUrl(s);
				} else {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
					LogUtil.log("MsgDetailAcPresenter--" + "initWebView--shouldOverrideUrlLoading-" + "intent-scheme-->" + intent.getScheme());
					try {
						activity.startActivity(intent);
					} catch (Throwable e) {
						LogUtil.log("WebViewAcAdPresenter--initWebView--shouldOverrideUrlLoading--throwable-->" + e.toString());
					}
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				LogUtil.log("WebViewAcAdPresenter" + "_" + "initWebView_onPageFinished--UserAgentString-->" + detailView.getWebView().getSettings().getUserAgentString());
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// Failed images or other sub-resources are ignored; only a failed top-level
				// document shows the error layout.
				if (request.isForMainFrame()) {
					showErrorView();
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				showErrorView();
			}
		});
		detailView.getWebView().setWebChromeClient(new JSBridgeWebChromeClient() {
			// Empty body, so load progress is shown nowhere.
			@Override
			public void onProgressChanged(WebView webView, int newProgress) {
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}

			@Override
			public View getVideoLoadingProgressView() {
				// A blank full-size frame serves as the placeholder while a video buffers.
				FrameLayout frameLayout = new FrameLayout(context);
				frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				return frameLayout;
			}

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				showCustomView(view, callback);
			}

			@Override
			public void onHideCustomView() {
				hideCustomView();
			}
		});
	}

	/**
	 * 方法描述：加载消息详情
	 * 方法名：loadMessageDetail
	 * 返回值：void
	 */
	@Override
	public void onLoadMore() {
		// showLoading also hides an earlier error layout, so a retry from the reload button clears
		// the previous failure first.
		showLoading();
		Map<String, String> params = new HashMap<>();
		params.put("r", "category/get-message-detail");
		// Joining with an empty string turns an absent extra into the text "null".
		params.put("messageId", messageId + "");
		// The request runs on the io scheduler and callbacks come back on the main thread, which
		// showDetail and showErrorView need because they change views.
		ApiClient.create2("http://mapi.shop.example/").getMessageDetail(RequestParams.build(params, activity))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableObserver<ResponseMessageDetail>() {
					@Override
					public void onNext(ResponseMessageDetail value) {
						showDetail(value);
					}

					@Override
					public void onError(Throwable e) {
						// Loading is hidden before the error layout is shown; the stack trace goes
						// only to the log.
						hideLoading();
						showErrorView();
						LogUtil.log("MessageAcPresenter" + "--->" + Log.getStackTraceString(e));
					}

					@Override
					public void onComplete() {
					}
				});
	}

	/**
	 * Black cover laid over the whole window during fullscreen video; onTouchEvent returns true,
	 * so touches that reach it stop there instead of passing to the page below.
	 */
	static class FullScreenBlackLayout extends FrameLayout {
		public FullScreenBlackLayout(Context context) {
			super(context);
			setBackgroundColor(context.getResources().getColor(android.R.color.black));
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return true;
		}
	}


	/**
	 * 方法描述：视频播放全屏
	 * 方法名：showCustomView
	 * 返回值：void
	 */
	private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		// if a view already exists then immediately terminate the new one
		if (customView != null) {
			// Only one fullscreen view at a time: while one is showing, a new request is refused
			// by telling its callback it is already hidden.
			callback.onCustomViewHidden();
			return;
		}
		// The container goes into the decor view, so the video sits above the activity's whole
		// layout.
		FrameLayout decorView = (FrameLayout) detailView.getActivity().getWindow().getDecorView();
		customViewContainer = new FullScreenBlackLayout(this.context);
		customViewContainer.addView(view, FULL_SCREEN_PARAMS);
		decorView.addView(customViewContainer, FULL_SCREEN_PARAMS);
		// A non-null customView marks fullscreen as active; hideCustomView and the guard above
		// test it.
		customView = view;
		customViewCallback = callback;
	}

	/**
	 * 方法描述：退出视频全屏
	 * 方法名：hideCustomView
	 * 返回值：void
	 */
	private void hideCustomView() {
		// Ignored when nothing is fullscreen, which also keeps the callback below from being used
		// before one was stored.
		if (customView == null) {
			return;
		}
		FrameLayout decorView = (FrameLayout) detailView.getActivity().getWindow().getDecorView();
		decorView.removeView(customViewContainer);
		customViewContainer = null;
		customView = null;
		customViewCallback.onCustomViewHidden();
	}


	/**
	 * 方法描述：隐藏加载中布局
	 * 方法名：hideLoading
	 * 返回值：void
	 */
	private void hideLoading() {
		// Does nothing when the view returns no error layout; the same check guards showLoading
		// and showErrorView.
		if (detailView.getErrorLayout() != null) {
			detailView.getLoadingLayout().setVisibility(View.GONE);
		}
	}

	/**
	 * 方法描述：显示加载中布局
	 * 方法名：showLoading
	 * 返回值：void
	 */
	private void showLoading() {
		if (detailView.getErrorLayout() != null) {
			detailView.getErrorLayout().setVisibility(View.GONE);
			detailView.getLoadingLayout().setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 方法描述：显示错误布局
	 * 方法名：showErrorView
	 * 返回值：void
	 */
	private void showErrorView() {
		if (detailView.getErrorLayout() != null) {
			detailView.getErrorLayout().setVisibility(View.VISIBLE);
			// A fresh listener replaces the earlier one on each error, so repeated failures still
			// give one onLoadMore per tap.
			detailView.getReloadButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onLoadMore();
				}
			});
		}
	}

	/**
	 * 方法描述：显示消息详情内容
	 * 方法名：showDetail
	 * 返回值：void
	 */
	private void showDetail(ResponseMessageDetail responseMessageDetail) {
		hideLoading();
		// Status 0 counts as success, any other shows the error layout; with status 0 and null
		// data the loading layout is hidden and the WebView keeps what it had.
		if (responseMessageDetail.getStatus() == 0) {
			ResponseMessageDetail.DataBean dataBean = responseMessageDetail.getData();
			if (dataBean != null) {
				String imgUrl = dataBean.getContent();
				try {
					// Content is URL-decoded as UTF-8, e.g. "%3Cp%3Ehi+there%3C%2Fp%3E" becomes
					// "<p>hi there</p>"; if the charset were refused, the raw text would be used.
					imgUrl = URLDecoder.decode(imgUrl, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// The decoded text is wrapped by HtmlTemplate.wrapInHtmlPage and handed to the
				// view's loadHtml.
				detailView.getWebView().loadHtml(HtmlTemplate.wrapInHtmlPage(imgUrl));
			}
		} else {
			// 显示错误视图
			showErrorView();
		}
	}
}
