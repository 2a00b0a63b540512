/*
 * Pairs a model that fetches the pre-cancellation data as a single LogOffEntity result with a view
 * that receives that entity once the fetch succeeds.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.LogOffEntity;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

public interface LogOffContract {

    interface Model {

        public Flowable<BaseResult<LogOffEntity>> fetchBeforeLogOff(Context context);
    }

    interface View extends BaseView {

        public void onLogOffSuccess(LogOffEntity entity);
    }
}
