/*
 * Operations a page hands to its presenter: showing and hiding loading, messages and errors, plus
 * three generic methods that each return a LifecycleTransformer for tying a stream to the page.
 */
package com.dtk.lib_base.mvp;

/**
 * 页面（Activity、Fragment）对 Presenter 提供的操作
 */
public interface BaseView {
    void showLoading(String msg);

    void hideLoading();

    void showMessage(String msg);

    void showError(String msg);

    void onError(Throwable throwable);

    void onLoadError(Throwable throwable);

    /**
     * 使请求在页面销毁时结束
     */
    <T> LifecycleTransformer<T> bindToLifecycle();

    <T> LifecycleTransformer<T> bindToLife();

    <T> LifecycleTransformer<T> bindLifecycle();
}
