/*
 * Sends a BaseResult to onSuccess or onFailure by its code, reports a stream error as
 * onFailure(null), and calls onFinish after either terminal event. Under the Rx contract, onFinish
 * therefore runs at most once per subscription.
 */
package com.dtk.lib_net.util;

import com.dtk.lib_base.entity.BaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * BaseResult 的观察者：code 为 0 时 onSuccess，否则 onFailure（网络错误时为 null）；请求结束时 onFinish
 */
public abstract class ResultObserver<T> implements Observer<BaseResult<T>> {

    public abstract void onSuccess(BaseResult<T> result);

    public abstract void onFailure(BaseResult<T> result);

    public void onFinish() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResult<T> result) {
        if (result.getCode() == 0) {
            onSuccess(result);
        } else {
            onFailure(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(null);
        onFinish();
    }

    @Override
    public void onComplete() {
        // With LifecycleTransformer, takeUntil completes the stream when the page is destroyed, so
        // onFinish can run without onSuccess or onFailure ever being called.
        onFinish();
    }
}
