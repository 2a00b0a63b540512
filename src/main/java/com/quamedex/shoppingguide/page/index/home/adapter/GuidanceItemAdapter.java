/*
 * Fills one page of the guidance grid. Each cell shows an item's icon and title and forwards taps
 * to an optional listener along with its position. The item list is fixed at construction, and
 * getGuidanceItem lets the listener map that position back to its item.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.obj.MGuidanceData;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

import java.util.List;

// 金刚区单页的入口网格
public class GuidanceItemAdapter extends BaseAdapter {

    private final Context context;
    private final List<MGuidanceData.GuidanceItem> items;
    private OnItemClickListener onItemClickListener;

    public GuidanceItemAdapter(Context context, List<MGuidanceData.GuidanceItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MGuidanceData.GuidanceItem getGuidanceItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // A null list means zero cells, so the grid can be shown before any data exists.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reused cells skip inflation but still get their icon, title and tap handler reassigned,
        // so nothing from the previous item remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_home_pick_modules_guidance, parent, false);
        }
        MGuidanceData.GuidanceItem item = items.get(position);
        ImageView icon = (ImageView) convertView.findViewById(R.id.img_guidance_item_icon);
        TextView title = (TextView) convertView.findViewById(R.id.tv_guidance_item_title);
        PicLoadUtil.loadUrlWithPlaceholder(context, item.getItemIconUrl(), icon);
        title.setText(item.getItemTitle());
        // A fresh listener on each call replaces the recycled view's old one, which captured a
        // different position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time, so one set after the grid is drawn still
                // receives taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return convertView;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
