/*
 * Limits when the RecyclerView takes a touch gesture away from its children. It records where the
 * active pointer went down and, unless a drag is already under way, intercepts a move only after
 * the pointer has gone past the touch slop along an axis the layout manager can scroll. The slop
 * is updated whenever setScrollingTouchSlop is called, so it matches the threshold the base class
 * uses. Down, pointer-down and all other actions are still passed to the base class, so its own
 * gesture tracking stays in step.
 */
package com.quamedex.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 滑动同步控件
 *
 */
public class BetterRecyclerView extends RecyclerView {

    /**
     * Stays -1 until the first ACTION_DOWN. Once the active pointer lifts, later moves can't find
     * it and are not intercepted until a new finger goes down.
     */
    private int activePointerId = -1;
    /**
     * Start point rounded to the nearest pixel by adding 0.5 before truncating, so 12.6 becomes
     * 13.
     */
    private int initialTouchX, initialTouchY;
    private int touchSlop = 0;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Starts with the default slop, the same value TOUCH_SLOP_DEFAULT selects.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Any other constant leaves touchSlop unchanged.
        switch(slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        boolean interceptFurther = false;

        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                initialTouchX = (int) (e.getX() + 0.5f);
                initialTouchY = (int) (e.getY() + 0.5f);
                interceptFurther = super.onInterceptTouchEvent(e);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // The newly landed finger becomes the active pointer, so later moves are measured
                // from where that finger touched down.
                activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                initialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                initialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                interceptFurther = super.onInterceptTouchEvent(e);
                break;

            case MotionEvent.ACTION_MOVE:
                final int index = MotionEventCompat.findPointerIndex(e, activePointerId);
                if (index < 0) {
                    return false;
                }

                final int xMove = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int yMove = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                // When the base class is already dragging, it alone decides whether to intercept.
                if (getScrollState() == BetterRecyclerView.SCROLL_STATE_DRAGGING) {
                    interceptFurther = super.onInterceptTouchEvent(e);
                } else {
                    final int dx = xMove - initialTouchX;
                    final int dy = yMove - initialTouchY;
                    boolean startScroll = false;
                    // The layout manager must be set by now, because it is dereferenced without a
                    // null check.
                    boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    boolean canScrollVertically = getLayoutManager().canScrollVertically();

                    // Only intercept once the drag passes the slop along a direction the layout can scroll
                    if (canScrollVertically && Math.abs(dy) > touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        // With a vertical-only list and touchSlop 8, a move of dx 20 and dy 10
                        // sets nothing. dy passes the slop, but |dy| is smaller than |dx| and the
                        // layout can't scroll horizontally, so a mostly sideways swipe stays with
                        // the child.
                        startScroll = true;
                    }
                    // This mirrors the vertical test. When both axes can scroll, passing the slop
                    // on either axis is enough.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                        startScroll = true;
                    }
                    // The base class is called only when startScroll is true, so it never sees
                    // moves below the threshold and still has the final say on the ones above it.
                    interceptFurther = startScroll && super.onInterceptTouchEvent(e);
                }
                break;

            default:
                interceptFurther = super.onInterceptTouchEvent(e);
                break;
        }

        return interceptFurther;
    }
}
