/*
 * Hosts either the product review list or the product Q&A list for one product, chosen by the page
 * type passed in the launch intent, under a bottom bar with home, share, collect and buy controls.
 * The intent extras are read once in onCreate and feed three things: the content fragment, a share
 * bean copied from the product detail, and the bottom bar. The bottom bar's state comes from the
 * product's start and end times, its coupon value and the locally stored point settings. The
 * collect toggle, the coupon purchase and the share-point refresh each send an asynchronous
 * request and handle the reply on the main thread.
 */
package com.quamedex.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.comments.presenter.GoodsCommentsPresenter;
import com.quamedex.shoppingguide.page.detail.GoodsShareActivity;
import com.quamedex.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.quamedex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.dialog.NormalDialog;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.date.DateUtils;
import com.quamedex.shoppingguide.util.nav.OpenTaobaoUtil;
import com.quamedex.shoppingguide.util.nav.OriginTypeUtil;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.CollectPoster;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.storage.PointInfoStore;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.topbar.QMUITopBar;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class GoodsDetailsCommentsActivity extends BaseMvpActivity {

    @Bind(R.id.top_bar)
    QMUITopBar topBar;


    /**
     * Home, share and buy entries of the bottom bar; the buy entry only gets a click listener when
     * the product is in its active period.
     */
    @Bind(R.id.linear_detail_bottom_home)
    LinearLayout linearDetailBottomHome;
    @Bind(R.id.linear_detail_bottom_new_share)
    LinearLayout linearDetailBottomNewShare;
    @Bind(R.id.linear_detail_bottom_new_to_buy)
    LinearLayout linearDetailBottomNewToBuy;

    @Bind(R.id.img_detail_bottom_collect)
    ImageView imgDetailBottomCollect;
    @Bind(R.id.tv_detail_bottom_collect)
    TextView tvDetailBottomCollect;
    @Bind(R.id.linear_detail_bottom_collect)
    LinearLayout linearDetailBottomCollect;
    @Bind(R.id.tv_detail_bottom_new_goods_price)
    TextView tvDetailBottomNewGoodsPrice;
    @Bind(R.id.tv_detail_bottom_new_goods_price_remind)
    TextView tvDetailBottomNewGoodsPriceRemind;
    @Bind(R.id.tv_detail_bottom_new_goods_origin_price)
    TextView tvDetailBottomNewGoodsOriginPrice;
    @Bind(R.id.linear_detail_bottom_new_price_base)
    LinearLayout linearDetailBottomNewPriceBase;
    /**
     * The "in progress" price block and the "not started / ended" block are used as alternatives,
     * and updateBottomBar shows exactly one of them for statuses 0, 1 and 2.
     */
    @Bind(R.id.linear_detail_bottom_ing_base)
    LinearLayout linearDetailBottomIngBase;
    @Bind(R.id.tv_detail_bottom_not_start_remind)
    TextView tvDetailBottomNotStartRemind;
    @Bind(R.id.linear_detail_bottom_not_start)
    RelativeLayout linearDetailBottomNotStart;
    /**
     * Share-point badge; it is hidden first and only shown again when the stored point settings
     * enable share points.
     */
    @Bind(R.id.tv_detail_bottom_share_point)
    TextView tvDetailBottomSharePoint;
    @Bind(R.id.tv_detail_bottom_new_share_remind)
    TextView tvDetailBottomNewShareRemind;
    @Bind(R.id.v_detail_bottom_share_intro)
    View vDetailBottomShareIntro;
    @Bind(R.id.img_detail_bottom_new_share_remind)
    ImageView imgDetailBottomNewShareRemind;

    /**
     * Product id taken straight from the intent extra; the collection, coupon-link and
     * saving-money requests use it, while the fragments use detailGoodsId.
     */
    private String goodsId;
    private String eventRoute;
    /**
     * Product source channel; the value "dtk" is the only one that shows the collect button, and
     * it is also copied into the share bean as its origin.
     */
    private String goodsChannel;


    private GoodsDetailNewBean goodsDetail;
    /**
     * Built from goodsDetail in handleIntent and stays null when the intent carried no detail, in
     * which case sharing only shows a failure toast.
     */
    private GoodsShareBean goodsShareBean;


    /**
     * Collection flag mirrored from the server: 0 means not collected and 1 means collected;
     * toggleCollect reads it to pick between the add and delete requests.
     */
    private int collected;

    /**
     * Product id read from the detail bean rather than the intent; it stays null when no bean was
     * passed, and null is then handed to the fragments.
     */
    private String detailGoodsId;
    /**
     * 1 selects the review list and 2 selects the Q&A list; it defaults to 1 when the extra is
     * missing.
     */
    private int pageType;


    @Override
    protected BasePresenter createPresenter() {
        // Delegates to a protected factory so that a subclass can supply a different presenter.
        return createCommentsPresenter();
    }

    /**
     * 回到首页
     */
    @OnClick(R.id.linear_detail_bottom_home)
    void goHome() {
        openIndexHome();
    }

    /**
     * 分享
     */
    @OnClick(R.id.linear_detail_bottom_new_share)
    void share() {
        shareGoods();
    }

    /**
     * The extra keys written here must match the keys read in handleIntent; the detail bean
     * travels as a Serializable extra under "data".
     */
    public static Intent newIntent(Context context, String goods_id, String eventRoute, String goods_channel, GoodsDetailNewBean
            goodsDetailNewBean, int pageType) {
        Intent intent = new Intent(context, GoodsDetailsCommentsActivity.class);
        intent.putExtra("eventRoute", eventRoute);
        intent.putExtra("data", goodsDetailNewBean);
        intent.putExtra("goods_channel", goods_channel);
        intent.putExtra("page_type", pageType);
        intent.putExtra("goodsId", goods_id);
        return intent;
    }

    protected GoodsCommentsPresenter createCommentsPresenter() {
        return new GoodsCommentsPresenter();
    }

    @Override
    protected void initTopBar() {
        // The back arrow goes through onBackPressed, so an open Q&A detail fragment is popped
        // before the activity itself closes.
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_goods_details_comments_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the intent after super.onCreate lets the base class finish its setup first, so
        // the bound views and the top bar are ready when the bottom bar and title are filled.
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            pageType = intent.getIntExtra("page_type", 1);
            goodsId = intent.getStringExtra("goodsId");
            eventRoute = intent.getStringExtra("eventRoute");
            goodsChannel = intent.getStringExtra("goods_channel");
            // Cast back from the Serializable extra written by newIntent; it is null when the
            // caller passed no bean.
            goodsDetail = (GoodsDetailNewBean) intent.getSerializableExtra("data");


            if (goodsDetail != null) {
                detailGoodsId = goodsDetail.getGoods_id();
                // goodsChannel is assigned a few lines above, and fillShareBean copies it into the
                // share bean, so it must run after that assignment.
                fillShareBean(goodsDetail);
                updateBottomBar(goodsChannel, goodsDetail);
            }

            //show fragment
            showContentFragment(pageType);
        }
    }


    /**
     * Replaces whatever fragment is in content_layout; a page type other than 1 or 2 leaves the
     * container empty and the title unchanged.
     */
    private void showContentFragment(int pageType) {
        switch (pageType) {
            case 1:
                topBar.setTitle("评价");
                getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, FragmentComments.newInstance(detailGoodsId)).commit();
                break;
            case 2:
                topBar.setTitle("商品问答");
                getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, FragmentGoodsQuestionList.newInstance(detailGoodsId)).commit();
                break;
        }
    }

    public void showQuestionDetail() {
        // Uses add rather than replace and puts the transaction on the back stack, so the list
        // fragment stays underneath and back returns to it; commitAllowingStateLoss avoids an
        // exception if this runs after the state has been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.content_layout, FragmentGoodsQuestionDetail.newInstance(detailGoodsId))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Copies the fields the share screen needs out of the detail bean into a new share bean,
     * replacing any earlier one.
     */
    private void fillShareBean(GoodsDetailNewBean goodsDetail) {
        goodsShareBean = new GoodsShareBean();
        goodsShareBean.setId(goodsDetail.getId());
        goodsShareBean.setGoods_id(goodsDetail.getGoods_id());
        goodsShareBean.setPic_list(goodsDetail.getPic_list());
        goodsShareBean.setTitle(goodsDetail.getTitle());
        goodsShareBean.setGoods_price_text(goodsDetail.getGoods_price_text());
        goodsShareBean.setPrice(goodsDetail.getPrice());
        goodsShareBean.setIs_tmall(goodsDetail.getIs_tmall());
        goodsShareBean.setGoods_price_type(goodsDetail.getGoods_price_type());
        goodsShareBean.setOriginal_price(goodsDetail.getOriginal_price());
        goodsShareBean.setUrl(goodsDetail.getUrl());
        goodsShareBean.setCode_url(goodsDetail.getCode_url());
        goodsShareBean.setQuan_price(goodsDetail.getQuan_price());
        goodsShareBean.setQuan_time(goodsDetail.getQuan_time());
        goodsShareBean.setGoods_end_time(goodsDetail.getGoods_end_time());
        goodsShareBean.setOrigin(goodsChannel);
    }

    private void updateBottomBar(String goodsChannel, GoodsDetailNewBean goodsDetailNewBean) {
        // The collect entry is shown only for the "dtk" channel; case 2 below hides it again for
        // ended products whatever the channel.
        if (goodsChannel.equals("dtk")) {
            linearDetailBottomCollect.setVisibility(View.VISIBLE);
        } else {
            linearDetailBottomCollect.setVisibility(View.GONE);
        }

        tvDetailBottomSharePoint.setVisibility(View.GONE);
        PointInfoBean pointInfoBean = PointInfoStore.get(context);
        // A missing stored point record counts as switched off, so share points stay hidden until
        // the settings have been stored.
        boolean isShowSharePoint = pointInfoBean != null ? pointInfoBean.getShareGoodsSwitch() == 1 : false;
        if (isShowSharePoint) {
            //显示赚分享积分
            double sharePoint = goodsDetailNewBean.getSharePoint();
            // A zero or negative point value triggers a refresh of the stored point settings, yet
            // the badge is still filled right away from the current value, for example 0.0 gives
            // "+" followed by the formatted "0.0"; the refreshed settings only affect later reads
            // of the store.
            if (sharePoint <= 0) {
                fetchPointInfo();
            }
            tvDetailBottomSharePoint.setVisibility(View.VISIBLE);
            tvDetailBottomSharePoint.setText("+" + PriceFormatter.format("" + sharePoint));
            tvDetailBottomNewShareRemind.setText("分享赚积分");
            tvDetailBottomNewShareRemind.setTextSize(11);
            imgDetailBottomNewShareRemind.setVisibility(View.GONE);
            tvDetailBottomNewShareRemind.setTextColor(context.getResources().getColor(R.color.color_goods_share_new));
        } else {
            // With share points switched off, a positive point value on the product also triggers
            // a refresh of the stored settings, since the local switch may be out of date.
            if (goodsDetailNewBean.getSharePoint() > 0) {
                fetchPointInfo();
            }
            tvDetailBottomNewShareRemind.setText("分享");
            tvDetailBottomNewShareRemind.setTextSize(14);
            imgDetailBottomNewShareRemind.setVisibility(View.VISIBLE);
            tvDetailBottomNewShareRemind.setTextColor(context.getResources().getColor(R.color.color_goods_share_new));
        }

        collected = goodsDetailNewBean.getCollected();
        // Draws the collect icon and label and attaches the toggle listener.
        updateCollectState(collected);

        long start_time = goodsDetailNewBean.getStart_time();
        long currentTime = TimeUtil.getCurrentTime();
        long goodsEndTime = goodsDetailNewBean.getGoods_end_time();
//      0：即将开始 1：疯抢中 2：本场已结束
        long aheadTime = start_time - currentTime;
        switch (DateUtils.getGoodsStatus(start_time, currentTime, goodsEndTime)) {
            case 0:
                linearDetailBottomIngBase.setVisibility(View.GONE);
                linearDetailBottomNotStart.setVisibility(View.VISIBLE);
                // Less than 60 units left, or a negative gap, shows the plain "starting soon" text
                // instead of a countdown.
                if (aheadTime >= 60) {
                    tvDetailBottomNotStartRemind.setText(DateUtils.formatDuration(aheadTime) + " 后开始");
                } else {
                    tvDetailBottomNotStartRemind.setText("即将开始");
                }
                break;
            case 1:
                linearDetailBottomIngBase.setVisibility(View.VISIBLE);
                linearDetailBottomNotStart.setVisibility(View.GONE);

                String price = PriceFormatter.format(goodsDetailNewBean.getPrice());
                tvDetailBottomNewGoodsPrice.setText(price);
                tvDetailBottomNewGoodsPriceRemind.setText(goodsDetailNewBean.getGoods_button_text());

                double quanPrice = PriceFormatter.toDouble(goodsDetailNewBean.getQuan_price());
                // A coupon value above zero switches to the two-line layout: the struck-through
                // original price appears beside the price, and the button text shrinks from 14 to
                // 11.
                boolean isHavQuan = quanPrice > 0;
                if (isHavQuan) {
                    linearDetailBottomNewPriceBase.setVisibility(View.VISIBLE);
                    String origin_price = "\u00A5" + PriceFormatter.format(goodsDetailNewBean.getOriginal_price());
                    tvDetailBottomNewGoodsOriginPrice.setText(origin_price);
                    // Setting the flags replaces the paint's existing flags, so anti-aliasing is
                    // passed in again along with the strike-through.
                    tvDetailBottomNewGoodsOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tvDetailBottomNewGoodsPriceRemind.setTextSize(11);
                } else {
                    linearDetailBottomNewPriceBase.setVisibility(View.GONE);
                    tvDetailBottomNewGoodsPriceRemind.setTextSize(14);
                }

                // The click listener keeps the detail bean and channel from this call, so a later
                // change to the fields does not affect it.
                linearDetailBottomNewToBuy.setOnClickListener(v -> openCouponPage(goodsDetailNewBean, goodsChannel, "btn_click_coupon_buy", eventRoute));
                break;
            case 2:
                linearDetailBottomIngBase.setVisibility(View.GONE);
                linearDetailBottomNotStart.setVisibility(View.VISIBLE);
                tvDetailBottomNotStartRemind.setText("活动已结束");
                linearDetailBottomCollect.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sharing needs the stored point settings: without them the method returns without doing
     * anything. The authorization dialog appears only when the origin-share switch is 1, the user
     * is logged in and isSwitchJ is false; every other combination opens the share screen
     * directly.
     */
    public void shareGoods() {
        boolean shareByTaobao = false;
        PointInfoBean pointInfoBean = PointInfoStore.get(context);
        if (pointInfoBean != null) {
            shareByTaobao = pointInfoBean.getShareGoodsOriginSwitch() == 1;
        } else {
            return;
        }
        if (shareByTaobao) {
            if (AppConfigUtil.isLoggedIn(context)) {
                if (!AppConfigUtil.isSwitchJ(context)) {
                    showAuthorizeDialog();
                } else {
                    openShareActivity();
                }
            } else {
                openShareActivity();
            }
        } else {
            openShareActivity();
        }
    }

    /**
     * The "authorize" button starts the Taobao login and does not share, while closing the dialog
     * from its top corner still opens the share screen. A touch outside does not dismiss it, but
     * the back key can.
     */
    private void showAuthorizeDialog() {
        NormalDialog.Builder builder = new NormalDialog.Builder(this);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_tb);
        builder.setMessage1("请先完成淘宝授权");
        builder.setNegativeText("去授权");
        builder.setNegativeListener((dialogInterface, i) -> {
            OpenTaobaoUtil.loginTaobao(this);
            dialogInterface.dismiss();
        });
        builder.setCloseTopListener((dialogInterface, i) -> {
            openShareActivity();
            dialogInterface.dismiss();

        });
        final NormalDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    private void openShareActivity() {
        if (goodsShareBean != null) {
            Intent intent = new Intent(this, GoodsShareActivity.class);
            intent.putExtra("intent_title", "商品分享");
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentGoodsShareBean", goodsShareBean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtils.show("获取分享失败");
        }
    }

    /**
     * 处理点击"领券购买"按钮的交互
     *
     * @param detailBean         商品详情bean
     * @param goods_channel      商品来源
     * @param btnName            点击"领券购买"的来源按钮
     * @param currentPageTabName 当前tab页的page名称
     */
    private void openCouponPage(GoodsDetailNewBean detailBean, String goods_channel, String btnName, String currentPageTabName) {
        // Nothing happens, not even the click statistics, when the detail has no URL.
        String url = detailBean.getUrl();
        if (url != null) {
            String gid = goodsId;
            String concent = detailBean.getQuan_price();
            // Two statistics calls run before the login check, so a click is counted even if the
            // user then stops at the login or authorization step.
            reportCouponBuy(this, gid, goods_channel, concent, currentPageTabName);
            //汇报统计
            StatEvents.trackVoucher(context, goodsId, concent);
            // The same two calls are placed in the callback given to checkLoginAndAuth and in its
            // true branch, so they run here directly when the check returns true and otherwise are
            // left to the callback. The coupon link request happens before the URL is opened with
            // a 30000 value.
            if (OpenTaobaoUtil.checkLoginAndAuth(this, () -> {
                OpenTaobaoUtil.requestCouponLink(OriginTypeUtil.getOriginCode(goods_channel), goodsId, GoodsDetailsCommentsActivity.this);
                OpenTaobaoUtil.openUrl(GoodsDetailsCommentsActivity.this, url, 30000);
            })) {
                OpenTaobaoUtil.requestCouponLink(OriginTypeUtil.getOriginCode(goods_channel), goodsId, GoodsDetailsCommentsActivity.this);
                OpenTaobaoUtil.openUrl(GoodsDetailsCommentsActivity.this, url, 30000);
            }
        }
    }

    /**
     * 用户点击领券购买：指神策数据统计点击领券购买
     *
     * @param activity           Activity
     * @param goods_id           商品ID
     * @param goods_channel      商品来源
     * @param coupon_value       优惠券面额
     * @param currentPageTabName 当前tab页的page名称
     */
    public void reportCouponBuy(Activity activity, String goods_id, String goods_channel, String
            coupon_value, String currentPageTabName) {
        // The analytics event is wrapped in a catch-all, so a failure there cannot stop the
        // saving-money request below.
        try {
            //神策数据收集
            EventBean bean = new EventBean();
            bean.setName("click");
            bean.setArea("领券购买");
            bean.setMold("coupon");
            bean.setAddress(currentPageTabName);
            Properties eventProps = new Properties();
            eventProps.put("gid", goods_id);
            bean.setProperties(eventProps);
            EventProps.sendStatEvent(context, bean.getName(), bean.getArea(), bean.getAddress(), bean.getMold(), bean.getProperties());
        } catch (Exception e) {
        }


        // Each form value is wrapped with RequestParams.toBody, and buildBody turns the map into
        // the request body using the given activity.
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.toBody("center/saving-money"));
        map.put("id", RequestParams.toBody(goods_id));
        map.put("origin", RequestParams.toBody(goods_channel));
        map.put("coupon_value", RequestParams.toBody(coupon_value));

        ApiClient.create2("https://mapi.guide-service.example/")
                .userCenterApi(RequestParams.buildBody(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseUserCenter>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseUserCenter responseUserCenter) {
                        // Only status 0 stores the user's saved-money figure, read as a string
                        // from the "saving" member of the data object; other statuses and network
                        // errors change nothing.
                        if (responseUserCenter.getStatus() == 0) {
                            AppConfigPrefs.setUserSaveMoney(responseUserCenter.getData().getAsJsonObject().get(
                                    "saving").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void fetchPointInfo() {
        Map<String, String> map = new HashMap<>();
        // Asks for the user's point center data; on success the record replaces the one in
        // PointInfoStore, which updateBottomBar and shareGoods read.
        map.put("r", "integral/get-center-integral");
        ApiClient.create2("https://mapi.guide-service.example/")
                .getPointInfo(RequestParams.buildQuery(map, this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        responsePointInfo -> {
                            // A reply counts as successful when either its status or its code is
                            // 0.
                            if (responsePointInfo != null && (responsePointInfo.getStatus() == 0 || responsePointInfo
                                    .getCode()
                                    == 0)) {
                                PointInfoBean data = responsePointInfo.getData();
                                PointInfoStore.save(context, data);
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        });
    }


    private void updateCollectState(int collected) {
        // Only 0 and 1 change the icon and label, and each replays a short scale-in animation; any
        // other value leaves them as they are but still attaches the click listener.
        if (collected == 0) {
            imgDetailBottomCollect.setBackgroundResource(R.drawable.icon_detail_tab_collect_default);
            tvDetailBottomCollect.setText("收藏");
            playScaleAnimation(linearDetailBottomCollect);
        } else if (collected == 1) {
            imgDetailBottomCollect.setBackgroundResource(R.drawable.icon_detail_tab_collect_selected);
            tvDetailBottomCollect.setText("已收藏");
            playScaleAnimation(linearDetailBottomCollect);
        }

        linearDetailBottomCollect.setOnClickListener(v -> toggleCollect());
    }

    /**
     * Scales the view from 80% to full size around its center over 200 ms; setAnimation only
     * attaches the animation, so it plays the next time the view is drawn.
     */
    private void playScaleAnimation(View v) {
        Animation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        v.setAnimation(scaleAnimation);
    }

    private void toggleCollect() {
        // Users who are not logged in are sent to the login screen and no request is made.
        if (AppConfigUtil.isLoggedIn(context)) {
            // The collect button is disabled while a request is in flight, so repeated taps cannot
            // send duplicate add or delete requests; every reply and every error enables it again.
            linearDetailBottomCollect.setEnabled(false);
            if (collected == 0) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("r", RequestParams.toBody("center/add-collection"));
                map.put("id", RequestParams.toBody(goodsId));

                ApiClient.create2("https://mapi.guide-service.example/")
                        .userCenterApi(RequestParams.buildBody(map, this))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                responseUserCenter -> {
                                    linearDetailBottomCollect.setEnabled(true);
                                    if (responseUserCenter != null) {
                                        int status = responseUserCenter.getStatus();
                                        // Status 0 and status 1272 lead to the same result: the
                                        // item is marked collected, the icon is redrawn and a
                                        // sticky CollectPoster carrying the new state and product
                                        // id is posted on the default EventBus.
                                        if (status == 0) {
                                            ToastUtils.show("收藏成功");
                                            collected = 1;
                                            updateCollectState(collected);
                                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CollectPoster(collected, goodsId));
                                        } else if (status == 1272) {
                                            ToastUtils.show("收藏成功");
                                            collected = 1;
                                            updateCollectState(collected);
                                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CollectPoster(collected, goodsId));
                                        } else {
                                            ToastUtils.show(responseUserCenter.getData().getAsJsonArray().get(0).getAsJsonObject()
                                                    .get("msg").getAsString() + " ");
                                        }
                                    } else {
                                        // A null reply on the add path shows a generic failure
                                        // toast.
                                        ToastUtils.show("收藏失败");
                                    }
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    linearDetailBottomCollect.setEnabled(true);
                                    ToastUtils.show("网络连接失败~");
                                }
                        );
            } else if (collected == 1) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("r", RequestParams.toBody("center/del-collection"));
                map.put("id", RequestParams.toBody(goodsId));

                ApiClient.create2("https://mapi.guide-service.example/")
                        .userCenterApi(RequestParams.buildBody(map, this))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                responseUserCenter -> {
                                    linearDetailBottomCollect.setEnabled(true);
                                    if (responseUserCenter != null) {
                                        int status = responseUserCenter.getStatus();
                                        // Removal succeeds only on status 0, with no toast; the
                                        // other screens learn of it through the same sticky
                                        // CollectPoster with collected set to 0.
                                        if (status == 0) {
                                            collected = 0;
                                            updateCollectState(collected);
                                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CollectPoster(collected, goodsId));
                                        } else {
                                            ToastUtils.show(responseUserCenter.getData().getAsJsonArray().get(0).getAsJsonObject()
                                                    .get("msg").getAsString() + " ");
                                        }
                                    }
                                },
                                throwable -> {
                                    // Network errors leave collected unchanged, so the icon still
                                    // shows the last state the server confirmed.
                                    throwable.printStackTrace();
                                    linearDetailBottomCollect.setEnabled(true);
                                    ToastUtils.show("网络连接失败~");
                                }
                        );
            }
        } else {
            startActivity(new Intent(this, UserLoginActivity.class));
        }
    }


    /**
     * 回到主页
     */
    private void openIndexHome() {
        // Finishes every activity tracked by ActivityCollector, then starts the index activity
        // with a bean whose URL is "HomePage" and whose type is -1, plus the normal-start tag;
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing index activity to the front instead of
        // stacking a new one on top.
        ActivityCollector.getInstance().finishAll();
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("HomePage");
        bean.setType(-1);
        Intent intent = new Intent(this, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", bean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Pops the Q&A detail fragment added by showQuestionDetail first, and only closes the
        // activity when no back stack entry is left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
