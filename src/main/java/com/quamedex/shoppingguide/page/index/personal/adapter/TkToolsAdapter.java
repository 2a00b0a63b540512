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

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.personal.bean.PersonalTkConfigBean;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

import java.util.List;

/**
 * 个人中心-淘客工具
 */

public class TkToolsAdapter extends BaseAdapter {

    /**
     * Adapter for PersonalTkConfigBean items that shows only an image, sized from the screen
     * width.
     */
    private Context context;

    private LayoutInflater inflater = null;
    private List<PersonalTkConfigBean> items;
    private OnItemClickListener listener;

    @Override
    public Object getItem(int position) {
        return getTkConfig(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public TkToolsAdapter(Context context, List<PersonalTkConfigBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    public void setOnItemClickListener(TkToolsAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<PersonalTkConfigBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        // The item list must not be null; getCount and getView read it directly.
        return items.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    public PersonalTkConfigBean getTkConfig(int position) {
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
        // The id is the position, so ids change when setItems reorders the list.
        return position;
    }

    /**
     * @param convertView The old view to reuse, if possible. Note: You should check
     *                    that this view is non-null and of an appropriate type before using.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TkToolsAdapter.ViewHolder viewHolder;

        if (convertView == null) {   //  由于android滚动机制的缘故，并不会view全部同时显示在视线里面，所以不需要为每个view都进行填充。这也是android的优化之一
            viewHolder = new TkToolsAdapter.ViewHolder();
            // 通过LayoutInflater 的 inflate方法将某个布局解析成 View 对象，然后将它加入到 ListView 当中
            convertView = inflater.inflate(R.layout.layout_personal_module_tk_tools_item, null);
            viewHolder.icon = convertView.findViewById(R.id.img_personal_item_icon);
            // Sizing runs only when a view is inflated. Recycled views keep it, since the result
            // depends only on the screen width.
            setPicParam(viewHolder.icon, 174, 102);
            convertView.setTag(viewHolder); // Store the holder with the view.
        } else {
            viewHolder = (TkToolsAdapter.ViewHolder) convertView.getTag();
        }

        // A non-empty URL wins; imgResourceId is used only when img is null or empty.
        String img = items.get(position).getImg();
        if (!TextUtils.isEmpty(img)) {
            PicLoadUtil.loadUrlWithPlaceholder(context, img, viewHolder.icon);
        } else {
            int imgResourceId = items.get(position).getImgResourceId();
            PicLoadUtil.loadResId(context, imgResourceId, viewHolder.icon);
        }

        // 设置GV的每一项的点击监听事件
        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });

        return convertView;
    }

    private class ViewHolder {
        ImageView icon;
    }

    /**
     * 设置图片高宽
     */
    private void setPicParam(ImageView imageId, int width, int height) {
        // The screen width, minus 2×10dp and 2×5dp, plus 4dp, is halved. For example, with 1080px
        // at 3x: 1080−60−30+12 = 1002, 1002/2 = 501, and round(501.5) gives 502.
        int widthAfter = (int) Math.round(
                (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2
                        - DisplayUtil.dpToPx(5.0) * 2
                        + DisplayUtil.dpToPx(4.0) * 1) / 2 + 0.5);

        // With the example, 502/174 ≈ 2.885, and the height becomes round(102×2.885 + 0.5) =
        // round(294.78) = 295.
        double widthMul = widthAfter / (width * 1.00F);
        LogUtil.debug("GridPersonalTkToolsAdapter-setPicParam-widthAfter-mul->" + widthAfter + "x" + widthMul);

        // 图片高度计算
        int heightAfter = (int) Math.round((height * widthMul) + 0.5);

        // New LinearLayout params assume the icon's parent is a LinearLayout. They also drop any
        // margins or weight set in XML, and the MATCH_PARENT values are overwritten below.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        param.width = widthAfter;
        param.height = heightAfter;
        imageId.setLayoutParams(param);
    }
}
