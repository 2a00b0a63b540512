/*
 * Exposes the message list screen's activity and widgets, meaning its error and loading panels,
 * reload button, swipe container and list. MessageActivity implements it and hands itself to its
 * presenter.
 */
package com.quamedex.shoppingguide.page.personal.msg;

import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface MessageView {
    // 当前界面Activity
    BaseActivity getActivity();
    // 网络异常布局
    LinearLayout getErrorLayout();
    // 重新加载按钮
    Button getReloadButton();
    // 数据加载中布局
    LinearLayout getLoadingLayout();
    // 下拉&上拉刷新组件
    SwipeToLoadLayout getSwipeLayout();
    // 数据展示列表
    BetterRecyclerView getRecyclerView();
}
