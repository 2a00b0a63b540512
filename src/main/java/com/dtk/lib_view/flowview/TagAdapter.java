/*
 * Supplies the item count, the items and one tag view per item, which TagFlowLayout.setAdapter
 * adds in order.
 */
package com.dtk.lib_view.flowview;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout 的数据适配器：为每条数据创建标签 View
 */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        // A null list counts as empty, so setAdapter never calls getItem on it.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
