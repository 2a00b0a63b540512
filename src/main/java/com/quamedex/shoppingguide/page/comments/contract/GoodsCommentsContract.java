/*
 * Splits the comments screen into parts: Model loads the comments for one goods id as a Flowable
 * of a BaseResult wrapper, and View2 receives a GoodsDCommentsResponse through showComments.
 */
package com.quamedex.shoppingguide.page.comments.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

public interface GoodsCommentsContract {
    //M
    interface Model {
        Flowable<BaseResult<GoodsDCommentsResponse>> loadComments(Context context, String currentGoodId);
    }

    //V
    interface View2 extends BaseView {

        void showComments(GoodsDCommentsResponse goodsDCommentsResponse);

    }

}
