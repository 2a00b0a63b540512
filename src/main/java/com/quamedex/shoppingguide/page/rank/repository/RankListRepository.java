/*
 * Builds the query for the rush-ranking endpoint for a given category id and returns the call as a
 * Flowable. The request runs on an IO thread and its results come back on the Android main thread.
 */
package com.quamedex.shoppingguide.page.rank.repository;

import android.content.Context;

import com.quamedex.shoppingguide.page.rank.contract.SnapUpListContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_net.api.CommonApi;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc : 抢购排行-列表 数据层
 */
public class RankListRepository implements SnapUpListContract.SnapUpListApi
{
	@Override
	public Flowable< BaseResult< SnapUpListItemEntityPhp > > fetchSnapUpList( Context context , String cid )
	{
		Map< String, String > params = new HashMap<>();
		params.put( "r" , "home/rushing-ranking" );
		// cid is stored unchecked; a HashMap accepts a null value, so a null cid reaches
		// RequestParams.build.
		params.put( "cid" , cid );
		return CommonApi.INSTANCE.getSnapUpRankList( RequestParams.build( params , context ) ).subscribeOn( io.reactivex.schedulers.Schedulers.io() ).observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() );
	}
}
