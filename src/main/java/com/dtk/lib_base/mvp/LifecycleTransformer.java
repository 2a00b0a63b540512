/*
 * Ends a request when the page is destroyed. takeUntil completes the stream as soon as destroyed
 * emits anything, and doFinally then runs onEnd. doFinally also runs after normal completion, an
 * error or disposal.
 */
package com.dtk.lib_base.mvp;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Action;

/**
 * 请求随页面销毁而结束：用于 compose(...) 或 as(...)，上游在页面销毁时停止发射；请求结束时执行 onEnd（关闭加载框）
 */
public class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
        ObservableConverter<T, Observable<T>>, FlowableConverter<T, Flowable<T>> {
    private final Observable<?> destroyed;
    private final Action onEnd;

    LifecycleTransformer(Observable<?> destroyed, Action onEnd) {
        this.destroyed = destroyed;
        this.onEnd = onEnd;
    }

    @Override
    public Observable<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(destroyed).doFinally(onEnd);
    }

    @Override
    public Flowable<T> apply(Flowable<T> upstream) {
        // Flowable.takeUntil takes a Publisher, so destroyed is converted first. LATEST keeps only
        // the newest signal when it has not been requested yet.
        return upstream.takeUntil(destroyed.toFlowable(BackpressureStrategy.LATEST)).doFinally(onEnd);
    }
}
