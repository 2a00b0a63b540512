/*
 * Fills the five view fields of a SearchNewFilterActivityVH from its row view, finding each id
 * through the Finder and casting it to the field's type, while unbind sets all five back to null.
 */
package com.quamedex.shoppingguide.page.search.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * Writes the holder's package-private fields directly, so it lives in the holder's package and
 * works for any subtype.
 */
public class SearchNewFilterActivityVH$$ViewBinder<T extends SearchNewFilterActivityVH> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// One variable is reused for each lookup before its cast into the matching field.
		View view;
		view = finder.findRequiredView(source, R.id.relative_search_new_act_filter_base, "field 'relative_search_new_act_filter_base'");
		target.relative_search_new_act_filter_base = finder.castView(view, R.id.relative_search_new_act_filter_base, "field 'relative_search_new_act_filter_base'");
		view = finder.findRequiredView(source, R.id.cbx_search_new_act_filter, "field 'cbx_search_new_act_filter'");
		target.cbx_search_new_act_filter = finder.castView(view, R.id.cbx_search_new_act_filter, "field 'cbx_search_new_act_filter'");
		view = finder.findRequiredView(source, R.id.tv_search_new_act_filter_remind, "field 'tv_search_new_act_filter_remind'");
		target.tv_search_new_act_filter_remind = finder.castView(view, R.id.tv_search_new_act_filter_remind, "field 'tv_search_new_act_filter_remind'");
		view = finder.findRequiredView(source, R.id.tv_search_new_act_filter_str, "field 'tv_search_new_act_filter_str'");
		target.tv_search_new_act_filter_str = finder.castView(view, R.id.tv_search_new_act_filter_str, "field 'tv_search_new_act_filter_str'");
		view = finder.findRequiredView(source, R.id.tv_search_new_act_filter_last_str, "field 'tv_search_new_act_filter_last_str'");
		target.tv_search_new_act_filter_last_str = finder.castView(view, R.id.tv_search_new_act_filter_last_str, "field 'tv_search_new_act_filter_last_str'");
	}

	@Override
	public void unbind(T target) {
		target.relative_search_new_act_filter_base = null;
		target.cbx_search_new_act_filter = null;
		target.tv_search_new_act_filter_remind = null;
		target.tv_search_new_act_filter_str = null;
		target.tv_search_new_act_filter_last_str = null;
	}
}
