/*
 * Fills the two @Bind view fields of a RecommendFooterVH from a source view by resource id, and
 * clears them on unbind. Each lookup requires the view to exist and casts it to the field's type,
 * naming the field if either step fails.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class RecommendFooterVH$$ViewBinder<T extends com.quamedex.shoppingguide.page.point.adapter.vh.RecommendFooterVH>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        // Of the two views bound here, bindFooterState only changes this container's visibility.
        target.linear_footer_remind_base =
                finder.castView(
                        finder.findRequiredView(source,
                                R.id.linear_footer_remind_base,
                                "field 'linear_footer_remind_base'"),
                        R.id.linear_footer_remind_base,
                        "field 'linear_footer_remind_base'");
        target.tv_footer_remind =
                finder.castView(
                        finder.findRequiredView(source,
                                R.id.tv_footer_remind,
                                "field 'tv_footer_remind'"),
                        R.id.tv_footer_remind,
                        "field 'tv_footer_remind'");
    }

    @Override
    public void unbind(T target) {
        // Clears both references so the holder no longer keeps its views.
        target.linear_footer_remind_base = null;
        target.tv_footer_remind = null;
    }
}
