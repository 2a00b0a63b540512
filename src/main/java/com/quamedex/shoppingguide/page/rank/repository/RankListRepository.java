package com.quamedex.shoppingguide.page.rank.repository;

import android.content.Context;

import com.quamedex.shoppingguide.page.rank.contract.SnapUpListContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_net.api.ApiClient;
import com.dtk.lib_net.params.RequestParams;

import io.a.f_2;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc : 抢购排行-列表 数据层
 */
public class RankListRepository implements SnapUpListContract.SnapUpListApi
{
	@Override
	public f_2< BaseResult< SnapUpListItemEntityPhp > > fetchSnapUpList( Context context , String cid )
	{
		Map< String, String > params = new HashMap<>();
		params.put( "r" , "home/rushing-ranking" );
		params.put( "cid" , cid );
		return ApiClient.INSTANCE.getSnapUpRankList( RequestParams.build( params , context ) ).b( io.a.i.a_2.b() ).a( io.a.a.b.a_2.a() );
	}
}
