/*
 * Extends a nested-scrolling WebView in two ways. During touches it tells its grandparent whether
 * it may intercept, letting a one-finger move pass out once the page is clamped sideways. On each
 * scroll change it reports to a listener whether the page is at the bottom, at the top or in
 * between. onOverScrolled records the horizontal clamp that the next move event reads.
 */
package com.quamedex.shoppingguide.page.index.home.view;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.quamedex.shoppingguide.util.common.LogUtil;
import com.tobiasrohloff.view.NestedScrollWebView;

/**
 * 通过自定义WebView 来扩展新的功能
 * <p>
 * 新增: 监听WebView 是否滑动 滑动到底部  滑动到顶部
 */
public class ExtendedWebView extends NestedScrollWebView {

    /**
     * Exactly one of these three callbacks fires per scroll change, chosen in onScrollChanged with
     * the bottom test checked first.
     */
    public interface ExtendedWebViewScrollListener {
        /**
         * 当监听到webView 已经滑到底部的时候调用
         */
        void onScrolledToBottom(int left, int top, int oldLeft, int oldTop);

        /**
         * 当监听到webView 已经滑到顶部的时候调用
         */
        void onScrolledToTop(int left, int top, int oldLeft, int oldTop);

        /**
         * 当监听到webView 已经滑到中间的时候调用
         */
        void onScrolledMiddle(int left, int top, int oldLeft, int oldTop);
    }

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedWebView(Context context) {
        super(context);
    }

    /**
     * True after the last overscroll was clamped horizontally, meaning the page cannot move
     * further sideways; it is reset on each new down event.
     */
    private boolean clampedX = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionPosition = MotionEventCompat.getPointerCount(event);
        // With one finger the decision depends on the gesture phase. With two or more fingers the
        // grandparent is always kept from intercepting, so multi-touch gestures stay with this
        // view.
        if (actionPosition == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clampedX = false;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While moving, interception stays blocked unless the page is already clamped
                    // sideways, in which case the grandparent may take over the gesture.
                    boolean disallowIntercept = clampedX ? false : true;
                    getParent().getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                    break;
                default:
                    // Up, cancel and any other one-finger action hand interception back to the
                    // grandparent.
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.clampedX = clampedX;
    }
    //================================================
    // IMPLEMENT
    //================================================

    private ExtendedWebViewScrollListener scrollListener;

    public void setOnScrollChangeListener(ExtendedWebViewScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        float height = getContentHeight() * getScale();

        float webContentHeight = height;
        float webViewContentHeight = getHeight() + getScrollY();
        LogUtil.logWithTag("TAG1", "webview.getScrollY()====>>" + getScrollY());
        // Example: content height 1000 at scale 2 gives 2000 px; with view height 800 and scrollY
        // 1200, 800+1200=2000 differs by under 1, so bottom is reported. A listener must be set
        // before the first scroll change, since it is called directly.
        if (Math.abs(webContentHeight - webViewContentHeight) < 1) {
            //webview滑到底部
            scrollListener.onScrolledToBottom(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            //webview滑到顶部
            scrollListener.onScrolledToTop(l, t, oldl, oldt);
        } else {
            //webview滑到中间
            scrollListener.onScrolledMiddle(l, t, oldl, oldt);
        }
    }

}
