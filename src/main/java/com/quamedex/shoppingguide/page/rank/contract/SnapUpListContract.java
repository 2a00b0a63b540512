package com.quamedex.shoppingguide.page.rank.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

import io.a.f_2;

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
        f_2<BaseResult<SnapUpListItemEntityPhp>> fetchSnapUpList(Context context, String cateId);
    }
}
