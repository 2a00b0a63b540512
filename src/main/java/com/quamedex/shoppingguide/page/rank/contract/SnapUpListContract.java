/*
 * Contract for one snap-up ranking list, implemented on the view side by SnapUpListFragment: the
 * api fetches a list by cateId as a Flowable of BaseResult, and showSnapUpList receives the
 * entity.
 */
package com.quamedex.shoppingguide.page.rank.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

/**
 * Description：抢购榜接口
 */
public interface SnapUpListContract {

    // View
    interface SnapUpListView extends BaseView {
        void showSnapUpList(SnapUpListItemEntityPhp entities);
    }

    // Api
    interface SnapUpListApi {
        Flowable<BaseResult<SnapUpListItemEntityPhp>> fetchSnapUpList(Context context, String cateId);
    }
}
