/*
 * Attaches the verification screen's views to CanCelAccountVerifyActivity fields and wires its two
 * clickable views. bind resolves each required view by id, casts it and stores it on target.
 * linear_get_code and tv_unbinding are both stored and also get debounced listeners that call
 * getCodeClicked and onLogOffClicked. unbind nulls all eight fields; the listeners stay set on the
 * views themselves.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app719308.R;

public class CanCelAccountVerifyActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.personal.cancle_account.CanCelAccountVerifyActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
        target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");


        view = finder.findRequiredView(
                source, R.id.tv_tips1, "field 'tv_tips1'");
        target.tv_tips1 = finder.castView(view, R.id.tv_tips1, "field 'tv_tips1'");
        view = finder.findRequiredView(
                source, R.id.edt_verification_code, "field 'edt_verification_code'");
        target.edt_verification_code = finder.castView(view, R.id.edt_verification_code,
                "field 'edt_verification_code'");
        view = finder.findRequiredView(
                source, R.id.tv_get_code, "field 'tv_get_code'");
        target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
        // One lookup serves both the field and the click binding, so the description names both
        // for the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.linear_get_code, "field 'linear_get_code' and method 'getCodeClicked'");
        target.linear_get_code = finder.castView(view, R.id.linear_get_code,
                "field 'linear_get_code'");
        // Forwards to getCodeClicked, which asks the presenter for an SMS code for the saved
        // phone. Rapid repeat taps are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCodeClicked();
            }
        });
        view = finder.findRequiredView(
                source, R.id.tv_unbinding, "field 'tv_unbinding' and method 'onLogOffClicked'");
        target.tv_unbinding = finder.castView(view, R.id.tv_unbinding, "field 'tv_unbinding'");
        // Forwards to onLogOffClicked. The activity keeps this view disabled while the code field
        // is empty, so taps only arrive once some text is entered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogOffClicked();
            }
        });
        view = finder.findRequiredView(
                source, R.id.tv_tips3, "field 'tv_tips3'");
        target.tv_tips3 = finder.castView(view, R.id.tv_tips3, "field 'tv_tips3'");
    }

    @Override
    public void unbind(T target) {
        target.topBar = null;
        target.load_status_view = null;
        target.tv_tips1 = null;
        target.edt_verification_code = null;
        target.tv_get_code = null;
        target.linear_get_code = null;
        target.tv_unbinding = null;
        target.tv_tips3 = null;
    }
}
