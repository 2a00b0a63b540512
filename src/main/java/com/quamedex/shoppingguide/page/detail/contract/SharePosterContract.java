/*
 * MVP contract for saving a share poster. The model returns a Flowable of a wrapped save response
 * for a context, token, goods id, image data and two template flags. The view then gets either the
 * saved URL or a failure callback with no details.
 */
package com.quamedex.shoppingguide.page.detail.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

public interface SharePosterContract {

    interface PosterView extends BaseView {
        void onPosterSaved(String url);

        void onPosterSaveFailed();
    }

    interface PosterModelContract {
        Flowable<BaseResult<SaveSharePicResponse>> savePoster(Context context, String token, String gid, String imgxyz,
                                                              String is_quan, String appsharetpl);
    }
}
