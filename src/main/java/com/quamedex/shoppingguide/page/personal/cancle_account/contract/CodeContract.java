/*
 * Declares the two sides of the account-cancellation verification step: a model that sends an SMS
 * code and submits the cancellation with that code, and a view that receives each outcome as a
 * success flag and a message.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.MsgErrorEntity;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public interface CodeContract {
    interface Model {

        public Flowable<BaseResult<List<MsgErrorEntity>>> logOff(Context context, String code);

        public Observable<BaseResult<List<MsgErrorEntity>>> sendSmsCode(Context context, String phone);
    }

    interface View extends BaseView {

        public void onSmsSent(boolean success, String msg);

        public void onLogOffResult(boolean success, String msg);
    }
}
