/*
 * Builds the request that saves a share poster and returns it as a Flowable. The network work runs
 * on the io scheduler and results arrive on the Android main thread.
 */
package com.quamedex.shoppingguide.page.detail.sharedata;

import android.content.Context;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.detail.contract.SharePosterContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class SharePosterRepository implements SharePosterContract.PosterModelContract {

    // 保存分享海报图片
    @Override
    public Flowable<BaseResult<SaveSharePicResponse>> savePoster(Context context, String token, String gid, String imgxyz, String is_quan, String appsharetpl) {
        // "r" names the server route. The other entries rename the arguments: gid is sent as
        // goodsid, token as id, imgxyz as imgs, appsharetpl as type and is_quan as has_quan.
        Map<String, Object> params = new HashMap<>();
        params.put("r", "details/save-goods-share-img");

        params.put("goodsid", gid);
        params.put("id", token);
        params.put("imgs", imgxyz);
        params.put("type", appsharetpl);
        params.put("has_quan", is_quan);
        // As with any Flowable, nothing is sent until a subscriber attaches.
        return ApiClient.create2("http://mapi.guide.example/")
                .requestSaveSharePicInfo(RequestParams.buildObjectParams(params, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
