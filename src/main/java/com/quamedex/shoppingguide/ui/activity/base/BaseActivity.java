/*
 * Base for most screens. onCreate registers the Activity with ActivityCollector and reads the
 * launch Intent. It then runs the subclass hooks in a fixed order around setContentView and
 * ButterKnife binding. onResume reports a page view named by the class plus tag, and onDestroy
 * clears subscriptions and unregisters the Activity.
 */
package com.quamedex.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.quamedex.shoppingguide.util.stat.StatFacade;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 页面基类：取启动参数 -> 布局与绑定 -> 初始化控件/数据/监听
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    // 启动页面的intent
    protected Intent intent;
    // 页面统计名的后缀（子类按来源设置）
    protected String tag = "";
    /**
     * Subclasses add their Rx subscriptions here, and onDestroy clears them so none outlive the
     * screen.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData(Bundle savedInstanceState);

    protected abstract void initParams();

    protected abstract void initListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
        intent = getIntent();
        // initParams runs before setContentView, so it may read the intent but must not touch
        // bound views. initViews runs only after ButterKnife.bind, once the bound fields are set.
        initParams();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initData(savedInstanceState);
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // tag is appended right after the class name. For example, a subclass named DetailActivity
        // with tag "_home" is reported as "DetailActivity_home", and the empty default reports
        // just the class name.
        StatFacade.showPage(this, getClass().getSimpleName() + tag);
    }

    @Override
    protected void onDestroy() {
        // Disposables are cleared before super.onDestroy, so subscriptions stop delivering to a
        // screen that is being torn down.
        disposables.clear();
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
