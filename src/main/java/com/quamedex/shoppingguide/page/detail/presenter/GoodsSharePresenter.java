/*
 * Fills a goods share screen from a GoodsShareBean passed in the launching Intent and lets the
 * user copy the share text, save one image, or open the poster maker. The data path is
 * readIntentData, then initView. initView hides the error panel, fills the image grid and text
 * fields, and starts an asynchronous request for the share text. It also wires the click handlers.
 * If readIntentData has not run, shareBean is null, so fillShareData and requestShareText do
 * nothing. When the share text request fails, the loading panel is shown, and its retry action
 * calls initView again, which repeats the whole sequence.
 */
package com.quamedex.shoppingguide.page.detail.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.detail.GoodsDetailPageView;
import com.quamedex.shoppingguide.page.detail.GoodsSharePosterMakeActivity;
import com.quamedex.shoppingguide.page.detail.adapter.GoodsSharePicsAdapter;
import com.quamedex.shoppingguide.page.detail.bean.DetailShareBean;
import com.quamedex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.quamedex.shoppingguide.page.detail.util.ViewToPngUtil;
import com.quamedex.shoppingguide.ui.widget.dialog.TextRemindDialog;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.ClipboardUtil;
import com.quamedex.shoppingguide.util.date.DateUtils;
import com.quamedex.shoppingguide.util.permission.PermissionUtil;
import com.quamedex.shoppingguide.util.picload.QrCodeUtils;
import com.dtk.common.image_broser.ImageBroserActivity;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsSharePresenter implements GoodsShareContract {

    /**
     * 上下文
     */
    private Context context;
    /**
     * Host activity taken from the view. It is used to start activities, build dialogs, check
     * permissions and build request params, while the application context covers the rest.
     */
    private Activity activity;
    /**
     * Launching intent captured at construction; readIntentData reads the share bean from it.
     */
    private Intent intent;
    /**
     * 图片列表数据
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Intent传入的分享数据
     */
    private GoodsShareBean shareBean;
    /**
     * 图片列表适配器
     */
    private GoodsSharePicsAdapter picsAdapter;
    /**
     * 加载进度Dialog
     */
    private LoadingDialog loadingDialog;
    /**
     * 接口
     */
    private GoodsDetailPageView view;

    /**
     * The view must already return its activity here, because the application context and intent
     * are both derived from it on the spot.
     */
    public GoodsSharePresenter(GoodsDetailPageView view) {
        this.view = view;
        this.activity = view.getContextActivity();
        this.context = activity.getApplicationContext();
        this.intent = activity.getIntent();
    }

    @Override
    public void readIntentData() {
        // The extra key must match the one used by the sender. A missing extra leaves shareBean
        // null, which turns every later fill and request into a no-op.
        shareBean = (GoodsShareBean) intent.getSerializableExtra("intentGoodsShareBean");
    }

    /**
     * Writes the bean's fields into the view. All the text, QR and date filling is nested inside
     * the pic list check, so a bean whose pic list is null leaves every field untouched. Any field
     * that is null or empty keeps whatever text the view already had.
     */
    private void fillShareData() {

        if (shareBean != null) {

            // The field is replaced by the bean's list. Later image taps and savePicture index
            // into this same list.
            picUrls = shareBean.getPic_list();

            if (picUrls != null) {

                picsAdapter = new GoodsSharePicsAdapter(picUrls);
                // The decoration is added only while no adapter is set yet. A retry through
                // initView therefore reuses the existing spacing instead of stacking a second
                // 5-unit decoration on the list.
                if (view.getDetailList().getAdapter() == null) {
                    view.getDetailList().addItemDecoration(
                            new SpacesItemDecoration(5, false));
                }
                // Three columns with scrolling switched off, and nested scrolling off as well, so
                // the grid lays out all images and scrolls only with its parent.
                ScrollerGridLayoutManager scrollerGridLayoutManager =
                        new ScrollerGridLayoutManager(
                                context, 3, 1, false);
                scrollerGridLayoutManager.setScrollEnabled(false);
                // Opens the image browser on the full list, starting at the tapped position.
                picsAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    activity.startActivity(ImageBroserActivity.newIntent(context, picUrls, position));
                });
                view.getDetailList().setNestedScrollingEnabled(false);
                view.getDetailList().setLayoutManager(scrollerGridLayoutManager);
                view.getDetailList().setAdapter(picsAdapter);

                String goodsTitle = shareBean.getTitle();
                if (!TextUtils.isEmpty(goodsTitle)) {
                    view.getShopNameText().setText(goodsTitle);
                }

                String goodsPriceText = shareBean.getGoods_price_text();
                if (!TextUtils.isEmpty(goodsPriceText)) {
                    view.getShopScoreText().setText(goodsPriceText);
                }

                String price = shareBean.getPrice();
                if (!TextUtils.isEmpty(price)) {
                    // Both price fields go through PriceFormatter rather than being shown as raw
                    // strings.
                    view.getShopFansText().setText(PriceFormatter.format(price));
                }

                String originalPrice = shareBean.getOriginal_price();
                if (!TextUtils.isEmpty(originalPrice)) {
                    view.getShopDescText().setText(PriceFormatter.format(originalPrice));
                }

                String codeUrl = shareBean.getCode_url();
                String url = shareBean.getUrl();

                // The QR code prefers code_url and falls back to url. If both are empty, the logo
                // view keeps its previous image.
                if (!TextUtils.isEmpty(codeUrl)) {
                    Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(codeUrl);
                    view.getShopLogo().setImageBitmap(qrCodeBitmap);
                } else if (!TextUtils.isEmpty(url)) {
                    Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(url);
                    view.getShopLogo().setImageBitmap(qrCodeBitmap);
                }

                String couponPrice = shareBean.getQuan_price();
                if (!TextUtils.isEmpty(couponPrice)) {
                    view.getShopTagText().setText(PriceFormatter.format(couponPrice));
                }

                String quanTime = shareBean.getQuan_time();
                if (!TextUtils.isEmpty(quanTime)) {
                    view.getShopStatusText().setText(quanTime);
                }

                // The status text is first set from quan_time, then overwritten here if formatting
                // succeeds. goods_end_time is read as seconds and multiplied by 1000 to get
                // milliseconds; for example, 1700000000 becomes 1700000000000. Anything thrown
                // inside the try is swallowed, leaving the quan_time text in place.
                long endTime = shareBean.getGoods_end_time();
                try {
                    endTime = endTime * 1000;
                    String monthRangeText =
                            DateUtils.getMonth(endTime) + "月"
                                    + DateUtils.getDayOfMonth(endTime) + "日前有效";
                    view.getShopStatusText().setText(monthRangeText);
                } catch (Throwable e) {
                }

            }


        }

    }

    /**
     * Also serves as the retry entry from showLoadError. Each call hides the error panel, refills
     * the grid and re-requests the share text. setOnClickListener replaces the earlier handlers,
     * so repeated calls do not duplicate clicks.
     */
    @Override
    public void initView(int loadType) {

        view.getLoadingPanel().setVisibility(View.GONE);

        fillShareData();

        // The share text arrives later on the main thread. Until then copyKouling copies whatever
        // the remark input currently holds.
        requestShareText();

        view.getFooterPanel().setOnClickListener(view -> copyKouling());
        view.getMiddlePanel().setOnClickListener(view -> savePicture());
        view.getNoticeText().setOnClickListener(view -> {
            // The poster maker receives the current shareBean as read from the intent.
            activity.startActivity(GoodsSharePosterMakeActivity.newIntent(activity, shareBean));
        });

    }

    /**
     * 复制口令
     */
    private void copyKouling() {

        // The copy is synchronous, so the loading dialog is shown and dismissed within the same
        // call.
        showLoading("复制中....");
        ClipboardUtil.copyToClipboard(
                view.getRemarkInput().getText().toString());

        ToastUtils.show("复制口令成功");

        dismissLoading();

    }

    /**
     * 保存图片
     */
    private void savePicture() {

        // When this returns false, nothing is saved on this tap, and the user must tap again once
        // permissions are granted.
        boolean isAllGranted = PermissionUtil.checkAndRequestPermissions(activity, storagePermissions());

        if (isAllGranted) {

            // All four guards are needed: shareBean supplies the file name, while the adapter and
            // list supply the selected image URL.
            if (shareBean != null &&
                    picsAdapter != null &&
                    picUrls != null &&
                    !picUrls.isEmpty()) {
                showLoading("保存中....");
                // The adapter's selected position is used directly as the index into picUrls.
                int checkPosition = picsAdapter.getSelectedPosition();
                String imageUrl = picUrls.get(checkPosition);

                Glide.with(context)
                        .load(imageUrl)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                                // File name is goods id plus position; for example, id 123 at
                                // position 2 gives "123_2.jpg". The bitmap is saved at quality
                                // 100.
                                String fileName = shareBean.getGoods_id() + "_" + checkPosition + ".jpg";
                                ViewToPngUtil.saveBitmap(activity, bitmap, 100, fileName);
                                dismissLoading();

                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                // Dismisses the dialog on failure too, so the "保存中" dialog never
                                // stays on screen after a failed download.
                                super.onLoadFailed(e, errorDrawable);
                                ToastUtils.show("图片下载失败");
                                dismissLoading();
                            }
                        });

            }

        }

    }

    /**
     * From API 16 (JELLY_BEAN) READ_EXTERNAL_STORAGE is added to the list. INTERNET is requested
     * in both branches. The method is protected, so a subclass can change the list savePicture
     * checks.
     */
    protected String[] storagePermissions() {
        String[] neededPermissions;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            neededPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET};

        } else {
            neededPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET};

        }
        return neededPermissions;
    }


    /**
     * Requests the share text for shareBean's id. Work runs on the io scheduler and results arrive
     * on the main thread, so the callbacks can touch views directly. A status of 0 is the only
     * success path.
     */
    private void requestShareText() {
        if (shareBean != null) {

            Map<String, String> requestParamMap = new HashMap<>();
            requestParamMap.put("r", "details/goods-kouling");
            requestParamMap.put("id", shareBean.getId());

            ApiClient.create2("http://api.example/")
                    .getGoodsDetailShare(RequestParams.build(requestParamMap, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getStatus() == 0) {
                            // This local holds the response payload (DetailShareBean) and is
                            // separate from the GoodsShareBean field of the same name.
                            DetailShareBean shareBean = response.getData();
                            if (shareBean != null) {

                                String shareText = shareBean.getShare_text();
                                // An empty share text shows the error panel, but bindIntegral
                                // below still runs with the same response.
                                if (!TextUtils.isEmpty(shareText)) {

                                    view.getRemarkInput().setText(shareText);
                                    view.getRemarkInput().setTextIsSelectable(true);
                                    // The skeleton loader is hidden only when a non-empty share
                                    // text arrived.
                                    view.getSkeletonLoader().hide();

                                } else {
                                    showLoadError();
                                    ToastUtils.show("获取分享失败");
                                }

                                // The integral header depends only on the response, not on the
                                // share text branch above.
                                bindIntegral(shareBean);

                            } else {
                                showLoadError();
                                ToastUtils.show("获取分享失败");
                            }
                        } else {
                            showLoadError();
                            ToastUtils.show("获取分享失败");
                        }
                    }, throwable -> {
                        showLoadError();
                        /**
                         * 网络错误
                         */
                        ToastUtils.show("获取分享失败");
                        // A network or parsing error ends here. It shows the same error panel and
                        // toast as a bad status.
                        throwable.printStackTrace();
                    });

        }
    }

    /**
     * 积分内容
     */
    private void bindIntegral(DetailShareBean shareBean) {

        // Only the value 1 shows the header; any other value hides it.
        int isOpen = shareBean.getShow_intrgral();

        if (isOpen == 1) {
            view.getHeaderPanel().setVisibility(View.VISIBLE);

            String staticText = shareBean.getIntegral_text();
            view.getMarqueeTitle().setText(staticText);

            // pop_text is read from the captured response at click time and shown in the rule
            // dialog.
            view.getEmptyPanel().setOnClickListener(view -> {
                String helpText = shareBean.getPop_text();
                showRuleDialog(helpText);
            });

        } else {
            view.getHeaderPanel().setVisibility(View.GONE);
        }

    }

    /**
     * 显示规则
     */
    private void showRuleDialog(String contentText) {

        // A cancelable dialog whose close button simply dismisses it.
        TextRemindDialog.Builder builder = new TextRemindDialog.Builder(activity);
        builder.setTitle("奖励积分规则说明");
        builder.setContent(contentText);

        builder.setCloseListener((dialog, which) -> dialog.dismiss());
        builder.setCancelable(true);

        builder.create().show();

    }

    /**
     * 显示加载错误
     */
    public void showLoadError() {
        // The retry button reruns initView with 70002, which hides this panel again before
        // reloading.
        view.getLoadingPanel().setVisibility(View.VISIBLE);
        view.getRetryAction().setOnClickListener(view -> initView(70002));
    }

    /**
     * 显示进度
     */
    private void showLoading(String tips) {
        // Each call builds a new dialog and overwrites loadingDialog, so dismissLoading acts on
        // the most recent one only.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage(tips);
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 隐藏加载
     */
    private void dismissLoading() {
        // loadingDialog is null until showLoading has run at least once.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


}
