package com.dtk.lib_net.http;

import com.dtk.lib_base.entity.BaseResult;
import com.google.gson.JsonElement;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Callback of a request whose answer's data is JSON: onSuccess when its code is 0, else onError (with null on a
 * network error).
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
        onError((BaseResult<JsonElement>) null);
    }
}
