/*
 * Shows a titled web page with pull-to-refresh, a back bar, reload controls and a network-error
 * panel, while the presenter (a WebViewNativePresenter built in initViews) does the loading
 * through loadUrl3 and reload3. The activity exposes its views through the WebViewPageView
 * getters, styles the title bar from the intent's title, and turns taps and the pull-down gesture
 * into presenter calls. initViews must run before initData, which dereferences presenter, and the
 * hardware back key walks web history before leaving.
 */
package com.quamedex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.web.presenter.NativeWebViewPresenter;
import com.quamedex.shoppingguide.page.web.presenter.WebViewNativePresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.dtk.lib_base.statusbar.StatusBarModeUtil;

import im.delight.android.webview.AdvancedWebView;

public class WebViewNativeActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, WebViewPageView {

   @Bind(R.id.linear_web_back)
   LinearLayout linearWebBack;//返回
   @Bind(R.id.tv_web_title)
   TextView tvWebTitle;//标题
   @Bind(R.id.linear_web_refresh)
   LinearLayout linearWebRefresh;//刷新

   @Bind(R.id.linear_web_reload)
   LinearLayout linearWebReload;

   @Bind(R.id.linear_web_tv_click)
   LinearLayout linear_web_tv_click;

   @Bind(R.id.img_back)
   ImageView img_back;//返回
   @Bind(R.id.tv_web_click_title)
   TextView tv_web_click_title;

   @Bind(R.id.image_web_reload)
   ImageView imageWebReload;


   @Bind(R.id.progress_webview_ad)
   ProgressBar progressWebViewAd;//进度条
   @Bind(R.id.linear_loading)
   LinearLayout linearLoading;//加载中布局
   @Bind(R.id.linear_net_error_reload)
   LinearLayout linearErrorReload;//网络错误
   @Bind(R.id.tv_net_error_go_net_setting)
   TextView tvNetErrorGoNetSetting;//设置网络
   @Bind(R.id.btn_net_error_reload)
   Button btnErrorReload;//网络错误重试按钮
   @Bind(R.id.swipeToLoadLayout)
   SwipeToLoadLayout mSwipeToLoadLayout;// 刷新布局
   @Bind(R.id.swipe_target)
   AdvancedWebView webviewNative;//webview控件

   @Bind(R.id.layout_root)
   RelativeLayout layout_root;
   @Bind(R.id.layout_title)
   LinearLayout layout_title;


   @Bind(R.id.webview_title)
   LinearLayout webview_title;

   /**
    * Defaults to empty so applyTitleStyle and the title text have a value when the intent carries
    * no "intent_title".
    */
   private String title = "";
   //P层
   private NativeWebViewPresenter presenter;

   public void bindNetSettingClick() {
      tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            NetSettingUtil.openNetSetting(WebViewNativeActivity.this);
         }
      });
   }

   public void finishPage() {
      finish();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_webview_native;
   }

   @Override
   public void initData(Bundle savedInstanceState) {
      String activityTitle = intent.getStringExtra("intent_title");
      // Only a non-null extra replaces the default; an empty string still gets through and then
      // skips all styling.
      if (activityTitle != null) {
         title = activityTitle;
      }
      tvWebTitle.setText(title);
      applyTitleStyle(title);

      // Pulling down the swipe layout calls onRefresh, which reruns loadUrl3.
      mSwipeToLoadLayout.setOnRefreshListener(this);
      // 监听各类回调事件
      linearWebBack.setOnClickListener(this);//返回
      linearWebReload.setOnClickListener(this);//重新加载
      linearWebRefresh.setOnClickListener(this);//刷新
      // init is issued before loadUrl3, and presenter is null unless initViews has already
      // assigned it.
      presenter.init();

      bindNetSettingClick();
      presenter.loadUrl3();
   }

   public void applyTitleStyle(String title) {
      // An empty title returns without touching the status bar or colors; for example, a missing
      // intent_title leaves title "" and the page keeps its inflated styling.
      if (!TextUtils.isEmpty(title)) {
         // Both help-title resources get the themed background on root and title bar, white title
         // text, a white back icon and the themed status-bar mode; the two branches differ only in
         // statement order.
         if (TextUtils.equals(getString(R.string.app_title_get_coupon_help), title)) {
            StatusBarUtil.fitStatusBar(this, layout_title, true);
            layout_root.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_norm_title_bac));
            StatusBarModeUtil.applyThemedMode(this);
            layout_title.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_norm_title_bac));
            tvWebTitle.setTextColor(Color.WHITE);
            img_back.setImageResource(R.drawable.icon_norm_back_white);
         } else if (TextUtils.equals(getString(R.string.app_title_get_coupon_help1), title)) {
            StatusBarUtil.fitStatusBar(this, layout_title, true);
            layout_root.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_norm_title_bac));
            tvWebTitle.setTextColor(Color.WHITE);
            StatusBarModeUtil.applyThemedMode(this);
            img_back.setImageResource(R.drawable.icon_norm_back_white);
            layout_title.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_norm_title_bac));
         } else {
            // Any other non-empty title fits the status bar with false instead of true and
            // switches to the default status-bar mode, leaving colors unchanged.
            StatusBarUtil.fitStatusBar(this, layout_title, false);
            StatusBarModeUtil.applyDefaultMode(this);
         }
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      if ("客服服务".equals(title)) {
      }
   }

   @Override
   protected void onPause() {
      super.onPause();
      if ("客服服务".equals(title)) {
      }
   }


   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Back is consumed only while the web view has history; otherwise the base Activity handling
      // runs.
      if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewNative.canGoBack()) {
         goBackOrExit();
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   /**
    * 返回上一页或关闭页面
    */
   private void goBackOrExit() {
      if (webviewNative.canGoBack()) {
         webviewNative.goBack();
      } else {
         finishPage();
      }
   }

   @Override
   protected void initParams() {
      // tag becomes "_" plus the address extra, e.g. "abc" gives "_abc", or "_null" if the extra
      // is missing.
      tag = "_" + intent.getStringExtra("intent_webview_address");
   }

   @Override
   public void initViews() {
      presenter = new WebViewNativePresenter(this);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Fills every @Bind field through WebViewNativeActivity$$ViewBinder; initData, the click
      // handlers and the getters read them.
      ButterKnife.bind(this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Destroys the web view after the base teardown so its resources go with the page.
      webviewNative.destroy();
   }

   @Override
   protected void initListeners() {

   }

   /**
    * 统一的点击事件处理
    *
    * @param v 点击的view
    */
   @Override
   public void onClick(View v) {
      // The view id decides the action: the back bar finishes, the refresh bar calls reload3, and
      // the reload bar calls loadUrl3; any other id falls to default and is ignored.
      switch (v.getId()) {
         case R.id.linear_web_back://返回
            finishPage();
            break;
         case R.id.linear_web_refresh://刷新
            presenter.reload3();
            break;
         case R.id.linear_web_reload:
            presenter.loadUrl3();
            break;
         default:
            break;
      }
   }


   @Override
   public Activity getActivity() {
      return this;
   }

   @Override
   public Intent getPageIntent() {
      return intent;
   }

   @Override
   public SwipeToLoadLayout getSwipeToLoadLayout() {
      return mSwipeToLoadLayout;
   }

   @Override
   public AdvancedWebView getWebView() {
      return webviewNative;
   }

   @Override
   public ProgressBar getProgressBar() {
      return progressWebViewAd;
   }

   @Override
   public TextView getTitleView() {
      return tvWebTitle;
   }

   @Override
   public LinearLayout getShareLayout() {
      return linear_web_tv_click;
   }

   @Override
   public TextView getSubtitleView() {
      return tv_web_click_title;
   }

   @Override
   public LinearLayout getBackLayout() {
      return linearWebReload;
   }

   @Override
   public ImageView getShareIcon() {
      return imageWebReload;
   }

   @Override
   public LinearLayout getErrorLayout() {
      return linearErrorReload;
   }

   @Override
   public Button getErrorReloadButton() {
      return btnErrorReload;
   }

   @Override
   public void onRefresh() {
      // Pull-to-refresh runs a full loadUrl3, the same call the reload bar makes, rather than
      // reload3.
      presenter.loadUrl3();
   }

   @Override
   public void exit() {
      // Shows the loading overlay; handleBack below hides it again.
      linearLoading.setVisibility(View.VISIBLE);
   }

   @Override
   public void handleBack() {
      linearLoading.setVisibility(View.GONE);
   }
}
