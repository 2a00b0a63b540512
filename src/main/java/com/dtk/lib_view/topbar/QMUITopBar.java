/*
 * Builds a title bar in code: a lazily created centered title, a back button on the left, and an
 * icon button on the right with a text label beside it. Both buttons come from addImageButton,
 * which gives transparent, full-height, vertically centered buttons with horizontal padding. The
 * right label is laid out relative to the button's id, so that id must be set before the label is
 * added.
 */
package com.dtk.lib_view.topbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;

/**
 * 顶部标题栏：居中标题，左侧返回按钮，右侧图标按钮
 */
public class QMUITopBar extends RelativeLayout {

    private TextView titleView;

    public QMUITopBar(Context context) {
        super(context);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButton addLeftBackImageButton() {
        ImageButton button = addImageButton(RelativeLayout.ALIGN_PARENT_LEFT);
        // Uses the AppCompat back-arrow drawable, resolved through AppCompatResources.
        button.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.abc_ic_ab_back_material));
        return button;
    }

    public ImageButton addRightImageButton(int drawableRes, int id) {
        ImageButton button = addImageButton(RelativeLayout.ALIGN_PARENT_RIGHT);
        button.setImageResource(drawableRes);
        // The id must be unique within this bar, because the label below anchors LEFT_OF it.
        button.setId(id);
        // the image is a plain shape here, so a word beside it names the button and takes its clicks too
        TextView word = new TextView(getContext());
        word.setText(R.string.more);
        // Forwards the click, so one listener set on the returned button serves both the icon and
        // the label.
        word.setOnClickListener(v -> button.performClick());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.LEFT_OF, id);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(word, lp);
        return button;
    }

    public TextView setTitle(String title) {
        // Created on the first call only; later calls just replace the text.
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextSize(17);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine();
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(titleView, lp);
        }
        titleView.setText(title);
        return titleView;
    }

    private ImageButton addImageButton(int alignRule) {
        ImageButton button = new ImageButton(getContext());
        button.setBackgroundColor(Color.TRANSPARENT);
        // 12dp in pixels, rounded: at density 3.0 this is 36px on each side.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, 0, padding, 0);
        // Full bar height, so the touch area spans the bar vertically.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(alignRule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(button, lp);
        return button;
    }
}
