/*
 * Fragment counterpart of BaseMvpActivity, with the same presenter, loading dialog and transformer
 * wiring, but tied to the view lifecycle. The presenter is created and attached on every
 * onCreateView and detached in onDestroyView, where the destroyed subject also emits. There is no
 * status bar handling and no initData hook.
 */
package com.dtk.lib_base.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dtk.lib_view.dialog.LoadingDialog;

import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * MVP Fragment 基类：加载子类的布局并绑定控件，创建 Presenter 并与页面关联，调用 initView、initViews；
 * 视图销毁时解除关联并结束未完成的请求。
 */
public abstract class BaseMvpFragment extends Fragment implements BaseView {
    private BasePresenter presenter;
    private final PublishSubject<Object> destroyed = PublishSubject.create();
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // A new presenter is created each time the view is recreated, such as when the fragment
        // returns from the back stack.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Fires when the view is destroyed rather than the fragment, so subscribers bound through
        // bindToLifecycle are signalled even if the fragment instance is kept.
        destroyed.onNext(this);
        if (presenter != null) {
            presenter.detachView();
        }
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    public BasePresenter getPresenter() {
        return presenter;
    }

    protected void initView(View view) {
    }

    protected void initViews(View view) {
    }

    // 显示加载框，页面绑定的请求结束时关闭
    @Override
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            // The dialog is built with the host activity as its context on first use, and the same
            // dialog, with its first message, is reused after that.
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(getActivity()).setMessage(msg).create();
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
        // Skips the toast when the fragment is not attached to an activity.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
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
