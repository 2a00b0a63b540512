package com.quamedex.shoppingguide.page.personal.cancle_account.presenter;

import android.content.Context;

import com.quamedex.shoppingguide.common.ApiConstants;
import com.quamedex.shoppingguide.page.personal.cancle_account.contract.CodeContract;
import com.quamedex.shoppingguide.page.personal.cancle_account.model.CodeModel;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.MsgErrorEntity;
import com.dtk.lib_base.mvp.BasePresenter;

import io.a.d.f;

import java.util.List;

public class CodePresenter extends BasePresenter<CodeContract.View> {

    private CodeContract.Model model;

    public CodePresenter() {
        model = new CodeModel();
    }

    public void confirmLogOff(Context context, String code) {
        if (isViewAttached()) {
            getView().showLoading("");
            model.logOff(context.getApplicationContext(), code).a(getView().bindLifecycle())
                    .a(new f<BaseResult<List<MsgErrorEntity>>>() {
                        @Override
                        public void a(BaseResult<List<MsgErrorEntity>> t) {
                            if (t.getStatus() == ApiConstants.STATUS_SUCCESS) {
                                getView().onSmsSent(true, "");
                            } else {
                                if (t.getData() != null && t.getData().size() > 0) {
                                    String msg = t.getData().get(0).getMsg();
                                    getView().onSmsSent(false, msg);
                                }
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

    public void requestSmsCode(String phone, Context context) {
        if (isViewAttached()) {
            getView().showLoading("");
            model.sendSmsCode(context.getApplicationContext(), phone).as(getView().bindLifecycle())
                    .a(new f<BaseResult<List<MsgErrorEntity>>>() {
                        @Override
                        public void a(BaseResult<List<MsgErrorEntity>> t) {
                            if (t.getStatus() == ApiConstants.STATUS_SUCCESS) {
                                getView().onLogOffResult(true, "");
                            } else {
                                if (t.getData() != null && t.getData().size() > 0) {
                                    String msg = t.getData().get(0).getMsg();
                                    getView().onLogOffResult(false, msg);
                                }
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
