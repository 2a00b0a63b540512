/*
 * Copies view references from an inflated layout into the annotated fields of a
 * GoodsShareActivity, and clears them again. bind walks the fields in declaration order. For each
 * one it asks the Finder for the view with the matching resource id, casts it to the field's
 * declared type and stores it straight into the package-visible field. unbind sets the same fields
 * back to null, so the activity holds no views afterwards. Views read through these fields are
 * only valid between a bind and the following unbind.
 */
package com.quamedex.shoppingguide.page.detail;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.ScrollEditText;
import com.dtk.lib_view.MarqueeTextView;

/**
 * Typed on T so subclasses of GoodsShareActivity reuse the same binder. The fields are written
 * directly from this class, so they cannot be private in the activity.
 */
public class GoodsShareActivity$$ViewBinder<T extends GoodsShareActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches, such as the activity or its root view. When an id is
   * absent from that layout, findRequiredView fails with an error quoting the description string,
   * e.g. "field 'tvGoodsListTitle'", so binding stops at that field instead of storing a null.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // into castView on the next line.
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    // castView takes its target type from the field being assigned, here TextView. A view of
    // another type at this id makes it fail with the same description.
    target.tvGoodsListTitle = finder.castView(view, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    // The field is named linearRightBack but is looked up under linear_left_back, matching its
    // @Bind id. Renaming either side means keeping this pair in step with the annotation.
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearRightBack'");
    target.linearRightBack = finder.castView(view, R.id.linear_left_back, "field 'linearRightBack'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'll_title_bar'");
    target.ll_title_bar = finder.castView(view, R.id.ll_title_bar, "field 'll_title_bar'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    // The id custom_dialog_progress_message is not built from the field name, so only the
    // description string ties an error here to tvLoadingMessage.
    view = finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
    target.tvLoadingMessage = finder.castView(view, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
    view = finder.findRequiredView(source, R.id.linear_share_text_content_base, "field 'linear_share_text_content_base'");
    target.linear_share_text_content_base = finder.castView(view, R.id.linear_share_text_content_base, "field 'linear_share_text_content_base'");
    // This is the single ConstraintLayout field; changing that layout element to another type
    // would make castView reject it.
    view = finder.findRequiredView(source, R.id.cst_goods_share_code_pic_base, "field 'cst_goods_share_code_pic_base'");
    target.cst_goods_share_code_pic_base = finder.castView(view, R.id.cst_goods_share_code_pic_base, "field 'cst_goods_share_code_pic_base'");
    view = finder.findRequiredView(source, R.id.linear_goods_share_code_pic_base, "field 'linear_goods_share_code_pic_base'");
    target.linear_goods_share_code_pic_base = finder.castView(view, R.id.linear_goods_share_code_pic_base, "field 'linear_goods_share_code_pic_base'");
    view = finder.findRequiredView(source, R.id.img_goods_pic, "field 'img_goods_pic'");
    target.img_goods_pic = finder.castView(view, R.id.img_goods_pic, "field 'img_goods_pic'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'tv_goods_title'");
    target.tv_goods_title = finder.castView(view, R.id.tv_goods_title, "field 'tv_goods_title'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_tag, "field 'tv_goods_price_tag'");
    target.tv_goods_price_tag = finder.castView(view, R.id.tv_goods_price_tag, "field 'tv_goods_price_tag'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tv_goods_price'");
    target.tv_goods_price = finder.castView(view, R.id.tv_goods_price, "field 'tv_goods_price'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_original, "field 'tv_goods_price_original'");
    target.tv_goods_price_original = finder.castView(view, R.id.tv_goods_price_original, "field 'tv_goods_price_original'");
    view = finder.findRequiredView(source, R.id.img_goods_tb_detail_url_code, "field 'img_goods_tb_detail_url_code'");
    target.img_goods_tb_detail_url_code = finder.castView(view, R.id.img_goods_tb_detail_url_code, "field 'img_goods_tb_detail_url_code'");
    view = finder.findRequiredView(source, R.id.tv_goods_coupon_value, "field 'tv_goods_coupon_value'");
    target.tv_goods_coupon_value = finder.castView(view, R.id.tv_goods_coupon_value, "field 'tv_goods_coupon_value'");
    view = finder.findRequiredView(source, R.id.tv_goods_overdue, "field 'tv_goods_overdue'");
    target.tv_goods_overdue = finder.castView(view, R.id.tv_goods_overdue, "field 'tv_goods_overdue'");
    // edt_share_text is cast to the custom ScrollEditText, so the layout must declare that widget
    // class or a subclass at this id.
    view = finder.findRequiredView(source, R.id.edt_share_text, "field 'edt_share_text'");
    target.edt_share_text = finder.castView(view, R.id.edt_share_text, "field 'edt_share_text'");
    view = finder.findRequiredView(source, R.id.linear_goods_share_text, "field 'linear_goods_share_text'");
    target.linear_goods_share_text = finder.castView(view, R.id.linear_goods_share_text, "field 'linear_goods_share_text'");
    view = finder.findRequiredView(source, R.id.linear_goods_share_pic, "field 'linear_goods_share_pic'");
    target.linear_goods_share_pic = finder.castView(view, R.id.linear_goods_share_pic, "field 'linear_goods_share_pic'");
    view = finder.findRequiredView(source, R.id.linear_share_goods_remind, "field 'linear_share_goods_remind'");
    target.linear_share_goods_remind = finder.castView(view, R.id.linear_share_goods_remind, "field 'linear_share_goods_remind'");
    // Cast to MarqueeTextView, so a plain TextView at this id would fail the cast.
    view = finder.findRequiredView(source, R.id.tv_share_goods_remind, "field 'tv_share_goods_remind'");
    target.tv_share_goods_remind = finder.castView(view, R.id.tv_share_goods_remind, "field 'tv_share_goods_remind'");
    view = finder.findRequiredView(source, R.id.linear_share_goods_remind_rule, "field 'linear_share_goods_remind_rule'");
    target.linear_share_goods_remind_rule = finder.castView(view, R.id.linear_share_goods_remind_rule, "field 'linear_share_goods_remind_rule'");
    // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
    view = finder.findRequiredView(source, R.id.recycler_share_pic, "field 'recycler_share_pic'");
    target.recycler_share_pic = finder.castView(view, R.id.recycler_share_pic, "field 'recycler_share_pic'");
    view = finder.findRequiredView(source, R.id.tv_make_poster, "field 'tv_make_poster'");
    target.tv_make_poster = finder.castView(view, R.id.tv_make_poster, "field 'tv_make_poster'");
  }

  /**
   * Clears exactly the 27 fields set in bind, so the activity no longer keeps the view tree
   * reachable. Code that touches these fields after unbind gets a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tvGoodsListTitle = null;
    target.linearRightBack = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.ll_title_bar = null;
    target.linearLoading = null;
    target.tvLoadingMessage = null;
    target.linear_share_text_content_base = null;
    target.cst_goods_share_code_pic_base = null;
    target.linear_goods_share_code_pic_base = null;
    target.img_goods_pic = null;
    target.tv_goods_title = null;
    target.tv_goods_price_tag = null;
    target.tv_goods_price = null;
    target.tv_goods_price_original = null;
    target.img_goods_tb_detail_url_code = null;
    target.tv_goods_coupon_value = null;
    target.tv_goods_overdue = null;
    target.edt_share_text = null;
    target.linear_goods_share_text = null;
    target.linear_goods_share_pic = null;
    target.linear_share_goods_remind = null;
    target.tv_share_goods_remind = null;
    target.linear_share_goods_remind_rule = null;
    target.recycler_share_pic = null;
    target.tv_make_poster = null;
  }
}
