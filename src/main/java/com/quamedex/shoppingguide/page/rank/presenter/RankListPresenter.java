/*
 * Loads the rush-ranking list for one category id and pushes it to the attached view. The loading
 * state wraps the request, and the call is bound to the view's lifecycle. A status other than
 * success is reported through onError with a null throwable, so the view has to handle both error
 * forms.
 */
package com.quamedex.shoppingguide.page.rank.presenter;

import android.content.Context;

import com.quamedex.shoppingguide.common.SharedState;
import com.quamedex.shoppingguide.page.rank.contract.SnapUpListContract;
import com.quamedex.shoppingguide.page.rank.repository.RankListRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

/**
 * @desc : 抢购排行-列表 - 请求控制类
 */
public class RankListPresenter extends BasePresenter<SnapUpListContract.SnapUpListView>
{
	// 持有接口类引用
	private SnapUpListContract.SnapUpListApi model;

	public RankListPresenter()
	{
		model = new RankListRepository();
	}

	/**
	 * 封装列表接口请求
	 * @param cid  后台排行类目id
	 */
	public void loadRankList( Context context , String cid )
	{
		if( isViewAttached() )
		{
			getView().showLoading( "加载中" );
			model.fetchSnapUpList( context , cid ).compose( getView().bindToLifecycle() ).subscribe( ( BaseResult< SnapUpListItemEntityPhp > baseResult ) -> {
				getView().hideLoading();
				// With a success status but null data, loading is hidden and nothing else happens.
				if( baseResult.getStatus() == SharedState.count )
				{
					SnapUpListItemEntityPhp result = baseResult.getData();
					if( result != null )
					{
						getView().showSnapUpList( result );
					}
				}
				else
				{
					// A null throwable marks a failure status from the server, as opposed to an
					// exception from the chain below.
					getView().onError(null);
				}
			}, new Consumer< Throwable >()
			{
				@Override
				public void accept( Throwable throwable ) throws Exception
				{
					getView().onError( throwable );
				}
			} );
		}
	}
}
