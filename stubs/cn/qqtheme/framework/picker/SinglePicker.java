// Stand-in for AndroidPicker's SinglePicker (cn.qqtheme.framework), which no registry serves: one wheel of the items
// (shown by toString()); submit gives the selected index and item.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(item.toString());
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(makeWheel(names, selectedIndex, (parent, view, position, id) -> selectedIndex = position));
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onItemPickListener != null) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
