/*
 * Draws a rounded horizontal track with an indicator whose width and position mirror a
 * RecyclerView's horizontal scroll state. attachToRecyclerView registers a scroll listener and
 * schedules a first update. Each update reads range, extent and offset, turns them into
 * visibleRatio and progress, and invalidates so that onDraw repaints from those two fields.
 */
package com.dtk.lib_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向 RecyclerView 的滚动条：底条上的指示块随列表滚动移动，长度为可见部分占比
 */
public class RecScrollBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int bgColor = 0xFFE0E0E0;
    private int indicatorColor = 0xFFFE3738;
    /**
     * The fraction of the track the indicator covers, in 0..1. It stays 1 until the first update,
     * so the indicator fills the track.
     */
    private float visibleRatio = 1f;
    /**
     * The scroll position as a fraction of the scrollable distance: 0 at the start and 1 at the
     * end.
     */
    private float progress;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            update(recyclerView);
        }
    };

    public RecScrollBar(Context context) {
        super(context);
    }

    public RecScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Removing first keeps a repeated attach to the same list from registering the listener
        // twice.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
        // Posted so the first values are read after the list has laid out its items rather than
        // while its scroll range may still be zero.
        recyclerView.post(() -> update(recyclerView));
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    /**
     * Example: range 3000, extent 1000 and offset 500 give visibleRatio 1000/3000 ≈ 0.33 and
     * progress 500/2000 = 0.25. A list with range 0, or content that fits (range ≤ extent), yields
     * a full-width indicator at position 0 and avoids a division by zero.
     */
    private void update(RecyclerView recyclerView) {
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        visibleRatio = range > 0 ? Math.min(1f, (float) extent / range) : 1f;
        progress = range > extent ? (float) offset / (range - extent) : 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius gives fully rounded ends. The same rect is reused,
        // first spanning the whole view for the track.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float indicatorWidth = getWidth() * visibleRatio;
        // The indicator travels over the width left after its own length, so progress 1 puts its
        // right edge at the view's right edge. With a 300 px view and the numbers above, it is 100
        // px wide and starts at 200 × 0.25 = 50.
        rect.left = (getWidth() - indicatorWidth) * progress;
        rect.right = rect.left + indicatorWidth;
        paint.setColor(indicatorColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
