/*
 * Loads the data needed before an account is cancelled and hands it to an attached view. It shows
 * loading and subscribes to the model's fetch, bound to the view lifecycle. On success it passes
 * the entity on, otherwise it shows the server message, and stream errors go to onLoadError.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account.presenter;

import android.content.Context;

import com.quamedex.shoppingguide.common.ApiConstants;
import com.quamedex.shoppingguide.page.personal.cancle_account.contract.LogOffContract;
import com.quamedex.shoppingguide.page.personal.cancle_account.model.LogOffModel;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.LogOffEntity;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public class LogOffPresenter extends BasePresenter<LogOffContract.View> {

    private LogOffContract.Model model;

    public LogOffPresenter() {
        model = new LogOffModel();
    }

    public void requestLogOff(Context context) {
        if (isViewAttached()) {
            getView().showLoading("");
            // The context is passed as given, and LogOffModel switches to the application context
            // itself.
            model.fetchBeforeLogOff(context).as(getView().bindLifecycle()).subscribe(new Consumer<BaseResult<LogOffEntity>>() {
                @Override
                public void accept(BaseResult<LogOffEntity> t) {
                    if (t.getStatus() == ApiConstants.STATUS_SUCCESS) {
                        // The data is handed over without a check, so a success status with null
                        // data reaches onLogOffSuccess as null.
                        getView().onLogOffSuccess(t.getData());
                    } else {
                        getView().showMessage(t.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().onLoadError(throwable);
                }
            });
        }
    }
}
