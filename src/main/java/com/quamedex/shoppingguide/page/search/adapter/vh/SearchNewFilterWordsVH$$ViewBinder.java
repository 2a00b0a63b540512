/*
 * Assigns the three view fields of a SearchNewFilterWordsVH from views looked up by resource id
 * through a ButterKnife.Finder, and sets them back to null on unbind. bind must run before the
 * holder touches those fields. After unbind they must not be used again until bind runs.
 */
package com.quamedex.shoppingguide.page.search.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.NoScrollGridView;

public class SearchNewFilterWordsVH$$ViewBinder <T extends SearchNewFilterWordsVH> implements ButterKnife.ViewBinder
        <T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the source, and the quoted field name
        // goes into that error message. castView then converts the found view to the field's
        // declared type, here LinearLayout.
        target.frame_search_modules_word_filter = (LinearLayout) finder.castView((View) finder.findRequiredView
                (source, R
                .id.frame_search_modules_word_filter, "field 'frame_search_modules_word_filter'"), R.id
                .frame_search_modules_word_filter, "field 'frame_search_modules_word_filter'");
        target.linear_search_modules_word_filter_gird_base = (LinearLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.linear_search_modules_word_filter_gird_base, "field " +
                        "'linear_search_modules_word_filter_gird_base'"), R.id
                .linear_search_modules_word_filter_gird_base, "field " +
                "'linear_search_modules_word_filter_gird_base'");
        // The grid field is typed as the app's NoScrollGridView, so the layout must hold that
        // widget class under this id or the cast fails.
        target.gird_search_modules_word_filter = (NoScrollGridView) finder.castView((View) finder
                .findRequiredView(source, R.id.gird_search_modules_word_filter, "field " +
                        "'gird_search_modules_word_filter'"), R.id.gird_search_modules_word_filter, "field " +
                "'gird_search_modules_word_filter'");
    }

    @Override
    public void unbind(T target) {
        target.frame_search_modules_word_filter = null;
        target.linear_search_modules_word_filter_gird_base = null;
        target.gird_search_modules_word_filter = null;
    }
}
