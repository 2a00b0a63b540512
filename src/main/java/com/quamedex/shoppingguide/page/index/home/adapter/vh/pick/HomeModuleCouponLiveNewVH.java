/*
 * Drives one home-page module that shows an animated coupon counter, a rotating feed of users
 * claiming goods, and a horizontal goods strip. bindData parses the module JSON and then, in
 * order, starts the counter, builds the user reminders, sets up the goods list and applies the
 * background. The counter cycle works as follows: fetchCouponTimes loads a schedule of timed
 * totals, startTimer posts a tick every 7 s to refreshHandler, and computeAddedTimes with
 * applyAddedTimes animates each step. When the schedule runs out, the cycle fetches again.
 * couponTimes, totalSavingList, timer and requesting carry state across ticks, network callbacks
 * and rebinds.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.home.adapter.RecCouponLiveGoodsAdapter;
import com.quamedex.shoppingguide.page.index.home.bean.MGoodsData;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseGetCouponTimesNew;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MCouponLiveData;
import com.quamedex.shoppingguide.page.index.home.util.CouponLiveUser;
import com.quamedex.shoppingguide.page.index.home.util.LiveUserCache;
import com.quamedex.shoppingguide.page.index.home.view.IndexHomeModuleCouponLiveGetView;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.collection.list.ListUtil;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.RecScrollBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 模块样式-超级优惠券
 * 视图布局
 */

public final class HomeModuleCouponLiveNewVH extends RecyclerView.ViewHolder {
    /**
     * 顶部背景图片
     */
    @Bind(R.id.img_index_home_pick_modules_coupon_live_bac)
    ImageView img_index_home_pick_modules_coupon_live_bac;
    /**
     * 在线领取用户相关
     */
    @Bind(R.id.index_home_pick_modules_coupon_live_goods_base)
    LinearLayout index_home_pick_modules_coupon_live_goods_base;
    @Bind(R.id.index_home_pick_modules_coupon_live_user_get)
    IndexHomeModuleCouponLiveGetView index_home_pick_modules_coupon_live_user_get;
    /**
     * 商品列表相关
     */
    @Bind(R.id.rec_bar_home_coupon_live)
    RecScrollBar rec_bar_home_coupon_live;
    @Bind(R.id.recycler_home_modules_coupon_live_goods)
    RecyclerView recycler_home_modules_coupon_live_goods;
    private int touchDownX;// 按下时的坐标，用于判断是否横向滑动商品列表
    private int touchDownY;
    /***********以下若干用于优惠券额度变化***********/
    /**
     * 优惠券提示信息
     * 基准值/增长值
     */
    @Bind(R.id.tv_super_coupon_title)
    TextView tv_super_coupon_title;
    /**
     * Read from the parsed module data on each bind. When it is null, the counter is never
     * started.
     */
    private MCouponLiveData.CouponRemind couponRemind;
    /**
     * 优惠券次数变化相关
     * 以及整个背景
     */
    @Bind(R.id.linear_home_modules_coupon_live_base)
    LinearLayout linear_home_modules_coupon_live_base;
    /**
     * 叠加
     */
    @Bind(R.id.relative_super_coupon_times_add_base)
    RelativeLayout relative_super_coupon_times_add_base;
    @Bind(R.id.tv_super_coupon_get_times_add)
    TextView tv_super_coupon_get_times_add;
    @Bind(R.id.tv_super_coupon_get_times)
    TextView tv_super_coupon_get_times;
    /**
     * 动画效果
     */
    Animation fadeInAnimation;// 透明度渐变动画-显示
    Animation fadeOutAnimation;// 透明度渐变动画-隐藏
    /**
     * 优惠券变化相关
     */
    private long couponTimes = 0;// 优惠券库存额度
    /**
     * The difference found for the current tick between the next scheduled total and couponTimes.
     * It is reset to 0 at the start of every computeAddedTimes.
     */
    private long addedTimes = 0;// 匹配用户获得优惠券额度
    /**
     * Entries from the server, each pairing a time with a cumulative coupon count. They are
     * scanned in list order for the first entry whose time is in the future.
     */
    private List<ResponseGetCouponTimesNew.DataBean.TotalSavingBean> totalSavingList = new ArrayList<>();
    /**
     * 相关变量
     */
    private boolean requesting = false;// 标识请求接口中
    /**
     * Compared with HomePickData.LOAD_TYPE_CACHE to decide whether the reminder feed is given
     * data.
     */
    private int loadType = 0;// 缓存或实时采集
    private String moduleTitle;// 模块标题
    private String moduleDataJson;
    private String backgroundImageUrl;// 模块背景信息
    private String backgroundColor;// 模块背景信息
    /**
     * Adapter position of this holder. It is handed to the reminder view together with the
     * reminder list.
     */
    private int position = 0;
    private int displayCount = 0;
    private int flipIndex = 0;
    private HomePickData pickData;
    private List<MGoodsData> goodsList;// 列表商品数据
    private MCouponLiveData couponLiveData;// 模块数据
    private List<MCouponLiveData.CouponLiveGoods> couponLiveGoodsList;// 原始商品列表
    private List<MCouponLiveData.CouponGetRemind> getRemindList;// 整合商品及用户信息-Remind信息
    /**
     * Fires the 7 s counter ticks. Every path that restarts or stops counting cancels it and sets
     * it to null first.
     */
    private Timer timer;
    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// 数值递增变化
                    // Once the activity is finishing, the tick cancels the timer through
                    // resetState instead of updating views.
                    if (activity.isFinishing()) {
                        resetState();
                        break;
                    }
                    computeAddedTimes();
                    break;
            }
        }
    };
    // 上下文相关
    private Context appContext;
    private Activity activity;

    /**
     * The application context is used for image loading and item decoration, and the activity is
     * used for lifecycle checks, requests and navigation.
     */
    public HomeModuleCouponLiveNewVH(View itemView, Activity act) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        appContext = act.getApplicationContext();
        activity = act;
        resetState();
    }

    /**
     * 状态参数重置
     */
    private void resetState() {
        // The list is set to empty, not null. This makes the first computeAddedTimes take the
        // size-zero branch, which calls fetchCouponTimes through applyAddedTimes.
        totalSavingList = new ArrayList<>();
        addedTimes = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 绑定数据-HomePickData
     */
    public void bindData(HomePickData data, int position, List<MGoodsData> goodsList) {
        // This position is later handed to the reminder view in showUserRemind.
        this.position = position;// 对应于列表中位置
        this.pickData = data;
        this.goodsList = goodsList;
        // Any parsing exception is swallowed. If fromJson throws, couponLiveData keeps the empty
        // instance created just before it, so the block below still runs. If the JSON string is
        // null, Gson returns null and the block is skipped.
        try {
            loadType = pickData.getLoadType();
            moduleTitle = pickData.getModuleTitle();
            moduleDataJson = pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            couponLiveData = new MCouponLiveData();
            couponLiveData = gson.fromJson(moduleDataJson, new TypeToken<MCouponLiveData>() {
            }.getType());
        } catch (Exception e) {
        }
        // The order of these calls matters: the counter starts first, then the reminder feed, then
        // the goods strip (which needs couponLiveData's goods), and the background last.
        if (couponLiveData != null) {
            backgroundImageUrl = pickData.getModuleBacImg();
            backgroundColor = pickData.getModuleBacColor();
            displayCount = 0;
            flipIndex = 0;
            // 优惠券库存变化
            updateCouponTimes();
            // 拉取提醒数据
            refreshUserRemind();
            // 设置商品
            setupGoodsList();
            updateBackground();
        }
    }

    /**
     * 更新背景皮肤
     */
    private void updateBackground() {
        // A background image URL takes priority over a background colour. When neither is usable,
        // the image view is hidden.
        if (!TextUtils.isEmpty(backgroundImageUrl)) {
            img_index_home_pick_modules_coupon_live_bac.setVisibility(View.VISIBLE);
            PicLoadUtil.loadUrl(appContext, backgroundImageUrl, img_index_home_pick_modules_coupon_live_bac);
        } else if (!TextUtils.isEmpty(backgroundColor)) {
            int color = ColorUtil.parseColor(backgroundColor);
            // A parsed colour of 0 is treated as no colour, and the view is hidden.
            if (color != 0) {
                img_index_home_pick_modules_coupon_live_bac.setVisibility(View.VISIBLE);
                img_index_home_pick_modules_coupon_live_bac.setBackgroundColor(color);
            } else {
                img_index_home_pick_modules_coupon_live_bac.setVisibility(View.GONE);
            }
        } else {
            img_index_home_pick_modules_coupon_live_bac.setVisibility(View.GONE);
        }
    }


    /***********************************************优惠券变化 Begin*****************************************************/
    private void updateCouponTimes() {
        // The base count is applied only while couponTimes is still 0. A rebind of an already
        // counting holder therefore keeps its running total instead of jumping back to the base
        // value.
        couponRemind = couponLiveData.getCouponRemind();
        if (couponRemind != null) {
            initAnimations();
            // 初始化额度
            if (couponTimes == 0) {
                couponTimes = couponRemind.getBaseCouponNum();
                tv_super_coupon_get_times.setText(PriceFormatter.format(couponTimes));
                // On a fresh holder, totalSavingList is empty, so this call leads to
                // fetchCouponTimes, which loads the schedule.
                computeAddedTimes();
            }
        }
    }

    /**
     * 启动Timer
     */
    private void startTimer() {
        // Cancelling first guarantees that only one Timer ever posts ticks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The first tick fires immediately, then one every 7000 ms. Each tick only posts message
        // 0, so all view work stays on the handler's thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 递增一个数量
                refreshHandler.sendEmptyMessage(0);
            }
        }, 0, 7000);
    }

    /**
     * 初始化动画
     */
    private void initAnimations() {
        // Creates the two 800 ms fades only if they are missing. startFlashAnimation rebuilds them
        // on every flash anyway.
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(800);
        }
        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.2f);
            fadeOutAnimation.setDuration(800);
        }
    }

    /**
     * 开启角标动画-闪动
     */
    private void startFlashAnimation() {
        // New AlphaAnimation instances are built on each flash, so the listeners set below belong
        // to fresh objects.
        if (fadeInAnimation != null) {
            fadeInAnimation = null;
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(800);
        } else {
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(800);
        }
        if (fadeOutAnimation != null) {
            fadeOutAnimation = null;
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.2f);
            fadeOutAnimation.setDuration(800);
        } else {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.2f);
            fadeOutAnimation.setDuration(800);
        }
        // The badge fades in from fully transparent, then its end listener swaps in the fade to
        // 0.2 alpha. The full flash lasts about 1.6 s.
        relative_super_coupon_times_add_base.setAnimation(fadeInAnimation);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 隐藏动画
                relative_super_coupon_times_add_base.setAnimation(fadeOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 隐藏动画
                tv_super_coupon_get_times.setText(PriceFormatter.format(couponTimes));
                relative_super_coupon_times_add_base.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * 判断匹配的额度
     */
    private void computeAddedTimes() {
        // Example: with couponTimes 1000 and the entries (now−5 s, 1010) and (now+3 s, 1025), the
        // first entry is skipped as already past. The second gives addedTimes = 1025 − 1000 = 25.
        long now = TimeUtil.now();
        addedTimes = 0;
        // A null list means there is no schedule, so a new fetch is made right away.
        if (totalSavingList == null) {
            // 数据为空
            fetchCouponTimes();
        } else {
            // 数据非空
            if (totalSavingList.size() > 0) {
                ResponseGetCouponTimesNew.DataBean.TotalSavingBean bean;
                for (int tI = 0; tI < totalSavingList.size(); tI++) {
                    bean = new ResponseGetCouponTimesNew.DataBean.TotalSavingBean();
                    bean = totalSavingList.get(tI);
                    // Entries are assumed to be in time order. Only the first future entry is
                    // used, and the loop stops there.
                    if (bean.getTime() > now) {
                        addedTimes = bean.getCoupon_num() - couponTimes;
                        LogUtil.log("HomeModuleCouponLiveVH--setCouponTimesList--index-->" + tI);
                        break;
                    }
                }
                // If no entry lies in the future, addedTimes stays 0, and applyAddedTimes then
                // fetches a new schedule.
                applyAddedTimes();
            } else {
                applyAddedTimes();
            }
        }
    }

    /**
     * 用于叠加值、动画开启等
     */
    private void applyAddedTimes() {
        // For a nonzero step, the badge shows "+N", it flashes, and couponTimes is raised by N. In
        // the example, "+25" appears and couponTimes becomes 1025.
        if (addedTimes != 0) {
            // 动画设置可见并隐藏
            relative_super_coupon_times_add_base.setVisibility(View.VISIBLE);
            startFlashAnimation();
            // 开始叠加
            tv_super_coupon_get_times_add.setText("+" + addedTimes);
            // Because couponTimes is raised here, the next tick measures its difference from the
            // new total and not from the base value.
            couponTimes = couponTimes + addedTimes;
        } else {
            // 动画隐藏
            relative_super_coupon_times_add_base.setVisibility(View.GONE);
            // Timer 停止
            // 还能继续走额度
            fetchCouponTimes();
        }
    }

    /**
     * 获取最新的额度数List
     */
    private void fetchCouponTimes() {
        // Stops ticking before the schedule is replaced, so no tick reads a list that is being
        // swapped out.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Cleared here so that any tick still queued finds an empty list, which falls through to
        // another fetch.
        totalSavingList = new ArrayList<>();
        if (activity.isFinishing()) {
            return;
        }
        // Only one request runs at a time. A call made while one is in flight does nothing,
        // because that request's callbacks schedule the follow-up.
        if (!requesting) {
            requesting = true;
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("r", "modules/update-coupon-num");
            ApiClient.create2("http://mapi.coupon-api.example/").getCouponTimesNew(RequestParams.build(dataMap, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseGetCouponTimesNew>() {
                        @Override
                        public void accept(ResponseGetCouponTimesNew responseUserCenter) {
                            if (responseUserCenter != null) {
                                // 请求标识重置
                                requesting = false;
                                // Status 0 is the only value treated as success. Any other status,
                                // a null response or an error leads to another attempt after 12 s.
                                if (responseUserCenter.getStatus() == 0) {
                                    totalSavingList = responseUserCenter.getData().getTotal_saving();
                                    LogUtil.log("HomeModuleCouponLiveVH--getCouponTimesList-couponTimesList--->" + totalSavingList.size());
                                    if (totalSavingList != null && totalSavingList.size() > 0) {
                                        // The last entry holds the highest scheduled total.
                                        // Ticking starts only if that total is above the count
                                        // already shown.
                                        long totalSave = totalSavingList.get(totalSavingList.size() - 1).getCoupon_num();
                                        LogUtil.log("HomeModuleCouponLiveVH--totalSave-->" + totalSave);
                                        // Example: if the last entry is 1025 and couponTimes is
                                        // 1000, the timer starts and ticks every 7 s. If
                                        // couponTimes is already 1025 or more, the fetch is
                                        // retried in 30 s.
                                        if (totalSave > couponTimes) {
                                            startTimer();
                                        } else {
                                            // These retries run on a new Handler created in the
                                            // subscriber, which observes on the main thread, so
                                            // they run there too.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    LogUtil.log("HomeModuleCouponLiveVH--statusCode-->7000");
                                                    fetchCouponTimes();
                                                }
                                            }, 30000);
                                        }
                                    }
                                } else {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtil.log("HomeModuleCouponLiveVH--statusCode-->7000");
                                            fetchCouponTimes();
                                        }
                                    }, 12000);
                                }
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogUtil.log("HomeModuleCouponLiveVH--responseUserCenter-->7000");
                                        fetchCouponTimes();
                                    }
                                }, 12000);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            requesting = false;
                            LogUtil.log("HomeModuleCouponLiveVH--HTTP_ERROR-->异常");
                            // requesting is cleared before the retry is posted, so the retried
                            // call is not blocked by the in-flight guard.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.log("HomeModuleCouponLiveVH--HTTP_ERROR-->7000");
                                    fetchCouponTimes();
                                }
                            }, 12000);
                            throwable.printStackTrace();
                        }
                    });

        }
    }
    /*****************************************优惠券变化方法 End**************************************************************/


    /**
     * 设置Remind模块
     */
    private void refreshUserRemind() {
        buildUserRemindList();
    }

    /**
     * 创建remind数据
     */
    private void buildUserRemindList() {
        // Users are shuffled and goods are shuffled separately, and then they are paired by index.
        // Each rebuild therefore gives a different random pairing.
        LiveUserCache.loadUsers();
        if (goodsList != null && goodsList.size() > 0) {
            int tempMixSize = goodsList.size();
            int size = Math.min(tempMixSize, 10);
            List<CouponLiveUser> users = ListUtil.shuffleList(LiveUserCache.users);
            List<MGoodsData> goods = ListUtil.shuffleList(goodsList);
            getRemindList = new ArrayList<>();
            // 用户数少于商品数时由异常结束循环
            try {
                for (int i = 0; i < goods.size(); i++) {
                    MCouponLiveData.CouponGetRemind couponGetRemind = new MCouponLiveData.CouponGetRemind();
                    // The nickname shown is set from the user's phone number field.
                    couponGetRemind.setAvatarUrl(users.get(i).getPicUrl());
                    couponGetRemind.setNickName(users.get(i).getPhoneNo());
                    couponGetRemind.setNormGoods(goods.get(i));
                    getRemindList.add(couponGetRemind);
                }
            } catch (Exception e) {
            }
            // If goodsList is null or empty, nothing runs and any earlier getRemindList is kept.
            showUserRemind();
        }
    }

    /**
     * 开始动画Flipping
     */
    private void showUserRemind() {
        // The view is given the activity and 4000 each time, even for cached loads. Only
        // non-cached loads receive the list.
        if (getRemindList != null && getRemindList.size() > 0) {
            LogUtil.log("HomeModuleCouponLiveVH-CouponLiveUser-setNewsFlashInfo-size->" + getRemindList.size());
            // 用于flipping
            index_home_pick_modules_coupon_live_user_get.setActivity(activity, 4000);
            // 缓存不刷新
            if (loadType != HomePickData.LOAD_TYPE_CACHE) {
                // The listener goes on the view's in-animation, so it runs after each reminder
                // slides in.
                index_home_pick_modules_coupon_live_user_get.setData(getRemindList, position);
                index_home_pick_modules_coupon_live_user_get.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // 所有的均播放完毕 - 停止
                        if ((index_home_pick_modules_coupon_live_user_get.getDisplayedChild() + 1) == getRemindList.size()) {
                            index_home_pick_modules_coupon_live_user_get.stopFlipping();
                            buildUserRemindList();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        }
    }
    /*****************************************最新领取提醒 End*************************************************/


    /*****************************************商品处理 Begin****************************************************/

    /**
     * 构建商品列表
     */
    private void setupGoodsList() {
        // A new adapter and layout manager are created on every bind, so recycled holders always
        // show the current module's goods.
        couponLiveGoodsList = couponLiveData.getCouponLiveGoodsList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // The horizontal layout is the reason the touch handling below is needed inside the
        // vertically scrolling home list.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_home_modules_coupon_live_goods.setLayoutManager(layoutManager);
        SpaceItemDecoration item = new SpaceItemDecoration(appContext, 10103, 9);
        recycler_home_modules_coupon_live_goods.removeItemDecoration(item);// 避免重复添加分割线
        // The decoration is added only while the recycler has no adapter yet, which is the first
        // bind of this holder.
        if (recycler_home_modules_coupon_live_goods.getAdapter() == null) {
            recycler_home_modules_coupon_live_goods.addItemDecoration(item);
        }
        // The click handler reads the item back from the adapter by position before opening its
        // detail page.
        RecCouponLiveGoodsAdapter adapter = new RecCouponLiveGoodsAdapter(activity, couponLiveGoodsList);
        adapter.setOnItemClickListener(new RecCouponLiveGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openGoodsDetail(adapter.getGoods(position), position);
            }
        });
        recycler_home_modules_coupon_live_goods.setAdapter(adapter);
        // 拦截Touch
        setupTouchIntercept();
        // The scroll bar is attached to this recycler and uses fixed track and indicator colours.
        rec_bar_home_coupon_live.attachRecyclerView(recycler_home_modules_coupon_live_goods);
        rec_bar_home_coupon_live.setBgColor(Color.parseColor("#E0E0E0"));
        rec_bar_home_coupon_live.setIndicatorColor(Color.parseColor("#FE3738"));
    }

    /**
     * 打开详情
     */
    private void openGoodsDetail(MCouponLiveData.CouponLiveGoods goods, int pos) {
        // Numeric goods fields are turned into strings by concatenating them with "", as the
        // detail bean stores strings.
        IntentGoodsDetailBean goodsDetailBean = new IntentGoodsDetailBean();
        goodsDetailBean.setId(goods.getGoodsId() + "");
        goodsDetailBean.setImage(goods.getGoodsImgUrl());
        goodsDetailBean.setGoodsName(goods.getGoodsTitle());
        goodsDetailBean.setCoupon_value(goods.getCouponValue() + "");
        goodsDetailBean.setSell_num(goods.getSaleNum() + "");
        // The fixed area and address labels identify this module in the tracking event sent with
        // the navigation.
        EventBean eventBean = new EventBean();//  充当-事件跟踪
        eventBean.setArea("大家都在领栏目");
        eventBean.setAddress("首页/首页顶部分类1");
        IntentDetailUtils.openDetailWithTrack(activity, goodsDetailBean, eventBean);
    }

    /**
     * 设置拦截Touch
     */
    private void setupTouchIntercept() {
        // A horizontal drag scrolls the goods strip, while a vertical drag is handed back to the
        // parent list.
        recycler_home_modules_coupon_live_goods.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    // On touch down, the parent is blocked from intercepting and the start point
                    // is recorded for the direction test.
                    case MotionEvent.ACTION_DOWN:
                        recycler_home_modules_coupon_live_goods.getParent().requestDisallowInterceptTouchEvent(true);
                        touchDownX = (int) e.getX();
                        touchDownY = (int) e.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveX = (int) e.getX();
                        int moveY = (int) e.getY();
                        int dX = touchDownX - moveX;
                        int dY = touchDownY - moveY;
                        // Example: a drag from (100,200) to (40,210) gives dX 60 and dY −10, so
                        // the move counts as horizontal and the parent stays blocked. Equal
                        // offsets release it to the parent.
                        if (Math.abs(dX) > Math.abs(dY)) {
                            recycler_home_modules_coupon_live_goods.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            recycler_home_modules_coupon_live_goods.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                // Returning false never takes the gesture from the RecyclerView, which handles its
                // own scrolling as usual.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }
    /*******************************************商品处理 End**********************************************************/
}
