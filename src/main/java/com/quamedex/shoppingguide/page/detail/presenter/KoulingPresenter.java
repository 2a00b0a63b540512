/*
 * Loads kouling data through ShareStatusRepository and hands it to the attached KoulingView.
 */
package com.quamedex.shoppingguide.page.detail.presenter;

import android.content.Context;

import com.quamedex.shoppingguide.common.SharedState;
import com.quamedex.shoppingguide.page.detail.contract.KoulingContract;
import com.quamedex.shoppingguide.page.detail.sharedata.ShareStatusRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public class KoulingPresenter extends BasePresenter<KoulingContract.KoulingView> {

  private ShareStatusRepository koulingModel;

  public KoulingPresenter() {
    this.koulingModel = new ShareStatusRepository();
  }

  /**
   * Does nothing when no view is attached. Otherwise it shows loading and binds the stream to the
   * view lifecycle through bindToLife. A status equal to SharedState.count delivers the data to
   * onKoulingLoaded; any other status shows the server message instead.
   */
  public void loadKouling(Context context) {

    if (isViewAttached()) {

      getView().showLoading("");

      koulingModel.getShareStatus(context)
              .compose(getView().bindToLife())
              .subscribe(new Consumer<BaseResult<String>>() {
                @Override public void accept(BaseResult<String> result) throws Exception {

                  if (result.getStatus() == SharedState.count) {
                    getView().onKoulingLoaded(result.getData());
                  } else {
                    getView().showMessage(result.getMsg());
                  }

                }
              }, new Consumer<Throwable>() {
                @Override public void accept(Throwable throwable) throws Exception {
                  // Stream errors go to the view's onError, not to showMessage.
                  getView().onError(throwable);
                }
              });
    }

  }



}
