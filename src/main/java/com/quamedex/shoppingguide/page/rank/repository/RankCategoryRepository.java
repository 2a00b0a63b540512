package com.quamedex.shoppingguide.page.rank.repository;

import android.content.Context;

import com.quamedex.shoppingguide.page.rank.contract.SnapUpCategoryContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_net.api.ApiClient;
import com.dtk.lib_net.params.RequestParams;

import io.a.f_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc : 抢购排行 - 商品类目 数据层
 */
public class RankCategoryRepository implements SnapUpCategoryContract.SnapUpCategoryApi
{
	@Override
	public f_2< BaseResult< List< SnapUpCategoryEntityPhp > > > fetchCategories( Context context )
	{
		Map< String, String > params = new HashMap<>();
		params.put( "r" , "home/classify" );
		params.put( "type" , "1" );
		return ApiClient.INSTANCE.getSnapUpCategories( RequestParams.build( params , context ) ).b( io.a.i.a_2.b() ).a( io.a.a.b.a_2.a() );
	}
}
