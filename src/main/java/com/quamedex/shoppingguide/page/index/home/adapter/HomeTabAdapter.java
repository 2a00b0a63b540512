/*
 * Shows category titles in a popup grid and colours one of them as selected. The selected index is
 * fixed when the adapter is built, so moving the highlight takes a new adapter.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.db.Today_Classify;

import java.util.List;

// 首页分类弹出网格，当前 tab 高亮
public class HomeTabAdapter extends BaseAdapter {

    private final Context context;
    private final List<Today_Classify> classifies;
    private final int selectedPosition;

    public HomeTabAdapter(Context context, List<Today_Classify> classifies, int selectedPosition) {
        this.context = context;
        this.classifies = classifies;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return classifies == null ? 0 : classifies.size();
    }

    @Override
    public Object getItem(int position) {
        return classifies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_home_tab_category, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.tv_home_tab_category_title);
        title.setText(classifies.get(position).getTitle());
        // The colour is set on every call, selected or not, so a recycled cell that was
        // highlighted gets reset. An index outside the list highlights nothing.
        title.setTextColor(context.getResources().getColor(
                position == selectedPosition ? R.color.color_setting_logout : R.color.color_title));
        return convertView;
    }
}
