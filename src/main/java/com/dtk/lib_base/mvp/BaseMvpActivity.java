/*
 * A single PublishSubject is shared between onDestroy and the transformers handed out by
 * bindToLifecycle and its two aliases. One lazily created LoadingDialog is shared by showLoading,
 * hideLoading and those transformers. Subclasses must supply a layout id and may return a null
 * presenter.
 */
package com.dtk.lib_base.mvp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.dtk.lib_base.statusbar.StatusBarUtil;
import com.dtk.lib_view.dialog.LoadingDialog;

import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * MVP 页面基类：设置子类的布局并绑定控件，创建 Presenter 并与页面关联，依次调用 initTopBar、initView、initViews、initData；
 * 销毁时解除关联并结束未完成的请求。
 */
public abstract class BaseMvpActivity extends AppCompatActivity implements BaseView {
    /**
     * Set to this in onCreate for subclasses to use, and null before then.
     */
    protected Context context;
    private BasePresenter presenter;
    private final PublishSubject<Object> destroyed = PublishSubject.create();
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Subclasses may override any of the three levels; the default chain ends in createPresenter,
     * whose result may be null.
     */
    protected BasePresenter buildPresenter() {
        return initPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The content view must be set before ButterKnife.bind, which looks up views in the
        // inflated layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (useDefaultStatusBar()) {
            StatusBarUtil.setColor(this, Color.WHITE);
            StatusBarUtil.setLightMode(this);
        }
        // The presenter is attached before the init hooks run, so initView and initData can
        // already call it.
        presenter = buildPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initTopBar();
        initView();
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Emits before detachView, so streams bound through bindToLifecycle receive the signal
        // while the presenter is still attached.
        destroyed.onNext(this);
        if (presenter != null) {
            presenter.detachView();
        }
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * 是否使用默认状态栏（白底深色图标），自行处理状态栏的页面返回 false
     */
    protected boolean useDefaultStatusBar() {
        return true;
    }

    /**
     * 是否可右滑返回，本基类不处理滑动返回
     */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    protected void initTopBar() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    // 显示加载框，页面绑定的请求结束时关闭
    @Override
    public void showLoading(String msg) {
        // The dialog is built once, with the first message passed in; later calls reuse it, so a
        // different msg is not shown.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(this).setMessage(msg).create();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "onError", throwable);
    }

    @Override
    public void onLoadError(Throwable throwable) {
        onError(throwable);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Each transformer receives the shared destroyed subject and dismissLoading as its
        // callback.
        return new LifecycleTransformer<>(destroyed, this::dismissLoading);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }
}
