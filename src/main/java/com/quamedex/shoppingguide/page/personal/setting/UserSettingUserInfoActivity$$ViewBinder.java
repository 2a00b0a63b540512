/*
 * Wires the personal info screen's views into its fields. bind finds nine required views by id in
 * the source, casts each to the type of the matching field and assigns it, and unbind sets those
 * nine fields back to null. The title bar, save button, nickname input, and the male and female
 * rows with their check boxes all come from one layout. A missing id or a view of another type
 * therefore makes bind fail for the whole screen.
 */
package com.quamedex.shoppingguide.page.personal.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

public class UserSettingUserInfoActivity$$ViewBinder<T extends UserSettingUserInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.linearLeftBack = finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back,
                "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
        target.tvTopTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title,
                "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
        target.tv_user_info_save = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_info_save,
                "field 'tv_user_info_save'"), R.id.tv_user_info_save, "field 'tv_user_info_save'");
        // castView takes its target type from the field, here CleanableEditText. It fails with the
        // quoted field description if the view under this id is of another class.
        target.edt_user_info_nickname = finder.castView((View) finder.findRequiredView(source,
                R.id.edt_user_info_nickname, "field 'edt_user_info_nickname'"), R.id
                .edt_user_info_nickname, "field 'edt_user_info_nickname'");
        target.linear_user_info_male = finder.castView((View) finder.findRequiredView(source, R.id
                .linear_user_info_male, "field 'linear_user_info_male'"), R.id.linear_user_info_male,
                "field 'linear_user_info_male'");
        target.cbx_user_info_gender_male = finder.castView((View) finder.findRequiredView(source, R.id
                .cbx_user_info_gender_male, "field 'cbx_user_info_gender_male'"), R.id
                .cbx_user_info_gender_male, "field 'cbx_user_info_gender_male'");
        target.linear_user_info_female = finder.castView((View) finder.findRequiredView(source, R.id
                .linear_user_info_female, "field 'linear_user_info_female'"), R.id
                .linear_user_info_female, "field 'linear_user_info_female'");
        target.cbx_user_info_gender_female = finder.castView((View) finder.findRequiredView(source,
                R.id.cbx_user_info_gender_female, "field 'cbx_user_info_gender_female'"), R.id
                .cbx_user_info_gender_female, "field 'cbx_user_info_gender_female'");
        // The activity declares this field as a RelativeLayout. The layout's view with this id
        // must therefore be a RelativeLayout or one of its subclasses for the cast to pass.
        target.layout_title_setting = finder.castView((View) finder.findRequiredView(source, R.id
                .layout_title_setting, "field 'layout_title_setting'"), R.id.layout_title_setting,
                "field 'layout_title_setting'");
    }

    /**
     * Each of the nine references set in bind is cleared, in the same order.
     */
    @Override
    public void unbind(T target) {
        target.linearLeftBack = null;
        target.tvTopTitle = null;
        target.tv_user_info_save = null;
        target.edt_user_info_nickname = null;
        target.linear_user_info_male = null;
        target.cbx_user_info_gender_male = null;
        target.linear_user_info_female = null;
        target.cbx_user_info_gender_female = null;
        target.layout_title_setting = null;
    }
}
