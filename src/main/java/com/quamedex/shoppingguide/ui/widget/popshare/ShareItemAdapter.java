/*
 * Shows each share item in a grid cell as an icon with a label below it. getView inflates the cell
 * layout only when the grid has no recycled view to offer. It keeps the cell's child views in a
 * ViewHolder stored as the view's tag. On every call it rebinds the text and the icon from the
 * item at that position. Count, item and id all come straight from the list, so the list must stay
 * index-aligned with what the grid shows.
 */
package com.quamedex.shoppingguide.ui.widget.popshare;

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
import com.quamedex.shoppingguide.ui.widget.popshare.bean.PopShareBean;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

import java.util.List;

/*
    @Describe:分享按钮适配器
*/
public class ShareItemAdapter extends BaseAdapter {
    private Context context;
    private List<PopShareBean> items;

    /**
     * Keeps the list reference exactly as passed; it must be non-null because getCount calls size
     * on it.
     */
    public ShareItemAdapter(Context context, List<PopShareBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default single view type, so the grid may hand any recycled cell to any
        // position.
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, e.g. the third cell gets id 2.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is nothing to recycle, so a cell is built and its child
        // lookups are cached once here.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing the parent with attach set to false lets the cell take the grid's layout
            // params while the grid attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_share_pop, parent, false);
            viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.linear_item_base);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.image_pop_share_icon);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_pop_share_txt);
            //动态设置图片大小,使容器在不同设备上显示不同dpi的比例一样
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.iconView.getLayoutParams();
            // Forces the icon to a 50 dp square converted to pixels, overriding whatever size the
            // layout declares; the height simply copies the width.
            params.width = DisplayUtil.dpToPx(50.0);
            params.height = params.width;
            viewHolder.iconView.setLayoutParams(params);
            // The tag is how the else branch gets the cached holder back for a reused cell.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        /*文字*/
        String title = items.get(position).getItemName();
        // Text and icon are set on every call, including for reused cells, so a recycled cell
        // never keeps the label or icon of its previous position.
        viewHolder.titleView.setText(title);
        /*图标*/
        int iconId = items.get(position).getItemIcon();
        PicLoadUtil.loadResId(context, iconId, viewHolder.iconView);
        return convertView;
    }

    private class ViewHolder {
        LinearLayout itemLayout;
        ImageView iconView;
        TextView titleView;
    }
}
