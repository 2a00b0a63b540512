/*
 * Lays a full-size white status panel over the view's own content and switches it between loading,
 * empty and error states, or hides it to show the content. All three visible states go through
 * showStatus, which records whether the panel is in the error state. The panel's click handler
 * calls the retry listener only while that flag is set. showContent and showSuccess hide the panel
 * and clear the flag.
 */
package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载状态视图：在内容（本视图的子 View）之上显示加载中、空数据、出错，出错时点击回调重试；显示内容时遮罩隐藏
 */
public class LoadStatusView extends FrameLayout {

    private final LinearLayout statusLayout;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private View.OnClickListener retryClickListener;
    private int emptyIcon;
    private String emptyText = "暂无数据";
    private boolean error;

    public LoadStatusView(Context context) {
        this(context, null);
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusLayout = new LinearLayout(context);
        statusLayout.setOrientation(LinearLayout.VERTICAL);
        statusLayout.setGravity(Gravity.CENTER);
        statusLayout.setBackgroundColor(Color.WHITE);
        // Because the panel is clickable, it takes every tap, so the content underneath cannot be
        // touched while a status is showing.
        statusLayout.setClickable(true);
        statusLayout.setVisibility(GONE);
        statusLayout.setOnClickListener(v -> {
            if (error && retryClickListener != null) {
                retryClickListener.onClick(v);
            }
        });
        progressBar = new ProgressBar(context);
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        statusText.setTextColor(Color.parseColor("#999999"));
        statusText.setCompoundDrawablePadding((int) (10 * getResources().getDisplayMetrics().density));
        statusLayout.addView(progressBar);
        statusLayout.addView(statusText);
        // The panel is added in the constructor, before any children from layout XML are attached,
        // so it starts as the bottom child. That is why showStatus calls bringToFront to draw it
        // over them.
        addView(statusLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        retryClickListener = listener;
    }

    public void setEmptyContent(int iconRes, String text) {
        // Takes effect at the next showEmpty call. An icon of 0 shows no icon.
        emptyIcon = iconRes;
        emptyText = text;
    }

    public void showLoading() {
        showStatus(true, 0, null, false);
    }

    public void showEmpty() {
        showStatus(false, emptyIcon, emptyText, false);
    }

    public void showError() {
        showStatus(false, 0, "加载失败，点击重试", true);
    }

    public void showContent() {
        error = false;
        statusLayout.setVisibility(GONE);
    }

    public void showSuccess() {
        showContent();
    }

    private void showStatus(boolean loading, int icon, String text, boolean error) {
        this.error = error;
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        statusText.setVisibility(loading ? GONE : VISIBLE);
        // The loading state passes null text and a 0 icon, which clears what an earlier state
        // left, even though the text view is hidden.
        statusText.setText(text);
        statusText.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        statusLayout.setVisibility(VISIBLE);
        statusLayout.bringToFront();
    }
}
