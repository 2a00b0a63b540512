/*
 * Sends each BaseResult<JsonElement> to onSuccess or to onError(BaseResult) by its code, and turns
 * a stream error into onError(null). onComplete is left for subclasses to implement.
 */
package com.dtk.lib_net.http;

import com.dtk.lib_base.entity.BaseResult;
import com.google.gson.JsonElement;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 返回数据为 JSON 的请求回调：code 为 0 时 onSuccess，否则 onError（网络错误时为 null）
 */
public abstract class ResultCallback implements Observer<BaseResult<JsonElement>> {

    public abstract void onSuccess(BaseResult<JsonElement> result);

    public abstract void onError(BaseResult<JsonElement> result);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResult<JsonElement> result) {
        if (result.getCode() == 0) {
            onSuccess(result);
        } else {
            onError(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The cast picks the BaseResult overload; a bare null would be ambiguous between the two
        // onError methods and would not compile.
        onError((BaseResult<JsonElement>) null);
    }
}
