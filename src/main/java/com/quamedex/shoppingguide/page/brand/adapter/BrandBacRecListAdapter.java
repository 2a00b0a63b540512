/*
 * Supplies a single background row that loads the page image from pageUrl, and shows it only while
 * the brand list has entries; the list itself is consulted solely for whether it is empty.
 */
package com.quamedex.shoppingguide.page.brand.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.brand.adapter.vh.BrandBacVH;
import com.quamedex.shoppingguide.page.brand.model.BrandAdapterItem;

import java.util.List;

/**
 * 品牌列表背后的背景图列表：有品牌条目时显示页面背景图，随品牌列表同步滚动
 */
public class BrandBacRecListAdapter extends RecyclerView.Adapter<BrandBacVH> {

    private Activity activity;
    private List<BrandAdapterItem> items;
    private String pageUrl;

    public BrandBacRecListAdapter(Activity activity, List<BrandAdapterItem> items, String pageUrl) {
        this.activity = activity;
        this.items = items;
        this.pageUrl = pageUrl;
    }

    /**
     * Replaces the list and redraws; only its emptiness matters here, so swapping one non-empty
     * list for another just rebinds the same image.
     */
    public void setItems(List<BrandAdapterItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public BrandBacVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_brand_list_item_bac, parent, false);
        return new BrandBacVH(view, activity);
    }

    @Override
    public void onBindViewHolder(BrandBacVH holder, int position) {
        holder.loadBrandImage(pageUrl);
    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0 rows; any non-empty list gives exactly 1.
        return items == null || items.isEmpty() ? 0 : 1;
    }
}
