/*
 * Looks up the five views of the goods-detail label row by resource id and stores each one in the
 * matching field of the holder, then clears those fields on unbind. The holder's constructor
 * reaches bind through ButterKnife.bind, so the fields are set before any item is bound.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class GoodsDetailModule1GoodsLab$$ViewBinder<T extends GoodsDetailModule1GoodsLab>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // findRequiredView fails with an error when the id is absent from the row layout, and the
        // quoted field description is used in that error message.
        view = finder.findRequiredView(source, R.id.relative_goods_detail_lab, "field 'relative_goods_detail_lab'");
        // castView converts the found view to the field's declared type, so a layout widget of a
        // different class fails here rather than later in the holder.
        target.relative_goods_detail_lab = finder.castView(view, R.id.relative_goods_detail_lab, "field 'relative_goods_detail_lab'");
        view = finder.findRequiredView(source, R.id.iv_goods_detail_lab_bac, "field 'iv_goods_detail_lab_bac'");
        target.iv_goods_detail_lab_bac = finder.castView(view, R.id.iv_goods_detail_lab_bac, "field 'iv_goods_detail_lab_bac'");
        view = finder.findRequiredView(source, R.id.iv_goods_detail_lab_icon, "field 'iv_goods_detail_lab_icon'");
        target.iv_goods_detail_lab_icon = finder.castView(view, R.id.iv_goods_detail_lab_icon, "field 'iv_goods_detail_lab_icon'");
        view = finder.findRequiredView(source, R.id.tv_goods_detail_lab_remind, "field 'tv_goods_detail_lab_remind'");
        target.tv_goods_detail_lab_remind = finder.castView(view, R.id.tv_goods_detail_lab_remind, "field 'tv_goods_detail_lab_remind'");
        view = finder.findRequiredView(source, R.id.linear_goods_detail_lab_right_base, "field 'linear_goods_detail_lab_right_base'");
        target.linear_goods_detail_lab_right_base = finder.castView(view, R.id.linear_goods_detail_lab_right_base, "field 'linear_goods_detail_lab_right_base'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field means the holder no longer keeps references to the row's views after
        // unbinding.
        target.relative_goods_detail_lab = null;
        target.iv_goods_detail_lab_bac = null;
        target.iv_goods_detail_lab_icon = null;
        target.tv_goods_detail_lab_remind = null;
        target.linear_goods_detail_lab_right_base = null;
    }
}
