// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout), which no registry serves: pull-to-refresh around its
// child with id swipe_target; an optional header child (a SwipeTrigger) sits above the target and follows the pull.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Unlike the library, which moves the header and target to each position with a scrolling
 * animation, this stub sets the offset and lays out again at once. The header is the last child
 * that implements SwipeTrigger, where the library looks it up by a fixed id.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private final int touchSlop;
    private View target;
    private View header;
    private OnRefreshListener onRefreshListener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private int offset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        target = findViewById(getResources().getIdentifier("swipe_target", "id", getContext().getPackageName()));
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SwipeTrigger) {
                header = getChildAt(i);
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    /** This stand-in has no load-more footer (no caller listens for load-more), so there is nothing to switch. */
    public void setLoadMoreEnabled(boolean enabled) {
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refresh) {
        if (refresh == refreshing) {
            return;
        }
        refreshing = refresh;
        if (refresh) {
            moveTo(refreshDistance());
            if (header != null) {
                ((SwipeRefreshTrigger) header).onRefresh();
            }
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        } else {
            if (header != null) {
                ((SwipeTrigger) header).onComplete();
            }
            moveTo(0);
            if (header != null) {
                ((SwipeTrigger) header).onReset();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == target) {
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDragIfPulled(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                if (dragging) {
                    moveTo(Math.max(0, (int) (ev.getY() - downY) / 2));
                    if (header != null) {
                        ((SwipeTrigger) header).onMove(offset, false, false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (header != null) {
                        ((SwipeTrigger) header).onRelease();
                    }
                    if (offset >= refreshDistance()) {
                        setRefreshing(true);
                    } else {
                        moveTo(0);
                        if (header != null) {
                            ((SwipeTrigger) header).onReset();
                        }
                    }
                }
                break;
        }
        return true;
    }

    private void startDragIfPulled(MotionEvent ev) {
        if (!dragging && refreshEnabled && !refreshing && target != null && !target.canScrollVertically(-1)
                && ev.getY() - downY > touchSlop) {
            dragging = true;
            downY = ev.getY();
            if (header != null) {
                ((SwipeTrigger) header).onPrepare();
            }
        }
    }

    private int refreshDistance() {
        return header != null ? header.getMeasuredHeight() : (int) (64 * getResources().getDisplayMetrics().density);
    }

    private void moveTo(int y) {
        offset = y;
        requestLayout();
    }
}
