/*
 * Wires a MessageItemVH to its layout. bind looks up each of the four required views by id in the
 * source and casts it into the holder's matching field, and unbind clears those fields again. The
 * string argument names the field in ButterKnife's error when a view is absent.
 */
package com.quamedex.shoppingguide.page.personal.msg.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class MessageItemVH$$ViewBinder<T extends MessageItemVH> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_msg_item_title, "field 'tv_msg_item_title'");
        target.tv_msg_item_title = finder.castView(view, R.id.tv_msg_item_title, "field 'tv_msg_item_title'");
        view = finder.findRequiredView(source, R.id.tv_msg_item_time, "field 'tv_msg_item_time'");
        target.tv_msg_item_time = finder.castView(view, R.id.tv_msg_item_time, "field 'tv_msg_item_time'");
        view = finder.findRequiredView(source, R.id.tv_msg_item_content, "field 'tv_msg_item_content'");
        target.tv_msg_item_content = finder.castView(view, R.id.tv_msg_item_content, "field 'tv_msg_item_content'");
        view = finder.findRequiredView(source, R.id.img_top, "field 'img_top'");
        target.img_top = finder.castView(view, R.id.img_top, "field 'img_top'");
    }

    /**
     * Nulling the fields drops the holder's references to the views.
     */
    @Override public void unbind(T target) {
        target.tv_msg_item_title = null;
        target.tv_msg_item_time = null;
        target.tv_msg_item_content = null;
        target.img_top = null;
    }
}
