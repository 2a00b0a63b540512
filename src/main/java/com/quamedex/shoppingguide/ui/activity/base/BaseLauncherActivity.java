/*
 * Adds one step to BaseActivity start-up: StatusBarUtil.init runs after the whole base onCreate,
 * so the layout is already set.
 */
package com.quamedex.shoppingguide.ui.activity.base;

import android.os.Bundle;

import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

/**
 * 启动页基类：内容铺到透明状态栏下
 */
public abstract class BaseLauncherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.init(this);
    }
}
