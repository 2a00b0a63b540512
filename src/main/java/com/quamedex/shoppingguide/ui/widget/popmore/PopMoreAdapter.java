/*
 * Feeds a list of menu entries into a ListView, with each row showing the entry's name and icon.
 * Rows are inflated once and then reused through a holder stored in the view tag. The popup reads
 * the tapped entry back through getBean.
 */
package com.quamedex.shoppingguide.ui.widget.popmore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.popmore.bean.PopMoreNewBean;

import java.util.List;

/**
 * 更多弹框 适配器
 */
public class PopMoreAdapter extends BaseAdapter {

    /** 上下文环境 */
    private Context context;
    /** 数据List集合 */
    private List<PopMoreNewBean> items;

    @Override
    public Object getItem(int position) {
        // Returns the same bean as getBean, so an out-of-range position fails the way List.get
        // does.
        return getBean(position);
    }

    /**
     * 有参构造器函数
     *
     * @param context 上下文
     * @param items 数据List集合
     */
    public PopMoreAdapter(Context context, List<PopMoreNewBean> items) {
        this.context = context;
        // The list is kept by reference, not copied, and a null list makes getCount throw.
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to BaseAdapter, so every row shares one view type and any recycled view carries a
        // ViewHolder tag.
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public PopMoreNewBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {

            // 初始化赋值
            holder = new ViewHolder();
            // Inflating with the parent but with attachToRoot false gives the row layout params
            // from the ListView without adding it to the parent.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_grid_more_pop_new, parent, false);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_pop_item_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_pop_item_name);

            convertView.setTag(holder);

        } else {
            // A recycled row already holds its views, which skips the findViewById lookups.
            holder = (ViewHolder) convertView.getTag();
        }

        // 更新数据
        String nameStr = items.get(position).getItemName();
        holder.name.setText(nameStr);

        int iconRes = items.get(position).getItemIconRes();
        // The icon resource is applied as the view's background rather than its image source, so
        // it is stretched to the ImageView's bounds.
        holder.icon.setBackgroundResource(iconRes);

        return convertView;
    }

    private class ViewHolder {

        ImageView icon;
        TextView name;
    }
}
