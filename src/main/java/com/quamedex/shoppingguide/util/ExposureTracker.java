/*
 * Static helpers that drive a list's floating buttons. handleScrollState swaps the count view and
 * the back-to-top view by scroll state. handleScroll fills the count text and decides whether the
 * float button shows, and trackExposure does the same for lists with no total. Every other public
 * method forwards unchanged to one of these three, and showFloatButton is their shared step that
 * also sets the back-to-top click action.
 */
package com.quamedex.shoppingguide.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * 商品列表的悬浮按钮：滚动中显示"已浏览数/总数"，停下后显示"回到顶部"；
 * 浏览超过一页后悬浮按钮才出现。各列表以不同的方法名调用同一处理
 */
public class ExposureTracker {

    /**
     * 滚动状态变化：滚动中显示数量，停止时显示回到顶部
     */
    public static void handleScrollState(int scrollState, View numLayout, View toTopLayout) {
        // Only SCROLL_STATE_IDLE counts as stopped; dragging and settling both show the count.
        boolean idle = scrollState == RecyclerView.SCROLL_STATE_IDLE;
        numLayout.setVisibility(idle ? View.GONE : View.VISIBLE);
        toTopLayout.setVisibility(idle ? View.VISIBLE : View.GONE);
    }

    /**
     * Forwarders to handleScrollState that differ only in name. The overloads of track and
     * trackPageExposure are told apart by their parameter lists.
     */
    public static void trackScrollState(int scrollState, View numLayout, View toTopLayout) {
        handleScrollState(scrollState, numLayout, toTopLayout);
    }

    public static void track(int scrollState, View numLayout, View toTopLayout) {
        handleScrollState(scrollState, numLayout, toTopLayout);
    }

    public static void trackPageExposure(int scrollState, View numLayout, View toTopLayout) {
        handleScrollState(scrollState, numLayout, toTopLayout);
    }

    public static void onScrollStateChanged(int scrollState, View numLayout, View toTopLayout) {
        handleScrollState(scrollState, numLayout, toTopLayout);
    }

    /**
     * 滚动到position（从0起）：超过一页显示悬浮按钮并更新数量
     */
    public static void handleScroll(int position, String total, int pageSize, View floatButton,
                                    TextView currentView, TextView totalView, View toTopLayout,
                                    RecyclerView recyclerView) {
        // position is 0-based, so the count shows position + 1, while total is shown as given. For
        // example, position 41 with total "200" reads 42 and 200.
        currentView.setText(String.valueOf(position + 1));
        totalView.setText(total);
        // With pageSize 20, position 19 gives 20 > 20, which is false, so the button stays hidden.
        // Position 20 gives 21 > 20, and the button appears.
        showFloatButton(position, pageSize, floatButton, toTopLayout, recyclerView);
    }

    /**
     * Forwarders to handleScroll under the names that different lists call.
     */
    public static void trackScroll(int position, String total, int pageSize, View floatButton,
                                   TextView currentView, TextView totalView, View toTopLayout,
                                   RecyclerView recyclerView) {
        handleScroll(position, total, pageSize, floatButton, currentView, totalView, toTopLayout, recyclerView);
    }

    public static void trackItem(int position, String total, int pageSize, View floatButton,
                                 TextView currentView, TextView totalView, View toTopLayout,
                                 RecyclerView recyclerView) {
        handleScroll(position, total, pageSize, floatButton, currentView, totalView, toTopLayout, recyclerView);
    }

    public static void trackPageExposure(int position, String total, int pageSize, View floatButton,
                                         TextView currentView, TextView totalView, View toTopLayout,
                                         RecyclerView recyclerView) {
        handleScroll(position, total, pageSize, floatButton, currentView, totalView, toTopLayout, recyclerView);
    }

    public static void trackListExposure(int position, String total, int pageSize, View floatButton,
                                         TextView currentView, TextView totalView, View toTopLayout,
                                         RecyclerView recyclerView) {
        handleScroll(position, total, pageSize, floatButton, currentView, totalView, toTopLayout, recyclerView);
    }

    public static void onScrolled(int position, String total, int pageSize, View floatButton,
                                  TextView currentView, TextView totalView, View toTopLayout,
                                  RecyclerView recyclerView) {
        handleScroll(position, total, pageSize, floatButton, currentView, totalView, toTopLayout, recyclerView);
    }

    public static void track(int position, String total, int pageSize, View floatButton,
                             TextView currentView, TextView totalView, View toTopLayout,
                             RecyclerView recyclerView) {
        handleScroll(position, total, pageSize, floatButton, currentView, totalView, toTopLayout, recyclerView);
    }

    /**
     * 总数未知的列表：只显示回到顶部
     */
    public static void trackExposure(int position, int pageSize, View floatButton, View numLayout,
                                     View toTopLayout, RecyclerView recyclerView) {
        // The count layout is hidden on each call because there is no total to show.
        numLayout.setVisibility(View.GONE);
        showFloatButton(position, pageSize, floatButton, toTopLayout, recyclerView);
    }

    /**
     * Forwarders to trackExposure.
     */
    public static void trackScroll(int position, int pageSize, View floatButton, View numLayout,
                                   View toTopLayout, RecyclerView recyclerView) {
        trackExposure(position, pageSize, floatButton, numLayout, toTopLayout, recyclerView);
    }

    public static void track(int position, int pageSize, View floatButton, View numLayout,
                             View toTopLayout, RecyclerView recyclerView) {
        trackExposure(position, pageSize, floatButton, numLayout, toTopLayout, recyclerView);
    }

    private static void showFloatButton(int position, int pageSize, final View floatButton, View toTopLayout,
                                        final RecyclerView recyclerView) {
        // The button is hidden again when the user scrolls back within the first page.
        floatButton.setVisibility(position + 1 > pageSize ? View.VISIBLE : View.GONE);
        // A new listener replaces the old one on each call and captures the latest recyclerView
        // and floatButton.
        toTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scrollToPosition jumps without animation, and the button is hidden at once
                // rather than waiting for the next scroll callback.
                recyclerView.scrollToPosition(0);
                floatButton.setVisibility(View.GONE);
            }
        });
    }
}
