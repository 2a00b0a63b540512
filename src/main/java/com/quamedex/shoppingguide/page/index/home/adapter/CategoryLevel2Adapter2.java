/*
 * Adapts a list of second-level category entries to a grid. Each cell shows the entry's picture,
 * loaded with a placeholder, and its name. Cells are recycled through convertView, and the list is
 * fixed at construction.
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
import com.quamedex.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

import java.util.List;

// 首页分类页顶部的二级分类网格
public class CategoryLevel2Adapter2 extends BaseAdapter {

    private final Context context;
    private final List<ResponseCategoryPro.DataBean.SubClassBean> subClasses;

    public CategoryLevel2Adapter2(Context context, List<ResponseCategoryPro.DataBean.SubClassBean> subClasses) {
        this.context = context;
        this.subClasses = subClasses;
    }

    public ResponseCategoryPro.DataBean.SubClassBean getSubClass(int position) {
        return subClasses.get(position);
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid. getItem and getSubClass still need a non-null list and
        // a valid index.
        return subClasses == null ? 0 : subClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return subClasses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the position rather than the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled view is offered. A reused view still gets its picture
            // and name overwritten below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_category_level2, parent, false);
        }
        ResponseCategoryPro.DataBean.SubClassBean subClass = subClasses.get(position);
        // Child views are looked up on every call, since no holder is cached on the view.
        ImageView pic = (ImageView) convertView.findViewById(R.id.img_category_level2_pic);
        TextView name = (TextView) convertView.findViewById(R.id.tv_category_level2_name);
        PicLoadUtil.loadUrlWithPlaceholder(context, subClass.getPic(), pic);
        name.setText(subClass.getName());
        return convertView;
    }
}
