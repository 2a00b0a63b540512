/*
 * Holds the page as its view between attachView and detachView. After detachView, getView returns
 * null, so callers check isViewAttached first.
 */
package com.dtk.lib_base.mvp;

/**
 * 持有页面的 Presenter：页面创建时 attachView，销毁时 detachView
 */
public class BasePresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
