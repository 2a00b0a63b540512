/*
 * Fills the nine view fields of a SearchNewBrandVH from its row view and clears them again. bind
 * finds each id through the Finder and then casts the view to the field's type. The string passed
 * with each lookup names the field in the error reported when a required view is missing or has
 * the wrong type. unbind sets the same nine fields back to null, so the holder stops referencing
 * the row's views.
 */
package com.quamedex.shoppingguide.page.search.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * Works for any subtype of SearchNewBrandVH and writes its package-private fields directly, so it
 * has to stay in the holder's package.
 */
public class SearchNewBrandVH$$ViewBinder<T extends SearchNewBrandVH> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// One variable is reused for every lookup; each cast finishes before the next find
		// overwrites it.
		View view;
		view = finder.findRequiredView(source, R.id.linear_search_new_brand_base, "field 'linear_search_new_brand_base'");
		target.linear_search_new_brand_base = finder.castView(view, R.id.linear_search_new_brand_base, "field 'linear_search_new_brand_base'");
		view = finder.findRequiredView(source, R.id.img_search_new_brand_logo, "field 'img_search_new_brand_logo'");
		target.img_search_new_brand_logo = finder.castView(view, R.id.img_search_new_brand_logo, "field 'img_search_new_brand_logo'");
		view = finder.findRequiredView(source, R.id.tv_search_new_brand_name, "field 'tv_search_new_brand_name'");
		target.tv_search_new_brand_name = finder.castView(view, R.id.tv_search_new_brand_name, "field 'tv_search_new_brand_name'");
		view = finder.findRequiredView(source, R.id.linear_search_new_brand_words_base, "field 'linear_search_new_brand_words_base'");
		target.linear_search_new_brand_words_base = finder.castView(view, R.id.linear_search_new_brand_words_base, "field 'linear_search_new_brand_words_base'");
		view = finder.findRequiredView(source, R.id.tv_search_new_brand_words, "field 'tv_search_new_brand_words'");
		target.tv_search_new_brand_words = finder.castView(view, R.id.tv_search_new_brand_words, "field 'tv_search_new_brand_words'");
		view = finder.findRequiredView(source, R.id.tv_search_new_brand_left_words, "field 'tv_search_new_brand_left_words'");
		target.tv_search_new_brand_left_words = finder.castView(view, R.id.tv_search_new_brand_left_words, "field 'tv_search_new_brand_left_words'");
		view = finder.findRequiredView(source, R.id.tv_search_new_brand_right_words, "field 'tv_search_new_brand_right_words'");
		target.tv_search_new_brand_right_words = finder.castView(view, R.id.tv_search_new_brand_right_words, "field 'tv_search_new_brand_right_words'");
		view = finder.findRequiredView(source, R.id.ctl_search_new_brand_banner_base, "field 'ctl_search_new_brand_banner_base'");
		target.ctl_search_new_brand_banner_base = finder.castView(view, R.id.ctl_search_new_brand_banner_base, "field 'ctl_search_new_brand_banner_base'");
		view = finder.findRequiredView(source, R.id.img_search_new_brand_banner, "field 'img_search_new_brand_banner'");
		target.img_search_new_brand_banner = finder.castView(view, R.id.img_search_new_brand_banner, "field 'img_search_new_brand_banner'");
	}

	@Override
	public void unbind(T target) {
		target.linear_search_new_brand_base = null;
		target.img_search_new_brand_logo = null;
		target.tv_search_new_brand_name = null;
		target.linear_search_new_brand_words_base = null;
		target.tv_search_new_brand_words = null;
		target.tv_search_new_brand_left_words = null;
		target.tv_search_new_brand_right_words = null;
		target.ctl_search_new_brand_banner_base = null;
		target.img_search_new_brand_banner = null;
	}
}
