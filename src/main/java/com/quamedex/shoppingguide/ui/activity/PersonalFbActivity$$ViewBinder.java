/*
 * Binds the feedback screen's twelve annotated fields: the back button and title, the category
 * grid, the error goods block, the tag flow layout, the two input fields and the commit button.
 * bind resolves each ID from the source as a required view, casts it to the declared field type
 * and assigns it. unbind nulls the same twelve fields. Any ID missing from the layout stops
 * binding with an error that carries the quoted field description.
 */
package com.quamedex.shoppingguide.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PersonalFbActivity$$ViewBinder<T extends PersonalFbActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    // castView converts the found View to the field's type. If the layout declares an incompatible
    // widget class under this ID, the cast fails here with the field name in the message.
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.linear_grid_fb_category_base, "field 'linear_grid_fb_category_base'");
    target.linear_grid_fb_category_base = finder.castView(view, R.id.linear_grid_fb_category_base, "field 'linear_grid_fb_category_base'");
    view = finder.findRequiredView(source, R.id.grid_fb_category, "field 'grid_fb_category'");
    target.grid_fb_category = finder.castView(view, R.id.grid_fb_category, "field 'grid_fb_category'");
    view = finder.findRequiredView(source, R.id.linear_fb_error_goods_info, "field 'linear_fb_error_goods_info'");
    target.linear_fb_error_goods_info = finder.castView(view, R.id.linear_fb_error_goods_info, "field 'linear_fb_error_goods_info'");
    view = finder.findRequiredView(source, R.id.tv_fb_error_goods_name, "field 'tv_fb_error_goods_name'");
    target.tv_fb_error_goods_name = finder.castView(view, R.id.tv_fb_error_goods_name, "field 'tv_fb_error_goods_name'");
    view = finder.findRequiredView(source, R.id.flowlayout_fb_goods_error_category, "field 'flowlayout_fb_goods_error_category'");
    target.flowlayout_fb_goods_error_category = finder.castView(view, R.id.flowlayout_fb_goods_error_category, "field 'flowlayout_fb_goods_error_category'");
    view = finder.findRequiredView(source, R.id.edt_feedback_detail, "field 'edtFeedbackDetail'");
    // The detail ID is assigned to an EditText field, while the email ID below goes to a
    // CleanableEditText, so the layout must declare a compatible widget for each.
    target.edtFeedbackDetail = finder.castView(view, R.id.edt_feedback_detail, "field 'edtFeedbackDetail'");
    view = finder.findRequiredView(source, R.id.tv_feedback_detail_length, "field 'tvFeedbackDetailLength'");
    target.tvFeedbackDetailLength = finder.castView(view, R.id.tv_feedback_detail_length, "field 'tvFeedbackDetailLength'");
    view = finder.findRequiredView(source, R.id.edt_feedback_email, "field 'edtFeedbackEmail'");
    target.edtFeedbackEmail = finder.castView(view, R.id.edt_feedback_email, "field 'edtFeedbackEmail'");
    view = finder.findRequiredView(source, R.id.btn_feedback_commit, "field 'btnFeedbackCommit'");
    target.btnFeedbackCommit = finder.castView(view, R.id.btn_feedback_commit, "field 'btnFeedbackCommit'");
    view = finder.findRequiredView(source, R.id.layout_feedback_title, "field 'layout_feedback_title'");
    // The title container is bound last; the activity later passes it to the status bar helper.
    target.layout_feedback_title = finder.castView(view, R.id.layout_feedback_title, "field 'layout_feedback_title'");
  }

  @Override
  public void unbind(T target) {
    // Nulling here drops the target's view references, so these fields read as null after
    // unbinding.
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.linear_grid_fb_category_base = null;
    target.grid_fb_category = null;
    target.linear_fb_error_goods_info = null;
    target.tv_fb_error_goods_name = null;
    target.flowlayout_fb_goods_error_category = null;
    target.edtFeedbackDetail = null;
    target.tvFeedbackDetailLength = null;
    target.edtFeedbackEmail = null;
    target.btnFeedbackCommit = null;
    target.layout_feedback_title = null;
  }
}
