package com.quamedex.shoppingguide.page.index.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.personal.bean.PersonalToolsBean;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

import java.util.List;

/**
 * Adapter for PersonalToolsBean entries: an icon, a name, and a label taken from newLab or else
 * newLabBig.
 */
public class ToolsAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater = null;
    private List<PersonalToolsBean> items;
    private OnItemClickListener listener;

    @Override
    public Object getItem(int position) {
        return getTools(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public ToolsAdapter(Context context, List<PersonalToolsBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<PersonalToolsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        // The item list must not be null, because getCount and getView read it unchecked.
        return items.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    public PersonalToolsBean getTools(int position) {
        return items.get(position);
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable across setItems.
        return position;
    }

    /**
     * @param convertView The old view to reuse, if possible. Note: You should check
     *                    that this view is non-null and of an appropriate type before using.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {   //  由于android滚动机制的缘故，并不会view全部同时显示在视线里面，所以不需要为每个view都进行填充。这也是android的优化之一
            viewHolder = new ViewHolder();
            // 通过LayoutInflater 的 inflate方法将某个布局解析成 View 对象，然后将它加入到 ListView 当中
            convertView = inflater.inflate(R.layout.layout_personal_module_tools_item, null);
            viewHolder.layout = convertView.findViewById(R.id.linear_personal_item);
            viewHolder.icon = convertView.findViewById(R.id.img_personal_item_icon);
            viewHolder.nameText = convertView.findViewById(R.id.tv_personal_item_name);
            viewHolder.labLayout = convertView.findViewById(R.id.linear_personal_item_lab);
            viewHolder.labText = convertView.findViewById(R.id.tv_personal_item_lab);
            convertView.setTag(viewHolder); // Store the holder with the view.
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The label is reset first because recycled views carry the previous row's visibility.
        // Only the newLabBig branch makes labText visible again.
        viewHolder.labLayout.setVisibility(View.INVISIBLE);
        viewHolder.labText.setVisibility(View.GONE);

        viewHolder.nameText.setText(items.get(position).getName());

        String picResourceUrl = items.get(position).getPicResourceUrl();
        // A non-empty URL wins; picResourceId is used only when picResourceUrl is null or empty.
        if (!TextUtils.isEmpty(picResourceUrl)) {
            PicLoadUtil.loadUrlWithPlaceholder(context, picResourceUrl, viewHolder.icon);
        } else {
            int picResourceId = items.get(position).getPicResourceId();
            PicLoadUtil.loadResId(context, picResourceId, viewHolder.icon);
        }

        // newLab takes precedence. newLabBig is read only when newLab is null or empty.
        String newLab = items.get(position).getNewLab();
        if (!TextUtils.isEmpty(newLab)) {
            viewHolder.labLayout.setVisibility(View.VISIBLE);
            viewHolder.labText.setText(newLab);
        } else {
            viewHolder.labLayout.setVisibility(View.INVISIBLE);

            String newLabBig = items.get(position).getNewLabBig();
            if (!TextUtils.isEmpty(newLabBig)) {
                viewHolder.labLayout.setVisibility(View.VISIBLE);
                viewHolder.labText.setVisibility(View.VISIBLE);

                viewHolder.labText.setText(newLabBig);

                // This padding is never restored in another branch, so a recycled view keeps the
                // 38dp/10dp offset on later rows.
                viewHolder.labLayout.setPadding(
                        DisplayUtil.dpToPx(38.0), DisplayUtil.dpToPx(10.0),
                        0, 0);

                viewHolder.labText.setPadding(DisplayUtil.dpToPx(1.0),
                        0, DisplayUtil.dpToPx(1.0),
                        0);

            } else {
                viewHolder.labLayout.setVisibility(View.INVISIBLE);
            }
        }

        // 设置GV的每一项的点击监听事件
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });

        return convertView;
    }

    private class ViewHolder {
        LinearLayout layout;
        ImageView icon;
        TextView nameText;
        LinearLayout labLayout;
        TextView labText;
    }

}
