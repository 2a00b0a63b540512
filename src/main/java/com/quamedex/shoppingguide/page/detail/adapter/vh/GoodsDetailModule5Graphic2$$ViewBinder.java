/*
 * ButterKnife view binder for the single-picture detail row: bind looks up the required
 * item_graphic_pic view in the source and casts it onto the holder's field, and unbind clears that
 * field so the holder stops referencing the view.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class GoodsDetailModule5Graphic2$$ViewBinder<T extends GoodsDetailModule5Graphic2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the layout lacks this id, so
        // the row layout must contain item_graphic_pic as an ImageView.
        target.item_graphic_pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_graphic_pic, "field 'item_graphic_pic'"), R.id.item_graphic_pic, "field 'item_graphic_pic'");
    }

    @Override
    public void unbind(T target) {
        target.item_graphic_pic = null;
    }
}
