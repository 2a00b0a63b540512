/*
 * Base for dialog fragments whose content is assembled in code. onCreateView builds a padded,
 * white, rounded LinearLayout and hands it to the subclass's buildContent, which fills it through
 * the addText, addCloseButton, addButtonRow and addButton helpers. Each button made by these
 * helpers sends its click to performClick with a name, and performClick looks up clickListeners at
 * click time, so listeners may be registered before or after the dialog is shown. onStart sizes
 * the window, and onDismiss forwards to an optional listener.
 */
package com.dtk.lib_view.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 弹窗基类：无标题、白色圆角，内容在代码里构建；按钮点击时回调调用方按名设置的监听（可在 show 之后设置），未设置则关闭弹窗
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected static final String CLOSE = "close";
    protected static final String CONFIRM = "confirm";
    protected static final String CANCEL = "cancel";

    /**
     * Keyed by button name. Putting a name again replaces its listener, and putting null makes
     * that button fall back to dismissing.
     */
    private final Map<String, View.OnClickListener> clickListeners = new HashMap<>();
    private DialogInterface.OnDismissListener onDismissListener;

    protected abstract void buildContent(LinearLayout root);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate because the style must be set before the fragment creates its Dialog.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        root.setBackground(background);
        buildContent(root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets the root drawable's rounded corners show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is four fifths of the screen, e.g. 864 px on a 1080 px wide display; the
        // height wraps the content.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base implementation runs first, then the optional listener, which receives the same
        // DialogInterface.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        setClickListener(CONFIRM, listener);
    }

    protected void setClickListener(String name, View.OnClickListener listener) {
        clickListeners.put(name, listener);
    }

    /**
     * With no listener for the name, the dialog simply closes; with one, closing is left to that
     * listener.
     */
    protected void performClick(String name, View v) {
        View.OnClickListener listener = clickListeners.get(name);
        if (listener != null) {
            listener.onClick(v);
        } else {
            dismiss();
        }
    }

    /**
     * Adds a centred, dark text view to parent and returns it so callers can adjust it further.
     * sizeSp is in sp, the unit setTextSize uses by default.
     */
    protected TextView addText(ViewGroup parent, CharSequence text, int sizeSp, boolean bold) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(sizeSp);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(6), 0, dp(6));
        if (bold) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        parent.addView(tv);
        return tv;
    }

    // 右上角关闭按钮
    protected void addCloseButton(LinearLayout root) {
        TextView close = addText(root, "×", 22, false);
        close.setTextColor(Color.parseColor("#999999"));
        ((LinearLayout.LayoutParams) close.getLayoutParams()).gravity = Gravity.END;
        close.setOnClickListener(v -> performClick(CLOSE, v));
    }

    protected LinearLayout addButtonRow(LinearLayout root) {
        LinearLayout row = new LinearLayout(getContext());
        row.setPadding(0, dp(12), 0, 0);
        root.addView(row);
        return row;
    }

    // 主按钮红底白字，次按钮灰框
    protected TextView addButton(LinearLayout row, String text, String name, boolean primary) {
        TextView button = addText(row, text, 15, false);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(20));
        if (primary) {
            background.setColor(Color.parseColor("#FE3738"));
            button.setTextColor(Color.WHITE);
        } else {
            background.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            button.setTextColor(Color.parseColor("#666666"));
        }
        button.setBackground(background);
        // Zero width with weight 1 gives each button in the row an equal share, e.g. two buttons
        // split the width in half.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(40), 1);
        // addText has already added this button, so a count above 1 means an earlier button
        // exists. Only the second and later buttons get the 12 dp gap.
        if (row.getChildCount() > 1) {
            lp.leftMargin = dp(12);
        }
        button.setLayoutParams(lp);
        button.setOnClickListener(v -> performClick(name, v));
        return button;
    }

    /**
     * Converts dp to whole pixels, e.g. 16 dp at density 2.75 is round(44.0) = 44.
     */
    protected int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
