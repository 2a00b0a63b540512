/*
 * Loads the rank page's category list and hands it to the attached view. The presenter shows a
 * loading state and asks its repository for a Flowable. It binds that Flowable to the view's
 * lifecycle, so the request ends with the view, then shows the list only when the request succeeds
 * with a non-empty result.
 */
package com.quamedex.shoppingguide.page.rank.presenter;

import android.content.Context;

import com.quamedex.shoppingguide.common.SharedState;
import com.quamedex.shoppingguide.page.rank.contract.SnapUpCategoryContract;
import com.quamedex.shoppingguide.page.rank.repository.RankCategoryRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @desc : 抢购排行-类目 - 请求控制类
 */
public class RankCategoryPresenter extends BasePresenter<SnapUpCategoryContract.SnapUpCategoryView>
{
	// 持有接口类引用
	private SnapUpCategoryContract.SnapUpCategoryApi model;

	public RankCategoryPresenter()
	{
		model = new RankCategoryRepository();
	}

	/**
	 * 封装类目请求逻辑
	 */
	public void loadCategories( Context context )
	{
		// Nothing is requested while no view is attached, because every callback below calls
		// getView().
		if( isViewAttached() )
		{
			getView().showLoading( "正在加载..." );
			model.fetchCategories( context ).compose( getView().bindToLifecycle() ).subscribe( ( BaseResult< List< SnapUpCategoryEntityPhp > > baseResult ) -> {
				getView().hideLoading();
				// Success means a status equal to SharedState.count; any other status, or null or
				// empty data, ends with loading hidden and nothing shown or reported.
				if( baseResult.getStatus() == SharedState.count )
				{
					List< SnapUpCategoryEntityPhp > result = baseResult.getData();
					if( result != null && result.size() > 0 )
					{
						getView().showCategories( result );
					}
				}
			}, new Consumer< Throwable >()
			{
				@Override
				public void accept( Throwable throwable ) throws Exception
				{
					// Failures thrown by the request chain go to the view as they are.
					getView().onError( throwable );
				}
			} );
		}
	}
}
