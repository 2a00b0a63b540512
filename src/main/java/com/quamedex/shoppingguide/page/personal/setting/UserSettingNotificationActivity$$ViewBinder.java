/*
 * Wires the notification settings screen's views into its fields. bind looks up each of eight
 * layout ids in the source, casts the view to the type of the matching target field and stores it.
 * unbind sets the same eight fields back to null. ButterKnife.bind on the activity drives these
 * calls, so any new @Bind field in the activity needs a matching line in both methods.
 */
package com.quamedex.shoppingguide.page.personal.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class UserSettingNotificationActivity$$ViewBinder<T extends UserSettingNotificationActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent from the layout.
        // The quoted field description is the text used in that error, and castView uses it the
        // same way when the type check fails.
        target.linearLeftBack = finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back,
                "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
        target.tvTopTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title,
                "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
        // There is no castView here because the target field is declared as a plain View, so a
        // view of any type with this id is accepted.
        target.view_title_cut_line = finder.findRequiredView(source, R.id.view_title_cut_line,
                "field 'view_title_cut_line'");
        target.img_notification_status = finder.castView((View) finder.findRequiredView(source, R
                .id.img_notification_status, "field 'img_notification_status'"), R.id
                .img_notification_status, "field 'img_notification_status'");
        target.tv_notification_status = finder.castView((View) finder.findRequiredView(source, R
                .id.tv_notification_status, "field 'tv_notification_status'"), R.id
                .tv_notification_status, "field 'tv_notification_status'");
        target.tv_notification_status_remind = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_notification_status_remind, "field 'tv_notification_status_remind'"),
                R.id.tv_notification_status_remind, "field 'tv_notification_status_remind'");
        target.tv_notification_open = finder.castView((View) finder.findRequiredView(source, R.id
                .tv_notification_open, "field 'tv_notification_open'"), R.id.tv_notification_open,
                "field 'tv_notification_open'");
        target.layout_title_setting = finder.castView((View) finder.findRequiredView(source, R.id
                .layout_title_setting, "field 'layout_title_setting'"), R.id.layout_title_setting,
                "field 'layout_title_setting'");
    }

    /**
     * Clearing each reference lets the views be released once the activity no longer holds them.
     * Every field assigned in bind is cleared here.
     */
    @Override
    public void unbind(T target) {
        target.linearLeftBack = null;
        target.tvTopTitle = null;
        target.view_title_cut_line = null;
        target.img_notification_status = null;
        target.tv_notification_status = null;
        target.tv_notification_status_remind = null;
        target.tv_notification_open = null;
        target.layout_title_setting = null;
    }
}
