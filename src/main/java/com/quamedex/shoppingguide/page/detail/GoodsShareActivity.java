/*
 * Shows the share screen for a goods item: a title bar, error and loading panels, a goods card, a
 * share text editor and a share picture list. It hands itself to a GoodsSharePresenter, which is
 * asked to read the intent and set up the view. The GoodsDetailPageView getters expose the bound
 * views under interface names, several of them shop-style; for example, getShopNameText returns
 * tv_goods_title. initViews must run before initListeners, because initListeners calls the
 * presenter that initViews creates.
 */
package com.quamedex.shoppingguide.page.detail;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.presenter.GoodsSharePresenter;
import com.quamedex.shoppingguide.page.detail.presenter.GoodsShareContract;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.ScrollEditText;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.dtk.lib_view.MarqueeTextView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

public class GoodsShareActivity extends BaseActivity implements
    GoodsDetailPageView {
  /**
   * Filled by GoodsShareActivity$$ViewBinder from these ids. The fields are package-visible so the
   * binder can assign them, and they are null before binding and after unbind.
   */
  @Bind(R.id.tv_goods_list_title)
  TextView tvGoodsListTitle;
  @Bind(R.id.linear_left_back)
  LinearLayout linearRightBack;
  @Bind(R.id.linear_net_error_reload)
  LinearLayout linearErrorReload;
  @Bind(R.id.tv_net_error_go_net_setting)
  TextView tvNetErrorGoNetSetting;
  @Bind(R.id.btn_net_error_reload)
  Button btnErrorReload;
  @Bind(R.id.ll_title_bar)
  LinearLayout ll_title_bar;
  @Bind(R.id.linear_loading)
  LinearLayout linearLoading;
  @Bind(R.id.custom_dialog_progress_message)
  TextView tvLoadingMessage;
  @Bind(R.id.linear_share_text_content_base)
  LinearLayout linear_share_text_content_base;
  @Bind(R.id.cst_goods_share_code_pic_base)
  ConstraintLayout cst_goods_share_code_pic_base;
  @Bind(R.id.linear_goods_share_code_pic_base)
  LinearLayout linear_goods_share_code_pic_base;
  @Bind(R.id.img_goods_pic)
  ImageView img_goods_pic;
  @Bind(R.id.tv_goods_title)
  TextView tv_goods_title;
  @Bind(R.id.tv_goods_price_tag)
  TextView tv_goods_price_tag;
  @Bind(R.id.tv_goods_price)
  TextView tv_goods_price;
  @Bind(R.id.tv_goods_price_original)
  TextView tv_goods_price_original;
  @Bind(R.id.img_goods_tb_detail_url_code)
  ImageView img_goods_tb_detail_url_code;
  @Bind(R.id.tv_goods_coupon_value)
  TextView tv_goods_coupon_value;
  @Bind(R.id.tv_goods_overdue)
  TextView tv_goods_overdue;
  @Bind(R.id.edt_share_text)
  ScrollEditText edt_share_text;
  @Bind(R.id.linear_goods_share_text)
  LinearLayout linear_goods_share_text;
  @Bind(R.id.linear_goods_share_pic)
  LinearLayout linear_goods_share_pic;
  @Bind(R.id.linear_share_goods_remind)
  LinearLayout linear_share_goods_remind;
  @Bind(R.id.tv_share_goods_remind)
  MarqueeTextView tv_share_goods_remind;
  @Bind(R.id.linear_share_goods_remind_rule)
  LinearLayout linear_share_goods_remind_rule;
  @Bind(R.id.recycler_share_pic)
  RecyclerView recycler_share_pic;
  @Bind(R.id.tv_make_poster)
  AppCompatTextView tv_make_poster;
  // Skeleton
  private SkeletonScreen skeletonScreen;

  /**
   * Placeholder only; initData replaces it before showing it in tvGoodsListTitle.
   */
  private String title = "Title";

  /**
   * Null until initViews runs, and initListeners dereferences it.
   */
  private GoodsShareContract presenter;

  @Override
  public void initViews() {
    // Passes this activity as the view, giving the presenter access to the getters below.
    presenter = new GoodsSharePresenter(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initParams() {
    // tag and intent are inherited fields. The extra is prefixed with an underscore, e.g. "detail"
    // gives "_detail". A missing extra gives "_null", because Java string concatenation turns a
    // null into the text null.
    tag = "_" + intent.getStringExtra("intent_tag");
  }

  @Override
  protected void initListeners() {
    // The presenter is asked to read the intent before initView runs with 70002.
    presenter.readIntentData();
    presenter.initView(70002);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_goods_detail_share;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title = "分享商品";
    // The activity itself is the listener; onClick below maps the linear_left_back id to finish.
    linearRightBack.setOnClickListener(this);
    tvGoodsListTitle.setText(title);
    StatusBarUtil.setStatusBar(this, ll_title_bar, true);
    initNetSettingListener();

    // A previous skeleton is hidden before the reference is replaced, so a repeated initData does
    // not leave an unreachable shimmer on the editor.
    if (skeletonScreen != null) {
      skeletonScreen.hide();
    }
    // Overlays edt_share_text with the text placeholder layout and a 1000 ms shimmer at angle 0.
    // It stays until hide is called on the instance returned by getSkeletonLoader.
    skeletonScreen = Skeleton
        .bind(edt_share_text)
        .load(R.layout.view_item_skeleton_style_text)
        .duration(1000)
        .color(R.color.skeleton_shimmer_color)
        .angle(0).show();
  }

  @Override
  public void onClick(View v) {
    // Only the back view's id is matched; clicks from any other view fall through with no action.
    switch (v.getId()) {
      case R.id.linear_left_back:
        finish();
        break;
    }
  }

  @Override
  public Activity getContextActivity() {
    return this;
  }

  @Override
  public LinearLayout getLoadingPanel() {
    // Returns linearErrorReload, the panel bound to linear_net_error_reload; linearLoading is not
    // returned by any getter.
    return linearErrorReload;
  }

  @Override
  public Button getRetryAction() {
    return btnErrorReload;
  }

  @Override
  public TextView getShopNameText() {
    return tv_goods_title;
  }

  @Override
  public TextView getShopScoreText() {
    return tv_goods_price_tag;
  }

  @Override
  public TextView getShopFansText() {
    return tv_goods_price;
  }

  @Override
  public TextView getShopDescText() {
    return tv_goods_price_original;
  }

  @Override
  public ImageView getShopLogo() {
    return img_goods_tb_detail_url_code;
  }

  @Override
  public TextView getShopTagText() {
    return tv_goods_coupon_value;
  }

  @Override
  public TextView getShopStatusText() {
    return tv_goods_overdue;
  }

  @Override
  public ScrollEditText getRemarkInput() {
    return edt_share_text;
  }

  @Override
  public LinearLayout getFooterPanel() {
    return linear_goods_share_text;
  }

  @Override
  public LinearLayout getMiddlePanel() {
    return linear_goods_share_pic;
  }

  @Override
  public LinearLayout getHeaderPanel() {
    return linear_share_goods_remind;
  }

  @Override
  public MarqueeTextView getMarqueeTitle() {
    return tv_share_goods_remind;
  }

  @Override
  public LinearLayout getEmptyPanel() {
    return linear_share_goods_remind_rule;
  }

  @Override
  public RecyclerView getDetailList() {
    return recycler_share_pic;
  }

  @Override
  public AppCompatTextView getNoticeText() {
    return tv_make_poster;
  }

  // ======================== 初始化方法 ========================
  public void initNetSettingListener() {
    // Opens the system network settings through NetSettingUtil when the error panel's settings
    // link is tapped, using this activity as context.
    tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NetSettingUtil.openNetSetting(GoodsShareActivity.this);
      }
    });
  }

  /**
   * Null until initData runs; after that it returns the most recent skeleton, whose hide clears
   * the shimmer from edt_share_text.
   */
  @Override
  public SkeletonScreen getSkeletonLoader() {
    return skeletonScreen;
  }
}
