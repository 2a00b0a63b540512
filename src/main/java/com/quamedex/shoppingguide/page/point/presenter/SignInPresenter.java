/*
 * Drives the daily sign-in screen: update() wires click handlers, resets the widgets to a
 * not-signed state, requests the sign-in detail and builds a two-column grid of recommended goods.
 * The detail response fills in the total points, today's points, the streak count and up to seven
 * day/point labels. It also stores the rule text and the hasSign flag that later clicks read.
 * Tapping the base layout posts a sign-in only while hasSign is 0; on success it stores the earned
 * points, shows a points dialog chained to an optional streak-bonus dialog, and reloads the
 * detail. Recommendations are requested with the newest search keyword and the most recently
 * browsed goods id, and every network result is observed on the main thread.
 */
package com.quamedex.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.FootGoodsBizImpl;
import com.quamedex.shoppingguide.biz.GoodsSearchBizImpl;
import com.quamedex.shoppingguide.biz.contract.FootGoodsBiz;
import com.quamedex.shoppingguide.biz.contract.GoodsSearchBiz;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.NormGoodsBeanJava;
import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;
import com.quamedex.shoppingguide.model.db.Goods_Search_History;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.point.PointDetailActivity;
import com.quamedex.shoppingguide.page.point.SignInViews;
import com.quamedex.shoppingguide.page.point.adapter.RecRecommendGoodsListAdapter;
import com.quamedex.shoppingguide.page.point.bean.ResponseRecommendList;
import com.quamedex.shoppingguide.page.point.bean.ResponseSignIn;
import com.quamedex.shoppingguide.page.point.bean.ResponseSignInfo;
import com.quamedex.shoppingguide.page.point.bean.SignTreeBean;
import com.quamedex.shoppingguide.ui.widget.dialog.NormalDialog;
import com.quamedex.shoppingguide.ui.widget.dialog.PointGetDialog;
import com.quamedex.shoppingguide.ui.widget.dialog.TextRemindDialog;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.RecommendSpaceItemDecoration;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 签到 视图管理 Presenter
 */

public class SignInPresenter implements Updatable {

    /**
     * Every dialog, screen launch and request parameter set is built from this activity, taken
     * from the view in the constructor.
     */
    private Activity activity;
    private Context context;
    private SignInViews view;

    // 签到规则
    private String rule = "";
    // 签到状态
    private int hasSign = 0;

    // 获得的积分
    private int signPoints = 0;
    /**
     * Set only by a successful sign-in response; showExtraDialog reads both and shows the bonus
     * dialog only when their product is positive.
     */
    private int extraPoints = 0;
    private int continueDays = 0;

    // 签到文本
    List<TextView> dayLabels;
    /**
     * Parallel lists of seven labels indexed by the position of a signMap entry; bindSignDays
     * writes the "+N" point strings into dayLabels and the date captions into pointLabels.
     */
    List<TextView> pointLabels;

    // 推荐
    private GridLayoutManager layoutManager;
    private RecommendSpaceItemDecoration decoration;
    private RecRecommendGoodsListAdapter adapter;
    /**
     * Starts empty and is handed to the adapter; a successful recommendation response replaces
     * this field with the response's list.
     */
    private List<NormGoodsBeanJava> recommendGoods;

    /**
     * Local stores read only by loadRecommend, to build the request from the newest search keyword
     * and the latest browsed goods.
     */
    private GoodsSearchBiz searchHistoryDao = new GoodsSearchBizImpl();
    private FootGoodsBiz footDao = new FootGoodsBizImpl();

    /**
     * The view must already return a non-null activity here, because its application context is
     * read straight away.
     */
    public SignInPresenter(SignInViews view) {
        this.view = view;
        this.activity = this.view.getActivity();
        this.context = activity.getApplicationContext();
    }

    @Override
    public void update() {
        // Both steps start network requests that share the pointLayout progress indicator, so
        // whichever response arrives first hides it.
        initViews();
        initRecommendList();
    }

    private void initViews() {

        // 积分提示
        view.getRuleLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rule layout opens the points detail screen, while the button layout below
                // opens the rule dialog.
                openPointDetail();
            }
        });

        view.getStatusText().setText("00");
        // The status text starts as "00" and shows the real total only after bindSignDetail runs.
        view.getBtnLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRule();
            }
        });

        // 签到
        view.getBaseLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the base layout is the sign-in action; loadSignStatus sends it only
                // while hasSign is 0.
                loadSignStatus();
            }
        });

        // 初始化视图
        view.getStatusText().setText("00");
        // Starts in the not-signed layout (point text shown, tree, loading and award hidden) until
        // the detail response says otherwise.
        view.getRemindText().setVisibility(View.GONE);
        view.getPointText().setVisibility(View.VISIBLE);
        view.getTreeLayout().setVisibility(View.GONE);
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getAwardLayout().setVisibility(View.GONE);
        view.getBallLayout().setVisibility(View.VISIBLE);
        view.getBallText().setText("已连续签到X天");

        // 初始化签到文本
        dayLabels = new ArrayList<>();
        // Order matters: index 0 (lineText) holds yesterday's points and index 1 (titleText)
        // today's, which is why bindSignDetail hides these two labels when those days are signed.
        dayLabels.add(view.getLineText());
        dayLabels.add(view.getTitleText());
        dayLabels.add(view.getSignDayText1());
        dayLabels.add(view.getSignDayText2());
        dayLabels.add(view.getSignDayText3());
        dayLabels.add(view.getSignDayText4());
        dayLabels.add(view.getSignDayText5());

        pointLabels = new ArrayList<>();
        // Indexes 0 to 6 receive the date captions for the same entries as dayLabels.
        pointLabels.add(view.getSignDayText6());
        pointLabels.add(view.getSignDayText7());
        pointLabels.add(view.getSignDayText8());
        pointLabels.add(view.getSignDayText9());
        pointLabels.add(view.getSignDayText10());
        pointLabels.add(view.getSignDayText11());
        pointLabels.add(view.getSignDayText12());

        // 加载签到详情
        loadSignDetail();

    }

    // 打开积分明细
    private void openPointDetail() {

        // Opens the points detail screen; no extras are passed.
        Intent intent = new Intent(activity, PointDetailActivity.class);
        activity.startActivity(intent);
    }

    // 显示签到规则
    private void showRule() {
        // rule stays empty until a detail response is bound, so before that this click does
        // nothing.
        if (!TextUtils.isEmpty(rule)) {
            // 显示签到规则
            TextRemindDialog.Builder builder = new TextRemindDialog.Builder(activity);
            builder.setCancelable(true);
            builder.setTitle("签到规则说明");
            builder.setContent(rule);
            builder.setCloseListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            TextRemindDialog dialog = builder.create();
            // Only the close button or back dismisses it, since outside touches are ignored while
            // the dialog stays cancelable.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    // 加载签到状态
    private void loadSignStatus() {

        // 发送请求
        if (hasSign == 0) {

            // Posts the sign-in only when the last detail response reported hasSign as 0, or when
            // no detail response has been bound yet.
            Map<String, String> map = new HashMap<>();
            map.put("r", "sign/sign");
            ApiClient.create2("http://api.shop.example/").signIn(RequestParams.build(map, activity))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseSignIn>(){

                        @Override
                        public void accept(ResponseSignIn response) {
                            if (response != null) {

                                // Either field being 0 counts as success; for example code 1 with
                                // status 0 is accepted, the same rule loadSignDetail applies in
                                // reverse.
                                if (response.getCode() == 0
                                        || response.getStatus() == 0) {

                                    // The data block is read without a null check, so a successful
                                    // response must carry it.
                                    ResponseSignIn.DataBean data = response.getData();
                                    // 积分
                                    signPoints = data.getSignIntegral();
                                    extraPoints = data.getExtraIntegral();
                                    continueDays = data.getSignContinueDays();

                                    // The dialog shows the points from this response, and the
                                    // reload that follows refreshes hasSign and every label.
                                    showSignDialog();

                                    // 重新加载数据
                                    loadSignDetail();
                                }
                            }
                        }
                    }, new Consumer<Throwable>(){

                        @Override
                        public void accept(Throwable e) {
                            // A failed sign-in only hides the progress indicator; nothing tells
                            // the user.
                            hideProgress();
                            e.printStackTrace();
                        }
                    });
        }
    }

    // 显示签到成功对话框
    private void showSignDialog() {
        // 显示对话框
        PointGetDialog.Builder builder = new PointGetDialog.Builder(activity);
        builder.setCancelable(true);
        // The dialog shows the signPoints value stored from the sign-in response just before this
        // call.
        builder.setPointNum("" + signPoints);
        // The positive button and the close button both lead to showExtraDialog, so the bonus
        // check runs whichever one is pressed.
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                showExtraDialog();
            }
        });
        builder.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                showExtraDialog();
            }
        });
        PointGetDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showExtraDialog() {

        // The product is positive when both values share a sign; for example 5 extra points over 3
        // days gives 15 and shows the dialog, while 0 days gives 0 and shows nothing.
        if (extraPoints * continueDays > 0){
            // 显示对话框
            NormalDialog.Builder builder = new NormalDialog.Builder(activity);
            builder.setCancelable(true);
            builder.setIcon(R.drawable.icon_norm_dialog_remind_point_ex);
            builder.setMessage1("恭喜您额外获得" + extraPoints + "个积分");
            builder.setMessage2("连续签到"+ continueDays + "天奖励");
            builder.setNegativeText("我知道了");
            builder.setNegativeListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.setCloseTopListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });

            NormalDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    // 加载签到详情
    private void loadSignDetail() {

        // 页面顶部隐藏
        view.getHeaderLayout().setVisibility(View.GONE);
        // Hides the retry header from any earlier failure and shows the progress indicator until a
        // response or an error arrives.
        showProgress();

        // 签到详情
        Map<String, String> map = new HashMap<>();
        map.put("r", "sign/sign-detail");
        ApiClient.create2("http://api.shop.example/").getSignInfo(RequestParams.build(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ResponseSignInfo>(){

                            @Override
                            public void accept(ResponseSignInfo info) {

                                hideProgress();

                                if (info != null) {
                                    // Fails only when both code and status are non-zero; a null
                                    // response hides the progress indicator and changes nothing
                                    // else.
                                    if (info.getCode() != 0
                                            && info.getStatus() != 0) {
                                        showRetry();
                                    } else {
                                        // 初始化view
                                        ResponseSignInfo.DataBean data = info.getData();
                                        // 绑定值
                                        bindSignDetail(data);
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>(){

                            @Override
                            public void accept(Throwable e) {
                                // On a network error the retry header appears, and its button
                                // calls this method again.
                                hideProgress();
                                showRetry();
                                e.printStackTrace();
                            }
                        });

    }

    // 绑定签到信息
    private void bindSignDetail(ResponseSignInfo.DataBean data) {

        // 绑定签到天数
        bindSignDays(data);

        // 签到规则
        rule = "" + data.getRule();
        // 总积分
        String totalIntegral = "" + data.getTotalIntegral();
        // The total is turned into a string by concatenation, so a null value would display as
        // "null".
        view.getStatusText().setText(totalIntegral);

        // 今日积分
        String todaySignIntegral = "" + data.getTodaySignIntegral();
        // Today's point value shown with a "+" prefix in the empty text view.
        view.getEmptyText().setText("+" + todaySignIntegral);

        // 连续签到天数
        int hasSignDays = data.getHasSignDays();
        // 树上数字
        view.getTreeRemindText().setText("" + hasSignDays);

        // Example: 0 streak days keeps the default caption, while 4 days gives the "4 days in a
        // row" caption.
        String strDays = "连续签到赢奖利";
        if (hasSignDays > 0) {
            strDays = "已连续签到" + hasSignDays + "天";
        }
        view.getBallText().setText(strDays);

        // 此时签到状态
        hasSign = data.getHasSign();

        // 昨天是否签到
        if (data.getHasSignYestoday() == 1){
            // When yesterday is signed, the line layout switches background and lineText, which is
            // yesterday's point label, is hidden.
            view.getLineLayout().setBackgroundResource(R.drawable.shape_sign_in_ball_bac3);
            view.getLineText().setVisibility(View.INVISIBLE);
        } else {
            view.getLineLayout().setBackgroundResource(R.drawable.shape_sign_in_ball_bac4);
        }

        // 签到视图显示
        if (hasSign == 1){
            // 提示文字
            view.getRemindText().setVisibility(View.VISIBLE);
            // 今日积分
            view.getPointText().setVisibility(View.GONE);
            // 签到树
            view.getTreeLayout().setVisibility(View.VISIBLE);
            // loading
            view.getLoadingLayout().setVisibility(View.VISIBLE);

            // 额外积分
            int coninueDayNum = data.getConinueDayNum();
            int coninueIntegralNum = data.getConinueIntegralNum();
            // The award line shows only when both the streak day target and its bonus are
            // non-zero, for example 7 days and 10 points.
            if (coninueDayNum != 0 && coninueIntegralNum != 0) {
                view.getAwardLayout().setVisibility(View.VISIBLE);

                String strPoints = "连续签到" + coninueDayNum + "天，可额外获得" + coninueIntegralNum + "个积分";
                view.getAwardText().setText(strPoints);
            } else {
                view.getAwardLayout().setVisibility(View.GONE);
            }
            // When today is signed, the title layout switches background and titleText, which is
            // today's point label, is hidden.
            view.getTitleLayout().setBackgroundResource(R.drawable.shape_sign_in_ball_bac3);
            view.getTitleText().setVisibility(View.INVISIBLE);
        } else {
            // Not signed: restores the same visibility as initViews and sets the title layout's
            // not-signed background.
            view.getRemindText().setVisibility(View.GONE);
            view.getPointText().setVisibility(View.VISIBLE);
            view.getTreeLayout().setVisibility(View.GONE);
            view.getLoadingLayout().setVisibility(View.GONE);
            view.getAwardLayout().setVisibility(View.GONE);
            view.getTitleLayout().setBackgroundResource(R.drawable.shape_sign_in_ball_bac2);
        }
    }

    /**
     * Entry 0 is labelled yesterday, entry 1 today and entry 2 tomorrow, and later entries get
     * their date reformatted; signMap must be non-null and hold at most seven entries, one for
     * each label.
     */
    private void bindSignDays(ResponseSignInfo.DataBean data){
        // 签到历史
        List<ResponseSignInfo.DataBean.SignMapBean> signMap = data.getSignMap();

        // 其他显示文字
        List<SignTreeBean> beans = new ArrayList<>();
        // Reformats a date without leading zeros, for example "03.07" parsed with MM.dd becomes
        // "3.7" with M.d; only the month and day are used.
        SimpleDateFormat format1 = new SimpleDateFormat("MM.dd");
        SimpleDateFormat format2 = new SimpleDateFormat("M.d");
        for (int i = 0; i < signMap.size(); i++){
            ResponseSignInfo.DataBean.SignMapBean signBean = signMap.get(i);

            SignTreeBean bean = new SignTreeBean();

            // data,count 签到日期，签到积分数
            String strDate = signBean.getDate();
            int intPoint = signBean.getCount();

            // 签到日期
            String strDateF = "";
            if (i == 0){
                strDateF = "昨天";
            } else if (i == 1){
                // Today's count also overwrites signPoints, so after every detail load that field
                // holds today's scheduled points.
                strDateF = "今天";
                // 今日积分
                signPoints = intPoint;
            } else if (i == 2) {
                strDateF = "明天";
            } else {
                // Entries from index 3 on are labelled with their own date.
                try {
                    Date strDataNewF = format1.parse(strDate);
                    strDateF = format2.format(strDataNewF);
                } catch (ParseException e) {
                    // If the date does not parse, the caption stays an empty string.
                    e.printStackTrace();
                }
            }

            bean.setDateFormat(strDateF);
            bean.setPointNo(intPoint);
            bean.setPointNoStr("+" + intPoint);

            beans.add(bean);
        }

        // 依次显示文字
        for (int i = 0; i < beans.size(); i++){
            SignTreeBean bean = beans.get(i);
            // The point string goes to dayLabels and the date caption to pointLabels, both at the
            // same index.
            dayLabels.get(i).setText(bean.getPointNoStr());
            pointLabels.get(i).setText(bean.getDateFormat());
        }
    }

    // 初始化商品列表显示
    private void initRecommendList() {

        // 初始化列表布局
        view.getRecyclerView().setHasFixedSize(true);
        // Two columns; the span lookup below decides whether an item takes one or both.
        layoutManager = new GridLayoutManager(activity, 2);
        view.getRecyclerView().setLayoutManager(layoutManager);

        layoutManager.setSmoothScrollbarEnabled(true);
        // 设置每行占的比例
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 takes one column, so two goods sit on each row; every other view
                // type spans the full width of 2.
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    default:
                        return 2;
                }
            }
        });

        // 间隔线
        decoration = new RecommendSpaceItemDecoration(activity.getApplicationContext(),7);
        view.getRecyclerView().removeItemDecoration(decoration);
        view.getRecyclerView().addItemDecoration(decoration);

        // 初始化数据
        recommendGoods = new ArrayList<>();
        // The adapter starts with an empty list, and the grid stays hidden until loadRecommend
        // gets data.
        adapter = new RecRecommendGoodsListAdapter(activity, recommendGoods);
        view.getRecyclerView().setAdapter(adapter);

        // 监听器
        adapter.setItemClickListener(new RecRecommendGoodsListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 根据位置得到对应的 数据
                NormGoodsBeanJava goods = adapter.getItem(position);
                openGoodsDetail(goods);
            }
        });

        // Hidden before the request so an empty or failed load never shows a blank grid area.
        setRecommendVisible(false);
        loadRecommend();
    }

    // 打开商品详情页
    private void openGoodsDetail(NormGoodsBeanJava goods) {

        // Both the id and the dtk id come from getId, while the other goods id field comes from
        // getGoodsId; prices are turned into strings by concatenation.
        IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
        detailBean.setId("" + goods.getId());
        detailBean.setDtkGoodsId("" + goods.getId() );
        detailBean.setTbGoodsId("" + goods.getGoodsId());
        detailBean.setGoodsType(goods.getType());
        detailBean.setImage(goods.getPic());
        detailBean.setGoodsName(goods.getDtitle());

        detailBean.setPrice("" + goods.getJiage());
        detailBean.setCoupon_value("" + goods.getQuanJine());
        detailBean.setSell_num(goods.getXiaoliang());
        detailBean.setFromType(20011);

        IntentDetailUtils.openDetail(activity, detailBean);
    }

    // 加载商品推荐数据
    private void loadRecommend() {
        // 搜索记录
        String words = "";
        // Sorted newest first, so element 0 is the latest keyword; with no history the keyword
        // stays an empty string.
        List<Goods_Search_History> searchHistories = searchHistoryDao.findSearchHistory( "search_time DESC");
        if (searchHistories != null && searchHistories.size() > 0) {
            Goods_Search_History local0 = searchHistories.get(0);
            words = local0.getKeyword();
        }
        LogUtil.log("SignInAcPresenter----setRecommendData---keyWords--->" + words);

        // 浏览记录
        String footGoodsId = "";
        // In SQL, id = id matches every row whose id is not null; up to 5 rows come back newest
        // first, and only the first is used.
        List<Foot_Goods_Local> footGoodsList = footDao.findFootGoods("id = id", "browsing_time DESC", 5, 0);
        if (footGoodsList != null && footGoodsList.size() > 0) {
            Foot_Goods_Local local = footGoodsList.get(0);
            footGoodsId = local.getDetail_id();
        }
        LogUtil.log("SignInAcPresenter----setRecommendData---goodsId--->" + footGoodsId);

        // 发送请求
        Map<String, String> map = new HashMap<>();
        // An empty keyword or goods id is still sent as an empty parameter.
        map.put("r", "goods/recommend");
        map.put("sourceId", "1");
        map.put("keyWords", words);
        map.put("goodsId", "" + footGoodsId);
        ApiClient.create2("http://api.shop.example/").getRecommendList(RequestParams.build(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseRecommendList>(){

                    @Override
                    public void accept(ResponseRecommendList response) {

                        // Hides the shared progress indicator, which the detail request may still
                        // be relying on.
                        hideProgress();

                        if (response != null) {

                            // Uses the same rule as the detail request, where failure means both
                            // code and status are non-zero; on failure the grid stays hidden.
                            if (response.getCode() != 0
                                    && response.getStatus() != 0) {
                                if (view.getRecyclerView() != null) {
                                    setRecommendVisible(false);
                                }
                            } else {
                                // The adapter made in initRecommendList normally exists, so
                                // setGoods is the usual path; the else branch builds an adapter if
                                // none exists yet.
                                recommendGoods = response.getData();
                                if (recommendGoods != null && recommendGoods.size() > 0) {
                                    setRecommendVisible(true);
                                    if (adapter != null) {

                                        adapter.setGoods(recommendGoods);

                                    } else if (view.getRecyclerView() != null) {

                                        adapter = new RecRecommendGoodsListAdapter(activity, recommendGoods);
                                        view.getRecyclerView().setAdapter(adapter);

                                        // 为适配器设置监听器
                                        adapter.setItemClickListener(new RecRecommendGoodsListAdapter.ItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // 根据位置得到对应的 数据
                                                NormGoodsBeanJava goods = adapter.getItem(position);
                                                openGoodsDetail(goods);
                                            }
                                        });
                                    }
                                } else {
                                    setRecommendVisible(false);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>(){

                    @Override
                    public void accept(Throwable e) {
                        hideProgress();
                        e.printStackTrace();

                        if (view.getRecyclerView() != null) {
                            setRecommendVisible(false);
                        }
                    }
                });
    }

    /**
     * INVISIBLE keeps the layout's space, unlike GONE; this toggles the day list layout that holds
     * the grid.
     */
    private void setRecommendVisible(boolean visible) {

        if (visible){
            view.getDayListLayout().setVisibility(View.VISIBLE);
        } else {
            view.getDayListLayout().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the retry header and points its action button at loadSignDetail; each call replaces
     * the earlier click listener.
     */
    public void showRetry() {

        if (view.getHeaderLayout() != null){

            view.getHeaderLayout().setVisibility(View.VISIBLE);

            view.getActionButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadSignDetail();
                }
            });
        }
    }

    // 加载视图
    private void showProgress() {
        // The point layout serves as the progress indicator, and both helpers skip it when the
        // view returns null.
        if (view.getPointLayout() != null) {
            view.getPointLayout().setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (view.getPointLayout() != null) {
            view.getPointLayout().setVisibility(View.GONE);
        }
    }
}
