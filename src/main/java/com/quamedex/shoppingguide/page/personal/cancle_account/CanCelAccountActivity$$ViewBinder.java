/*
 * Connects the account-cancellation screen's views to its fields on bind and releases them on
 * unbind. bind looks up each required view in source by resource id, casts it to the field's type
 * and stores it on target. The log-off button is not stored; it only gets a debounced click
 * listener that calls onLogOffClicked. unbind nulls the same five fields so the target no longer
 * holds the views.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app719308.R;

public class CanCelAccountActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.personal.cancle_account.CanCelAccountActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // ButterKnife's findRequiredView throws when the id is absent from the layout, and the
        // quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
        target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
        view = finder.findRequiredView(
                source, R.id.tv_jifen, "field 'tv_jifen'");
        target.tv_jifen = finder.castView(view, R.id.tv_jifen,
                "field 'tv_jifen'");

        
        view = finder.findRequiredView(
                source, R.id.tv_phone_tip, "field 'tv_phone_tip'");
        target.tv_phone_tip = finder.castView(view, R.id.tv_phone_tip,
                "field 'tv_phone_tip'");

        view = finder.findRequiredView(
                source, R.id.tv_tips3, "field 'tv_tips3'");
        target.tv_tips3 = finder.castView(view, R.id.tv_tips3, "field 'tv_tips3'");


        // tv_log_off is only wired to a listener and never stored, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.tv_log_off
                , "method 'onLogOffClicked'");
        // The debouncing listener drops rapid repeat taps, so a double tap runs onLogOffClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogOffClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.topBar = null;
        target.load_status_view = null;
        target.tv_jifen = null;
        target.tv_phone_tip = null;
        target.tv_tips3 = null;
    }
}
