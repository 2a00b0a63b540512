package com.quamedex.shoppingguide.page.comments.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BaseView;

import io.a.f_2;

public interface GoodsCommentsContract {
    //M
    interface Model {
        f_2<BaseResult<GoodsDCommentsResponse>> loadComments(Context context, String currentGoodId);
    }

    //V
    interface View2 extends BaseView {

        void showComments(GoodsDCommentsResponse goodsDCommentsResponse);

    }

}
