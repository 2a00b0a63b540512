package com.quamedex.shoppingguide.page.personal.cancle_account.presenter;

import android.content.Context;

import com.quamedex.shoppingguide.common.ApiConstants;
import com.quamedex.shoppingguide.page.personal.cancle_account.contract.LogOffContract;
import com.quamedex.shoppingguide.page.personal.cancle_account.model.LogOffModel;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.LogOffEntity;
import com.dtk.lib_base.mvp.BasePresenter;

import io.a.d.f;

public class LogOffPresenter extends BasePresenter<LogOffContract.View> {

    private LogOffContract.Model model;

    public LogOffPresenter() {
        model = new LogOffModel();
    }

    public void requestLogOff(Context context) {
        if (isViewAttached()) {
            getView().showLoading("");
            model.fetchBeforeLogOff(context).a(getView().bindLifecycle()).a(new f<BaseResult<LogOffEntity>>() {
                @Override
                public void a(BaseResult<LogOffEntity> t) {
                    if (t.getStatus() == ApiConstants.STATUS_SUCCESS) {
                        getView().onLogOffSuccess(t.getData());
                    } else {
                        getView().showMessage(t.getMsg());
                    }
                }
            }, new f<Throwable>() {
                @Override
                public void a(Throwable throwable) throws Exception {
                    getView().onLoadError(throwable);
                }
            });
        }
    }
}
