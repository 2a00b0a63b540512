/*
 * Presents the share poster screen. It renders a view into a bitmap for capture, and it saves
 * poster data through SharePosterRepository, reporting the result back to the attached PosterView.
 * savePoster follows the same pattern as the other presenters: loading shown, lifecycle binding,
 * then a status check against SharedState.count.
 */
package com.quamedex.shoppingguide.page.detail.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quamedex.shoppingguide.common.SharedState;
import com.quamedex.shoppingguide.page.detail.contract.SharePosterContract;
import com.quamedex.shoppingguide.page.detail.sharedata.SharePosterRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public class PosterPresenter extends BasePresenter<SharePosterContract.PosterView> {

  private SharePosterContract.PosterModelContract posterModel;

  public PosterPresenter() {
    this.posterModel = new SharePosterRepository();
  }

  /**
   * Returns null when the view is null; see drawViewToBitmap for sizing.
   */
  public Bitmap captureView(View view) {
    return drawViewToBitmap(view);
  }

  /**
   * Skipped when no view is attached. On success, the view receives the URL from the response
   * data; a failing stream calls onPosterSaveFailed.
   */
  public void savePoster(Context context, String goodsId, String goodsTitle, String goodsPrice
          , String couponPrice, String qrCodeURL) {

    if (isViewAttached()) {

      getView().showLoading("");

      posterModel.savePoster(context, goodsId, goodsTitle, goodsPrice, couponPrice, qrCodeURL)
              .compose(getView().bindToLife())
              .subscribe(new Consumer<BaseResult<SaveSharePicResponse>>() {
                @Override public void accept(BaseResult<SaveSharePicResponse> result) throws Exception {

                  if (result.getStatus() == SharedState.count) {
                    getView().onPosterSaved(result.getData().getUrl());
                  } else {
                    getView().showMessage(result.getMsg());
                  }

                }
              }, new Consumer<Throwable>() {
                @Override public void accept(Throwable throwable) throws Exception {
                  getView().onPosterSaveFailed();
                }
              });

    }

  }

  /**
   * 根据View绘制Bitmap
   * @param view 待绘制的视图
   */
  private Bitmap drawViewToBitmap(View view) {
    if (view == null) {
      return null;
    }
    // The bitmap takes the view's current laid-out size. A view not yet measured reports 0, and
    // Bitmap.createBitmap rejects a zero width or height.
    int width = view.getWidth();
    int height = view.getHeight();
    Bitmap bitmap;
    try {
      // RGB_565 uses 2 bytes per pixel and has no alpha. For example, 1080x1920 needs 1080*1920*2
      // = 4,147,200 bytes. On OutOfMemoryError the code requests a GC and retries once; a second
      // error propagates to the caller.
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
    } catch (OutOfMemoryError e) {
      System.gc();
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
    }
    Canvas canvas = new Canvas(bitmap);
    // Draws the view's current state into the bitmap through a canvas backed by it.
    view.draw(canvas);
    return bitmap;
  }

}
