// Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: a bottom dialog with cancel and submit
// buttons over the wheels a picker makes (NumberPickers, which keep their own text size and colour).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WheelPicker {
    protected final Activity activity;
    protected boolean canLoop = true;
    protected boolean useWeight;
    private boolean topLineVisible = true;
    private int topLineColor = 0xFFDDDDDD;
    private int submitTextColor = 0xFF0288CE;
    private int cancelTextColor = 0xFF0288CE;
    private Dialog dialog;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Wheels share the width equally. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTextSize(int textSize) {
    }

    public void setTextColor(int textColor) {
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    protected LinearLayout.LayoutParams wheelParams() {
        return useWeight ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout top = new LinearLayout(activity);
        TextView cancel = button("取消", cancelTextColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = button("确定", submitTextColor);
        submit.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        top.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(top);
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        line.setVisibility(topLineVisible ? View.VISIBLE : View.GONE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(makeCenterView());
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(text.equals("取消") ? Gravity.LEFT : Gravity.RIGHT);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
