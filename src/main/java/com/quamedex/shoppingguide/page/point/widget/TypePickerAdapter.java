/*
 * Feeds a list of PointDetailTypeBean items into a ListView as text rows, coloring each row by its
 * check flag. Taps on a row's label go to one registered listener along with the row position.
 * Rows reuse their inflated view through a ViewHolder kept in the view tag. setTypes swaps the
 * backing list and asks the list to redraw.
 */
package com.quamedex.shoppingguide.page.point.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.bean.PointDetailTypeBean;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.List;

// 分类列表popupwindow列表adapter
public class TypePickerAdapter extends BaseAdapter {
    private Context context;
    private List<PointDetailTypeBean> types;
    private ItemClickListener clickListener;

    /**
     * The list is kept by reference, so later changes to it appear after the next redraw.
     */
    public TypePickerAdapter(Context context, List<PointDetailTypeBean> types) {
        this.context = context;
        this.types = types;
    }

    public void setOnItemClickListener(ItemClickListener listener){
        clickListener = listener;
    }

    public void setTypes(List<PointDetailTypeBean> types) {
        this.types = types;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int i) {
        return types.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list order or content
        // changes.
        return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against the parent with attachToRoot false lets the row's layout params
            // apply while the ListView adds the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_point_detail_picker_type_item, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.tv_point_detail_type_pick_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PointDetailTypeBean type = types.get(position);
        int isCheck = type.getIsCheck();
        String typeStr = type.getTypeListName();
        holder.label.setText(typeStr);
        // A flag of 0 gives the grey color and 1 the highlight color; any other value keeps
        // whatever color the view already had.
        if (isCheck == 0) {
            holder.label.setTextColor(context.getResources().getColor(R.color.color_9b9b));
        } else if (isCheck == 1){
            holder.label.setTextColor(context.getResources().getColor(R.color.color_setting_v1));
        }
        // A new listener is set on every bind so the captured position matches the row now shown
        // in a recycled view. A listener must already be registered through setOnItemClickListener
        // before a tap.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("PopupWindowTypePickerAdapter---onItemClick---->" + position);
                clickListener.onItemClick(view,position);
            }
        });
        return convertView;
    }
    public interface ItemClickListener {
        public void onItemClick(View view, int position);
    }
    private class ViewHolder {
        TextView label;
    }
}
