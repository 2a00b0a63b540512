/*
 * ButterKnife view binder for the hot-sale grid row, assigning the container layout and the nested
 * BetterRecyclerView to the holder in bind and clearing both in unbind.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class GoodsDetailModule6HotSale2$$ViewBinder<T extends GoodsDetailModule6HotSale2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.linear_hot_sale_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_hot_sale_base, "field 'linear_hot_sale_base'"), R.id.linear_hot_sale_base, "field 'linear_hot_sale_base'");
        // The field name differs from the view id: recycler_goods_detail_hot_sale is stored into
        // hotRecyclerView.
        target.hotRecyclerView = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_goods_detail_hot_sale, "field 'hotRecyclerView'"), R.id.recycler_goods_detail_hot_sale, "field 'hotRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.linear_hot_sale_base = null;
        // Only the holder fields are cleared; the views themselves keep whatever adapter and
        // listeners were set on them.
        target.hotRecyclerView = null;
    }
}
