package com.quamedex.shoppingguide.page.personal.msg;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * 消息详情界面接口
 */

public interface MsgDetailView {
    // 当前界面Activity
    Activity getActivity();
    // 打开当前界面的Intent
    Intent getLaunchIntent();
    // 网页加载组件
    AdvancedWebView getWebView();
    // 网络异常布局
    LinearLayout getErrorLayout();
    // 重新加载按钮
    Button getReloadButton();
    // 数据加载中布局
    LinearLayout getLoadingLayout();
}
