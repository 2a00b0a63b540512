/*
 * Builds the query for the category endpoint and returns the network call as a Flowable. The call
 * runs on an IO thread and its results arrive on the Android main thread, so the presenter's
 * callbacks can touch views directly.
 */
package com.quamedex.shoppingguide.page.rank.repository;

import android.content.Context;

import com.quamedex.shoppingguide.page.rank.contract.SnapUpCategoryContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_net.api.CommonApi;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc : 抢购排行 - 商品类目 数据层
 */
public class RankCategoryRepository implements SnapUpCategoryContract.SnapUpCategoryApi
{
	@Override
	public Flowable< BaseResult< List< SnapUpCategoryEntityPhp > > > fetchCategories( Context context )
	{
		Map< String, String > params = new HashMap<>();
		// "r" picks the server route, and the fixed type value is sent with every category
		// request.
		params.put( "r" , "home/classify" );
		params.put( "type" , "1" );
		// subscribeOn moves the request off the main thread; observeOn brings results back to it
		// for the view.
		return CommonApi.INSTANCE.getSnapUpCategories( RequestParams.build( params , context ) ).subscribeOn( io.reactivex.schedulers.Schedulers.io() ).observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() );
	}
}
