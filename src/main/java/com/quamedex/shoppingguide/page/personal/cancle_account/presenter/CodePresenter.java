/*
 * Drives the verification step for an attached view. Each public method shows loading, runs one
 * model request bound to the view's lifecycle, and turns the BaseResult into a success flag and a
 * message for the view. A status equal to STATUS_SUCCESS counts as success with an empty message,
 * and any other status reports the message of the first MsgErrorEntity. Errors from the stream go
 * to onLoadError instead.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account.presenter;

import android.content.Context;

import com.quamedex.shoppingguide.common.ApiConstants;
import com.quamedex.shoppingguide.page.personal.cancle_account.contract.CodeContract;
import com.quamedex.shoppingguide.page.personal.cancle_account.model.CodeModel;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.MsgErrorEntity;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CodePresenter extends BasePresenter<CodeContract.View> {

    /**
     * Created once in the constructor and never replaced, so every call reuses the same CodeModel.
     */
    private CodeContract.Model model;

    public CodePresenter() {
        model = new CodeModel();
    }

    public void confirmLogOff(Context context, String code) {
        // With no view attached the call does nothing, and no request is made.
        if (isViewAttached()) {
            getView().showLoading("");
            model.logOff(context.getApplicationContext(), code).as(getView().bindLifecycle())
                    .subscribe(new Consumer<BaseResult<List<MsgErrorEntity>>>() {
                        @Override
                        public void accept(BaseResult<List<MsgErrorEntity>> t) {
                            if (t.getStatus() == ApiConstants.STATUS_SUCCESS) {
                                getView().onSmsSent(true, "");
                            } else {
                                // A failed status with a null or empty data list produces no
                                // callback, so the view hears nothing for that response. When
                                // there are several entries, only the first message is shown.
                                if (t.getData() != null && t.getData().size() > 0) {
                                    String msg = t.getData().get(0).getMsg();
                                    getView().onSmsSent(false, msg);
                                }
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

    /**
     * Takes the phone number first and the context second, the reverse of confirmLogOff's argument
     * order.
     */
    public void requestSmsCode(String phone, Context context) {
        if (isViewAttached()) {
            getView().showLoading("");
            model.sendSmsCode(context.getApplicationContext(), phone).as(getView().bindLifecycle())
                    .subscribe(new Consumer<BaseResult<List<MsgErrorEntity>>>() {
                        @Override
                        public void accept(BaseResult<List<MsgErrorEntity>> t) {
                            if (t.getStatus() == ApiConstants.STATUS_SUCCESS) {
                                getView().onLogOffResult(true, "");
                            } else {
                                if (t.getData() != null && t.getData().size() > 0) {
                                    String msg = t.getData().get(0).getMsg();
                                    getView().onLogOffResult(false, msg);
                                }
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
