/*
 * Binds the six layout views of IndexCategoryPro2Fg to its fields in the ButterKnife style. bind
 * looks up each id under the given source, requires the view to exist and casts it to the field's
 * type, and unbind sets the same six fields back to null. The ids match the @Bind annotations on
 * the fragment's fields.
 */
package com.quamedex.shoppingguide.page.index.category;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class IndexCategoryPro2Fg$$ViewBinder<T extends IndexCategoryPro2Fg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with a message naming the field when the id is missing from
        // source, so binding stops at that view; castView then narrows the found View to the field
        // type (LinearLayout, TextView or Button).
        target.linearSearchKeywordBac = finder.castView(finder.<View>findRequiredView(source, R.id.linear_title_search_bac, "field 'linearSearchKeywordBac'"), R.id.linear_title_search_bac, "field 'linearSearchKeywordBac'");
        target.tvSearch = finder.castView(finder.<View>findRequiredView(source, R.id.tv_search_keyword, "field 'tvSearch'"), R.id.tv_search_keyword, "field 'tvSearch'");
        target.linearCategoryBase = finder.castView(finder.<View>findRequiredView(source, R.id.linear_category_base, "field 'linearCategoryBase'"), R.id.linear_category_base, "field 'linearCategoryBase'");
        target.linearErrorReload = finder.castView(finder.<View>findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = finder.castView(finder.<View>findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = finder.castView(finder.<View>findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
    }

    @Override
    public void unbind(T target) {
        // ButterKnife.unbind, called in the fragment's onDestroyView, ends up here, so the
        // fragment stops holding views from the destroyed hierarchy.
        target.linearSearchKeywordBac = null;
        target.tvSearch = null;
        target.linearCategoryBase = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
