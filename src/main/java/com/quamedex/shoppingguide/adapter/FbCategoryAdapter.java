/*
 * Feeds a list of Fb_Category entries into a list or grid widget, one row per entry, and styles
 * entries whose src_value is 1 as selected. getView reuses rows by keeping the three child views
 * in a CategoryViewHolder stored as the row's tag, then rebinds height, text and selection styling
 * for each position. setItems swaps the whole list reference and asks the widget to redraw, so
 * counts and positions always come from the list last handed in.
 */
package com.quamedex.shoppingguide.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.db.Fb_Category;
import com.quamedex.shoppingguide.util.common.DisplayUtil;

import java.util.List;

/**
 * @desc 分类条件列表的 Adapter
 */

public class FbCategoryAdapter extends BaseAdapter {

    /**
     * Context
     */
    private Context context;
    /**
     * 数据源
     */
    private List<Fb_Category> items;
    /**
     * 布局加载器
     */
    private LayoutInflater inflater = null;

    public FbCategoryAdapter(Context context, List<Fb_Category> items) {
        this.context = context;
        this.items = items;
        // The inflater is built from the application context, while context itself is kept for the
        // colour lookups in getView.
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    // 更新数据
    public void setItems(List<Fb_Category> items) {
        // Replaces the reference rather than the contents; notifyDataSetChanged makes the widget
        // call getCount and getView again, so the new list must not be null.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to BaseAdapter, so all rows share one view type and any recycled row can serve
        // any position.
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an entry across setItems calls.
        return position;
    }


    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder categoryViewHolder;

        // Only a new row is inflated and searched for children; a recycled row hands back its
        // holder through the tag set below.
        if (convertView == null) {
            categoryViewHolder = new CategoryViewHolder();

            // Inflating with a null parent drops the layout root's own layout params.
            convertView = inflater.inflate(R.layout.item_grid_fb_category, null);

            categoryViewHolder.baseLayout = (LinearLayout) convertView.findViewById(R.id.linear_item_fb_category_base);
            categoryViewHolder.valueView = (TextView) convertView.findViewById(R.id.tv_item_fb_category_value);
            categoryViewHolder.selectedTagView = (ImageView) convertView.findViewById(R.id.iv_item_fb_selected_tag);

            convertView.setTag(categoryViewHolder);
        } else {
            categoryViewHolder = (CategoryViewHolder) convertView.getTag();
        }

        final Fb_Category fb_category = items.get(position);

        // Every bind forces the base layout to 35 dp tall and full width, so this size overrides
        // whatever the item layout declares.
        ViewGroup.LayoutParams layoutParams = categoryViewHolder.baseLayout.getLayoutParams();
        layoutParams.height = DisplayUtil.dpToPx(35.0);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        categoryViewHolder.baseLayout.setLayoutParams(layoutParams);

        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        categoryViewHolder.valueView.setText("" + fb_category.getSrc_name());

        // Only a src_value of exactly 1 selects the row; 0, 2 or any other value gets the normal
        // style. Both branches set background, text colour and tag visibility, so a recycled row
        // keeps nothing from its previous position.
        if (fb_category.getSrc_value() == 1) {
            categoryViewHolder.baseLayout.setBackgroundResource(R.drawable.shape_item_fb_category_selected);
            categoryViewHolder.valueView.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
            categoryViewHolder.selectedTagView.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.baseLayout.setBackgroundResource(R.drawable.shape_item_fb_category_normal);
            categoryViewHolder.valueView.setTextColor(context.getResources().getColor(R.color.color_not_selected));
            categoryViewHolder.selectedTagView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches one row's children so findViewById runs once per inflated row, not on every bind.
     */
    private class CategoryViewHolder {
        private LinearLayout baseLayout;
        private TextView valueView;
        private ImageView selectedTagView;
    }


}
