/*
 * Connects the ten view fields of a FooterViewHolder to its item view through ButterKnife's
 * ViewBinder contract. bind resolves the loading group, the error group, the normal end group and
 * the two other end layouts by id. unbind clears the same ten fields. Both methods must stay in
 * step with the @Bind fields of FooterViewHolder, since any field not set here is still null when
 * showStatus touches it.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_view.circularprogress.CircularProgressView;

/**
 * 说明：加载FooterView的ViewBinder
 */


public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when an id is missing, so the footer layout must define every one
        // of these ids; a missing one shows up at bind time rather than later in showStatus.
        target.linear_foot_view_loading = finder.castView((View) finder.findRequiredView(source, R.id.linear_foot_view_loading, "field 'linear_foot_view_loading'"), R.id.linear_foot_view_loading, "field 'linear_foot_view_loading'");
        target.progress = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.tv_load_prompt = finder.castView((View) finder.findRequiredView(source, R.id.tv_load_prompt, "field 'tv_load_prompt'"), R.id.tv_load_prompt, "field 'tv_load_prompt'");
        // Error group: container, icon and message, which showLoadError sizes and fills.
        target.linear_foot_view_error = finder.castView((View) finder.findRequiredView(source, R.id.linear_foot_view_error, "field 'linear_foot_view_error'"), R.id.linear_foot_view_error, "field 'linear_foot_view_error'");
        target.iv_load_error = finder.castView((View) finder.findRequiredView(source, R.id.iv_load_error, "field 'iv_load_error'"), R.id.iv_load_error, "field 'iv_load_error'");
        target.tv_load_error = finder.castView((View) finder.findRequiredView(source, R.id.tv_load_error, "field 'tv_load_error'"), R.id.tv_load_error, "field 'tv_load_error'");
        // Normal end group; showEndState writes its text only for action 200.
        target.linear_foot_view_end_normal = finder.castView((View) finder.findRequiredView(source, R.id.linear_foot_view_end_normal, "field 'linear_foot_view_end_normal'"), R.id.linear_foot_view_end_normal, "field 'linear_foot_view_end_normal'");
        target.tv_load_end_normal = finder.castView((View) finder.findRequiredView(source, R.id.tv_load_end_normal, "field 'tv_load_end_normal'"), R.id.tv_load_end_normal, "field 'tv_load_end_normal'");
        // The two other end layouts carry no text here; showEndState just switches their
        // visibility for actions 201 and 202.
        target.linear_foot_view_end_every_rush = finder.castView((View) finder.findRequiredView(source, R.id.linear_foot_view_end_every_rush, "field 'linear_foot_view_end_every_rush'"), R.id.linear_foot_view_end_every_rush, "field 'linear_foot_view_end_every_rush'");
        target.linear_foot_view_end_every_rush_new_year = finder.castView((View) finder.findRequiredView(source, R.id.linear_foot_view_end_every_rush_new_year, "field 'linear_foot_view_end_every_rush_new_year'"), R.id.linear_foot_view_end_every_rush_new_year, "field 'linear_foot_view_end_every_rush_new_year'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every field is null again, so any later showStatus call on this holder
        // would fail.
        target.linear_foot_view_loading = null;
        target.progress = null;
        target.tv_load_prompt = null;
        target.linear_foot_view_error = null;
        target.iv_load_error = null;
        target.tv_load_error = null;

        target.linear_foot_view_end_normal = null;
        target.tv_load_end_normal = null;

        target.linear_foot_view_end_every_rush = null;

        target.linear_foot_view_end_every_rush_new_year = null;
    }
}
