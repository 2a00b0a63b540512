/*
 * Connects the eight view fields of a PointWithdrawRecordReListVH to their views in the inflated
 * row, and clears them in unbind. Every lookup is required, so the row layout must contain all
 * eight ids, and each view must match its field type. The two fail-reason texts and the arrow are
 * cast to the AppCompat classes, and the fail-reason container to RelativeLayout. The holder's
 * constructor triggers bind through ButterKnife.bind, so the fields are set before bindData runs.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class PointWithdrawRecordReListVH$$ViewBinder<T extends PointWithdrawRecordReListVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source and cast to the field's type; a missing id or a wrong type
   * raises an error that names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_withdraw_account = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_account, "field 'tv_withdraw_account'"), R.id.tv_withdraw_account, "field 'tv_withdraw_account'");
    target.tv_withdraw_status_str = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_status_str, "field 'tv_withdraw_status_str'"), R.id.tv_withdraw_status_str, "field 'tv_withdraw_status_str'");
    target.tv_withdraw_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_time, "field 'tv_withdraw_time'"), R.id.tv_withdraw_time, "field 'tv_withdraw_time'");
    target.tv_withdraw_amount = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_amount, "field 'tv_withdraw_amount'"), R.id.tv_withdraw_amount, "field 'tv_withdraw_amount'");
    target.tv_faile_reason = finder.castView((View) finder.findRequiredView(source, R.id.tv_faile_reason, "field 'tv_faile_reason'"), R.id.tv_faile_reason, "field 'tv_faile_reason'");
    target.img_arrow = finder.castView((View) finder.findRequiredView(source, R.id.img_arrow, "field 'img_arrow'"), R.id.img_arrow, "field 'img_arrow'");
    target.layout_fail_reason = finder.castView((View) finder.findRequiredView(source, R.id.layout_fail_reason, "field 'layout_fail_reason'"), R.id.layout_fail_reason, "field 'layout_fail_reason'");
    target.tv_faile_reason1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_faile_reason1, "field 'tv_faile_reason1'"), R.id.tv_faile_reason1, "field 'tv_faile_reason1'");
  }

  /**
   * Releases the view references; bindData would fail on the null fields afterwards.
   */
  @Override public void unbind(T target) {
    target.tv_withdraw_account = null;
    target.tv_withdraw_status_str = null;
    target.tv_withdraw_time = null;
    target.tv_withdraw_amount = null;
    target.tv_faile_reason = null;
    target.img_arrow = null;
    target.layout_fail_reason = null;
    target.tv_faile_reason1 = null;
  }
}
