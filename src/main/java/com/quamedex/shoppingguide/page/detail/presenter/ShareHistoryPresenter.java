/*
 * Serves the share history screen through ShareRecordRepository. Two asynchronous loads, the
 * filtered history list and the share statistics, each show loading and bind to the view
 * lifecycle. Each delivers data when the status equals SharedState.count, shows the server message
 * for any other status, and passes errors to onError. Two synchronous helpers supply the filter
 * labels and map a selected label through OrderStatusMapper for the view to use in its next
 * request.
 */
package com.quamedex.shoppingguide.page.detail.presenter;

import android.content.Context;

import com.quamedex.shoppingguide.common.SharedState;
import com.quamedex.shoppingguide.page.detail.contract.ShareContract;
import com.quamedex.shoppingguide.page.detail.sharedata.ShareRecordRepository;
import com.quamedex.shoppingguide.page.detail.util.OrderStatusMapper;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ShareHistoryPresenter extends BasePresenter<ShareContract.GoodsShareListView> {

  private ShareRecordRepository shareModel;

  public ShareHistoryPresenter() {
    this.shareModel = new ShareRecordRepository();
  }

  /**
   * startDate, statusItemText and pageId are passed unchanged to the repository. Nothing runs
   * unless a view is attached.
   */
  public void loadShareHistory(Context context, String startDate, String statusItemText, int pageId) {

    if (isViewAttached()) {

      getView().showLoading("");

      shareModel.getShareHistory(context, startDate, statusItemText, pageId)
              .compose(getView().bindToLife())
              .subscribe(new Consumer<BaseResult<ShareHistoryListResponse>>() {
                @Override public void accept(BaseResult<ShareHistoryListResponse> result) throws Exception {

                  if (result.getStatus() == SharedState.count) {
                    getView().showShareHistory(result.getData());
                  } else {
                    getView().showMessage(result.getMsg());
                  }

                }
              }, new Consumer<Throwable>() {
                @Override public void accept(Throwable throwable) throws Exception {
                  getView().onError(throwable);
                }
              });
    }

  }

  /**
   * Loads the share statistics, with no filter parameters.
   */
  public void loadShareStatistics(Context context) {

    if (isViewAttached()) {

      getView().showLoading("");

      shareModel.getShareStatistics(context)
              .compose(getView().bindToLife())
              .subscribe(new Consumer<BaseResult<ShareGoodsStatitasRespionse>>() {
                @Override public void accept(BaseResult<ShareGoodsStatitasRespionse> result) throws Exception {

                  if (result.getStatus() == SharedState.count) {
                    getView().showShareStatistics(result.getData());
                  } else {
                    getView().showMessage(result.getMsg());
                  }

                }
              }, new Consumer<Throwable>() {
                @Override public void accept(Throwable throwable) throws Exception {
                  getView().onError(throwable);
                }
              });

    }

  }

  /**
   * Returns the repository's status filter labels as-is.
   */
  public List<String> getShareTexts() {
    return shareModel.getStatusFilters();
  }

  /**
   * Returns OrderStatusMapper's code for the given status label.
   */
  public String buildShareText(String statusItemText) {
    return OrderStatusMapper.toStatusCode(statusItemText);
  }

}
