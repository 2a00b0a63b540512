/*
 * Contract for the snap-up ranking categories: the view receives the category list, and the api
 * returns it for a context as a Flowable of BaseResult.
 */
package com.quamedex.shoppingguide.page.rank.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Description：疯抢榜接口
 */
public interface SnapUpCategoryContract {

    // View
    interface SnapUpCategoryView extends BaseView {
        void showCategories(List<SnapUpCategoryEntityPhp> entities);
    }

    // Api
    interface SnapUpCategoryApi {
        Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> fetchCategories(Context context);
    }
}
