// Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: a bottom dialog with cancel and submit
// buttons over the wheels a picker makes. A wheel here is a list of its items that does not loop (what the app asks
// with setCanLoop(false) / setCycleDisable(true)); the selected item is shown in the text colour, a tap selects.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public abstract class WheelPicker {
    protected final Activity activity;
    private final float density;
    private Dialog dialog;
    private boolean canceledOnTouchOutside = true;
    private boolean useWeight;
    private boolean topLineVisible = true;
    private int topLineColor = 0xFFDDDDDD;
    private int topPadding = 10;
    private int submitTextColor = 0xFF0288CE;
    private int cancelTextColor = 0xFF0288CE;
    private int textSize = 16;
    private int textColor = 0xFF0288CE;
    private boolean dividerVisible = true;
    private int dividerColor = 0xFF83CDE6;
    private int offset = 3;
    private float lineSpaceMultiplier = 2.0f;

    public WheelPicker(Activity activity) {
        this.activity = activity;
        density = activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Empty in this stub: wheels here never loop whatever is passed, while in AndroidPicker this
     * sets whether a wheel scrolls round from its last item to its first.
     */
    public void setCanLoop(boolean canLoop) {
    }

    /**
     * Also ignored; in AndroidPicker, true stops a wheel from cycling, which this stub's wheels
     * never do anyway.
     */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** Wheels share the width equally. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    /** Padding of the cancel and submit buttons, in dp. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    /** In sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    /** Number of items shown above and below the middle one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Item height in lines of text, above one. */
    public void setLineSpaceMultiplier(float lineSpaceMultiplier) {
        this.lineSpaceMultiplier = lineSpaceMultiplier;
    }

    /** The wheels in a horizontal LinearLayout. */
    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    protected ListView makeWheel(List<String> items, int selectedIndex, AdapterView.OnItemClickListener onSelect) {
        final ListView wheel = new ListView(activity);
        wheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        final int itemPadding = (int) (textSize * density * lineSpaceMultiplier / 2);
        wheel.setAdapter(new ArrayAdapter<String>(activity, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = convertView != null ? (TextView) convertView : new TextView(activity);
                item.setGravity(Gravity.CENTER);
                item.setPadding(0, itemPadding, 0, itemPadding);
                item.setTextSize(textSize);
                item.setTextColor(wheel.isItemChecked(position) ? textColor : 0xFFBBBBBB);
                item.setText(getItem(position));
                return item;
            }
        });
        wheel.setDivider(dividerVisible ? new ColorDrawable(dividerColor) : null);
        wheel.setDividerHeight(dividerVisible ? 1 : 0);
        wheel.setItemChecked(selectedIndex, true);
        wheel.setSelection(Math.max(0, selectedIndex - offset));
        // A tap selects in this stub, whereas an AndroidPicker wheel takes the item scrolled to
        // its middle as selected.
        wheel.setOnItemClickListener((parent, view, position, id) -> {
            wheel.invalidateViews();
            onSelect.onItemClick(parent, view, position, id);
        });
        int itemHeight = (int) (textSize * density * 1.2f) + 2 * itemPadding;
        wheel.setLayoutParams(useWeight ? new LinearLayout.LayoutParams(0, (2 * offset + 1) * itemHeight, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (2 * offset + 1) * itemHeight));
        return wheel;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout top = new LinearLayout(activity);
        TextView cancel = button("取消", Gravity.LEFT, cancelTextColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = button("确定", Gravity.RIGHT, submitTextColor);
        submit.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        top.addView(cancel);
        top.addView(submit);
        root.addView(top);
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        line.setVisibility(topLineVisible ? View.VISIBLE : View.GONE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView button(String text, int gravity, int color) {
        TextView button = new TextView(activity);
        int padding = (int) (topPadding * density);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(gravity);
        button.setText(text);
        button.setTextColor(color);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
