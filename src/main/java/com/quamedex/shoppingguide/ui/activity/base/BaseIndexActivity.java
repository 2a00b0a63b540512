/*
 * Uses the same start-up order as BaseActivity with an extra initPresenter hook. It has no
 * launch-parameter hook, no page statistics, no disposables and no ActivityCollector registration.
 */
package com.quamedex.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 首页基类：不记入ActivityCollector（首页在finishAll时保留）
 */
public abstract class BaseIndexActivity extends AppCompatActivity implements View.OnClickListener {

    protected Intent intent;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initPresenter();

    public abstract void initData(Bundle savedInstanceState);

    protected abstract void initListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        // initPresenter runs after initViews and before initData, so a presenter can be handed the
        // bound views and then be used to load data.
        initPresenter();
        initData(savedInstanceState);
        initListeners();
    }
}
