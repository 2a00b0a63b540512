/*
 * Drives a points-store screen: it wires click targets on the view, fetches the user's point
 * summary and a paged goods list over the network, and renders the goods in a two-column grid.
 * start() must run first, because it creates the layout manager and lists and fires the first
 * requests. loadMore and the scroll listener rely on the adapter and currentPage that the first
 * successful goods response sets up. Clicking an item compares its cost with userPoints from the
 * last point response, then either confirms and posts an exchange or shows a shortfall dialog.
 * Network callbacks are observed on the main thread, so they update views and fields there.
 */
package com.quamedex.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.point.PointDetailActivity;
import com.quamedex.shoppingguide.page.point.PointRecordViews;
import com.quamedex.shoppingguide.page.point.PointWithdrawActivity;
import com.quamedex.shoppingguide.page.point.SignInActivity;
import com.quamedex.shoppingguide.page.point.adapter.PointStoreGoodsListAdapter;
import com.quamedex.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.quamedex.shoppingguide.page.point.bean.PointStoreGoodsExchangeBean;
import com.quamedex.shoppingguide.page.point.bean.PointStoreTopBean;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointInfo;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointStoreExchange;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointStoreList;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.ui.widget.dialog.NormalDialog;
import com.quamedex.shoppingguide.util.nav.OpenTaobaoUtil;
import com.quamedex.shoppingguide.util.recycler.PointStoreSpaceItemDecoration;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the Selectable contract through start, stop and select; stop does no work, so
 * requests already subscribed keep running after it.
 */
public class PointPresenter implements Selectable {

    private Context context;
    private Activity activity;
    private PointRecordViews view;

    /**
     * Copied from the last point response; in the shortfall dialog, 1 sends the user to the home
     * page and any other value sends them to the sign-in page.
     */
    private int hasSign = 0;                    //签到状态
    /**
     * Balance from the last point response. It stays 0 until that response arrives, so an early
     * click treats any item with a positive cost as unaffordable.
     */
    private long userPoints;                    //用户积分
    /**
     * Next page number to request. loadGoods sends it and then sets it to 2 on success; loadMore
     * increments it after each appended page.
     */
    private int currentPage = 1;
    /**
     * Total from the latest goods response; loadMore compares it with lastVisiblePosition.
     */
    private int totalCount;
    /**
     * Refreshed on every scroll event and again when scrolling stops; loadMore reads it.
     */
    private int lastVisiblePosition;            //最后显示的items position
    private GridLayoutManager layoutManager;
    private PointStoreSpaceItemDecoration spaceDecoration;
    private PointStoreGoodsListAdapter goodsAdapter;
    /**
     * Replaced by each response's list rather than accumulated; the adapter holds the items shown.
     */
    private List<PointStoreGoodsBean> goodsList;
    /**
     * Header rows handed to the adapter; a bean with item type 3 is added when a goods response
     * carries an empty list.
     */
    private List<PointStoreTopBean> topItems;


    /**
     * Reads the activity from the view once, so the view must already have an activity. That
     * activity is used for intents, dialogs and request parameters.
     */
    public PointPresenter(PointRecordViews view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
    }


    @Override
    public void start() {
        // Listeners are set before initViews, because initViews immediately fires both network
        // requests whose callbacks change these layouts.
        initListeners();
        initViews();
    }

    @Override
    public void stop() {
    }

    /**
     * Bottom bar opens withdraw, the empty layout opens sign-in, and the detail area opens the
     * detail page.
     */
    private void initListeners() {
        view.getBottomLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWithdrawPage();
            }
        });
        view.getEmptyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignInPage();
            }
        });
        view.getDetailLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetailPage();
            }
        });

        // Both conditional layouts start hidden; only showPointInfo makes one of them visible,
        // based on server flags.
        view.getBottomLayout().setVisibility(View.GONE);
        view.getEmptyLayout().setVisibility(View.GONE);
    }

    private void openWithdrawPage() {
        Intent intent = new Intent(activity, PointWithdrawActivity.class);
        activity.startActivity(intent);
    }

    private void openDetailPage() {
        Intent intent = new Intent(activity, PointDetailActivity.class);
        activity.startActivity(intent);
    }

    private void openSignInPage() {
        Intent intent = new Intent(activity, SignInActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Finishes every activity tracked by ActivityCollector before starting IndexActivity. The
     * home-page IntentDataBean goes under "intentBean", with CLEAR_TOP so an existing instance is
     * reused.
     */
    private void openIndexPage() {
        ActivityCollector.getInstance().finishAll();
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("HomePage");
        bean.setType(-1);
        Intent intent = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", bean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    private void initViews() {
        // Builds a two-span grid on the recycler view before any adapter exists; the adapter is
        // attached later in loadGoods.
        view.getRecyclerView().setHasFixedSize(true);
        layoutManager = new GridLayoutManager(activity, 2);
        view.getRecyclerView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        //类型2占一列，其余占满整行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 2 take one of the two spans, so they sit two per row; every
                // other type, such as a type-3 header, takes both spans and fills the row. The
                // lookup reads goodsAdapter, which only runs once an adapter is attached.
                int spanSize = 2;
                switch (goodsAdapter.getItemViewType(position)) {
                    case 2:
                        spanSize = 1;
                        break;
                    default:
                        break;
                }
                return spanSize;
            }
        });

        //设置商品间距
        spaceDecoration = new PointStoreSpaceItemDecoration(activity.getApplicationContext(), 7);
        view.getRecyclerView().removeItemDecoration(spaceDecoration);
        view.getRecyclerView().addItemDecoration(spaceDecoration);

        //初始化Goods集合
        topItems = new ArrayList<>();
        goodsList = new ArrayList<>();

        //加载积分与商品
        select(70004);
        // Both requests run at once, and each hides the loading layout on its own response, so
        // whichever returns first hides it.
        loadGoods(70004);

    }


    @Override
    public void select(int tag) {

        //开始请求
        if (view.getHeaderLayout() != null) {
            view.getHeaderLayout().setVisibility(View.GONE);
        }

        // Tag 70001, which doExchange passes when refreshing points after an exchange, hides the
        // loading layout; 70002 from the retry button and 70004 from initViews show it.
        switch (tag) {

            case 70001:
                hideLoading();
                break;

            default:
                showLoading();
                break;
        }

        Map<String, String> paramsMap = new HashMap<>();
        // The endpoint is selected by the "r" parameter; RequestParams.build adds the rest using
        // the activity.
        paramsMap.put("r", "integral/get-center-integral");

        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // callbacks can touch views directly.
        ApiClient.create2("https://mapi.pointstore.example/")
                .getPointInfo(RequestParams.build(paramsMap, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointInfo>() {
                    @Override
                    public void accept(ResponsePointInfo response) {
                        //隐藏加载中
                        hideLoading();
                        //停止刷新
                        stopRefresh();

                        // A null response only hides loading and stops refresh; the point text
                        // keeps its previous value.
                        if (response != null) {
                            // Either field being 0 counts as success. For example, status 5 with
                            // code 0 still shows the data.
                            if (response.getStatus() == 0 || response.getCode() == 0) {
                                PointInfoBean data = response.getData();
                                //设置初始化显示内容
                                showPointInfo(data);
                            } else {
                                // The error header is only shown when the point text view exists,
                                // which keeps showError off screens without it.
                                if (view.getPointText() != null) {
                                    showError();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        //隐藏加载中
                        hideLoading();
                        // A failure hides loading and shows the error header, but does not stop
                        // the refresh indicator, unlike the success path.
                        throwable.printStackTrace();
                        if (view.getPointText() != null) {
                            showError();
                        }
                    }
                });
    }

    private void stopRefresh() {
        // Null-checked because the view may not provide a refresh layout.
        if (view.getRefreshLayout() != null) {
            view.getRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * The data must be non-null, since every field is read from it directly. It also updates
     * hasSign and userPoints, which onGoodsClick and the shortfall dialog depend on.
     */
    private void showPointInfo(PointInfoBean data) {
        //签到状态
        hasSign = data.getHasSign();
        //用户积分
        userPoints = data.getUserIntegral();

        // Concatenating onto an empty string turns the long into plain digits, e.g. 1500 becomes
        // "1500".
        String point = "" + userPoints;
        view.getPointText().setText(point);

        //提现状态
        int withdrawStatus = data.getWithdrawStatus();
        // Withdraw status 1 shows the bottom bar and leaves the sign-in layout as it was; any
        // other value hides the bar, and displaySign 1 then shows the sign-in entry.
        if (withdrawStatus == 1) {
            view.getBottomLayout().setVisibility(View.VISIBLE);
        } else {
            view.getBottomLayout().setVisibility(View.GONE);
            //是否显示签到
            int sign = data.getDisplaySign();
            if (sign == 1) {
                view.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                view.getEmptyLayout().setVisibility(View.GONE);
            }
        }

    }

    /**
     * 加载商品
     */
    private void loadGoods(int tag) {

        //开始请求
        if (view.getHeaderLayout() != null) {
            // The header layout holds the error view, so it is hidden when a new load starts; the
            // tag then picks whether the loading layout shows, as in select.
            view.getHeaderLayout().setVisibility(View.GONE);
        }

        switch (tag) {

            case 70001:
                hideLoading();
                break;

            default:
                showLoading();
                break;
        }

        // This loads the first page: currentPage is 1 on the initial call, and showError resets it
        // to 1 before a retry. The page size is fixed at 20.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "goods/list-goods");
        paramsMap.put("currentPage", String.valueOf(currentPage));
        paramsMap.put("pageSize", String.valueOf(20));

        ApiClient.create2("https://mapi.pointstore.example/")
                .getPointStoreGoodsList(RequestParams.build(paramsMap, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointStoreList>() {
                    @Override
                    public void accept(ResponsePointStoreList response) {
                        //隐藏加载中
                        hideLoading();
                        //停止刷新
                        stopRefresh();

                        if (response != null) {
                            if (response.getStatus() == 0 || response.getCode() == 0) {
                                // getData() must be non-null on success, because its list and
                                // total are read without a check.
                                goodsList = response.getData().getLists();
                                totalCount = response.getData().getTotalCount();
                                //没有商品显示
                                PointStoreTopBean topBean = new PointStoreTopBean();
                                // An empty first page adds a type-3 bean to topItems, which the
                                // span lookup gives a full row.
                                if (goodsList.size() <= 0) {
                                    topBean.setModuleItemType(3);
                                    topItems.add(topBean);
                                }
                                // The adapter already exists on a retry, so setData replaces its
                                // contents. currentPage becomes 2, so the next loadMore asks for
                                // page 2.
                                if (goodsAdapter != null) {
                                    currentPage = 2;
                                    goodsAdapter.setData(topItems, goodsList);
                                    if (goodsList.size() > 0) {
                                        // Footer 3 follows a non-empty page and 16 an empty one;
                                        // the scroll listener refuses to load more while the
                                        // footer is 16.
                                        goodsAdapter.setFooterState(3);
                                    } else {
                                        goodsAdapter.setFooterState(16);
                                    }
                                    // Each call adds another scroll listener to the recycler view.
                                    attachScrollListener();
                                } else {
                                    // On the first success the adapter is created and attached,
                                    // but only when the recycler view exists; otherwise nothing is
                                    // shown and currentPage stays 1.
                                    if (view.getRecyclerView() != null) {
                                        currentPage = 2;
                                        goodsAdapter = new PointStoreGoodsListAdapter(activity, topItems, goodsList);
                                        view.getRecyclerView().setAdapter(goodsAdapter);
                                        goodsAdapter.setOnGoodsClickListener(new PointStoreGoodsListAdapter.OnGoodsClickListener() {
                                            @Override
                                            public void onGoodsClick(View convertView, int position) {
                                                // The clicked position is resolved through the
                                                // adapter's getGoods, which maps the adapter
                                                // position to a goods bean.
                                                PointStoreGoodsBean bean = goodsAdapter.getGoods(position);
                                                PointPresenter.this.onGoodsClick(bean);
                                            }
                                        });
                                        if (goodsList.size() > 0) {
                                            goodsAdapter.setFooterState(3);
                                        } else {
                                            goodsAdapter.setFooterState(16);
                                        }
                                        attachScrollListener();
                                    }
                                }

                            } else {
                                // A non-success status shows the error header with its retry
                                // button, as in select.
                                if (view.getPointText() != null) {
                                    showError();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        //隐藏加载中
                        hideLoading();
                        //停止刷新
                        stopRefresh();
                        // The error path logs the failure and shows the error header; the adapter
                        // and goods list are left unchanged.
                        throwable.printStackTrace();
                        if (view.getPointText() != null) {
                            showError();
                        }
                    }
                });
    }

    /**
     * 点击事件处理
     */
    private void onGoodsClick(PointStoreGoodsBean bean) {
        // Items whose status is 0 ignore clicks. Otherwise, with cost 500 and 320 points, lack is
        // 180 and the shortfall dialog opens; with 600 points the login check runs instead.
        if (bean.getStatus() != 0) {
            long needPoint = bean.getDeductIntegral();
            long hasPoint = userPoints;
            long lack = needPoint - hasPoint;

            //如果积分数量足够兑换商品
            if (hasPoint >= needPoint) {
                // checkLoginAndAuth returns whether the user is logged in. The confirm callback is
                // empty, so after that flow the user must tap the item again to reach the exchange
                // dialog.
                boolean isLogin = OpenTaobaoUtil.checkLoginAndAuth(activity, new OpenTaobaoUtil.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                    }
                });
                if (isLogin) {
                    //显示兑换提示
                    confirmExchange(bean);
                }
            }
            //积分数量不足
            else {
                showNeedPointsDialog(lack);
            }
        }
    }

    /**
     * 兑换商品提示
     */
    private void confirmExchange(PointStoreGoodsBean bean) {
        // Touching outside does not close the dialog; the negative button only dismisses it.
        NormalDialog.Builder builder = new NormalDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_point_goods);
        builder.setMessage1("您确定要兑换该商品吗？");
        builder.setMessage2("如您确认兑换，我们会先扣除兑换所需积分。如后续核实您未消费，" +
                "会将扣除的积分退回到您的积分账户。 敬请理解！");
        builder.setNegativeText("不兑换了");
        builder.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveText("确认兑换");
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //兑换
                doExchange(bean);
                // The dialog is dismissed right after the exchange request starts; the request
                // continues on its own, and its result arrives later.
                dialog.dismiss();
            }
        });

        NormalDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 执行兑换
     */
    private void doExchange(final PointStoreGoodsBean bean) {
        // String.valueOf on a String yields "null" for a null id, so the request would carry that
        // text as itemId.
        String id = bean.getItemId();
        final String goodsId = String.valueOf(id);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "goods/do-exchange");
        paramsMap.put("itemId", goodsId);

        ApiClient.create2("https://mapi.pointstore.example/")
                .getPointStoreGoodsExchange(RequestParams.build(paramsMap, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointStoreExchange>() {
                    @Override
                    public void accept(ResponsePointStoreExchange response) {
                        if (response != null) {
                            String msg = response.getMsg();
                            // Either field at 0 counts as success. Only data status 1 refreshes
                            // the points with tag 70001 and opens the returned URL with 30000
                            // passed to openUrl; other data statuses do nothing visible.
                            if (response.getStatus() == 0 || response.getCode() == 0) {
                                PointStoreGoodsExchangeBean exchangeBean = response.getData();
                                int status = exchangeBean.getStatus();
                                if (status == 1) {
                                    //刷新积分
                                    select(70001);
                                    String url = exchangeBean.getTljOriginUrl();
                                    OpenTaobaoUtil.openUrl(
                                            activity,
                                            url,
                                            30000
                                    );
                                }
                            } else if (response.getStatus() == 20018 || response.getCode() == 20018) {
                                //积分不足
                                long lack = bean.getDeductIntegral() - userPoints;
                                // Status or code 20018 reuses the shortfall dialog. The shortfall
                                // is computed locally from the item cost minus the last fetched
                                // userPoints, e.g. 500 - 320 = 180.
                                showNeedPointsDialog(lack);
                            } else {
                                //错误提示
                                ToastUtils.show("" + msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed exchange is only logged, with no toast or dialog.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 积分不足提示
     */
    private void showNeedPointsDialog(long needPoint) {
        // Shows how many more points are needed. The negative button dismisses the dialog; the
        // positive button routes the user to earn points.
        NormalDialog.Builder builder = new NormalDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_point_no);
        builder.setMessage1("您还需" + needPoint + "积分");
        builder.setMessage2("赚取积分的方式：" +
                "\n" +
                "每日坚持来签到，购买商品返积分");
        builder.setNegativeText("我知道了");
        builder.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveText("我要赚积分");
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A user who has already signed in goes to the home page, which finishes the other
                // activities first. Otherwise the sign-in page opens.
                if (hasSign == 1) {
                    openIndexPage();
                } else {
                    openSignInPage();
                }
                dialog.dismiss();
            }
        });

        NormalDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 加载更多
     */
    public void loadMore() {

        // This requests the page held in currentPage. Unlike loadGoods, it neither hides the error
        // header nor shows the loading layout; progress shows through the footer.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "goods/list-goods");
        paramsMap.put("currentPage", String.valueOf(currentPage));
        paramsMap.put("pageSize", String.valueOf(20));

        ApiClient.create2("https://mapi.pointstore.example/")
                .getPointStoreGoodsList(RequestParams.build(paramsMap, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointStoreList>() {
                    @Override
                    public void accept(ResponsePointStoreList response) {
                        // A null response leaves the footer at 0, as set by the scroll listener,
                        // and 0 blocks any further scroll-triggered load.
                        if (response != null) {
                            //隐藏加载中
                            hideLoading();
                            //停止刷新
                            stopRefresh();

                            if (response.getStatus() == 0 || response.getCode() == 0) {
                                goodsList = response.getData().getLists();
                                totalCount = response.getData().getTotalCount();
                                //最后可见位置小于总数时追加数据
                                if (lastVisiblePosition < totalCount) {
                                    currentPage++;
                                    // goodsAdapter is assumed non-null here, because loadMore is
                                    // only triggered by a scroll listener that is attached after
                                    // the adapter exists.
                                    goodsAdapter.addData(goodsList);
                                    if (goodsList.size() > 0) {
                                        goodsAdapter.setFooterState(3);
                                    } else {
                                        goodsAdapter.setFooterState(11);
                                    }
                                } else {
                                    goodsAdapter.setFooterState(19);
                                }
                            } else {
                                // A non-success status sets footer 4; that state still allows a
                                // later scroll to the bottom to retry.
                                goodsAdapter.setFooterState(4);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        //隐藏加载中
                        hideLoading();
                        //停止刷新
                        stopRefresh();
                        throwable.printStackTrace();
                        // The error path sets footer 4 when the adapter exists, and otherwise
                        // falls back to the error header.
                        if (view.getRecyclerView() != null) {
                            if (goodsAdapter != null) {
                                goodsAdapter.setFooterState(4);
                            } else {
                                showError();
                            }
                        }
                    }
                });
    }

    /**
     * 滚动监听
     */
    public void attachScrollListener() {
        // Loads the next page when scrolling stops with the last item visible.
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停止滚动时
                if (newState == 0) {
                    // newState 0 is RecyclerView's idle state, so these checks run once scrolling
                    // stops rather than on every frame.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // A count of exactly 1 sets footer 19 and skips loading.
                    int sum = layoutManager.getItemCount();
                    //加载完毕
                    if (sum == 1) {
                        //footer加载完成
                        goodsAdapter.setFooterState(19);
                    }
                    //否则获取更多商品
                    else {
                        // The bottom is reached when the last visible index is the last item, e.g.
                        // index 21 of 22 items.
                        if (lastVisiblePosition + 1 == layoutManager.getItemCount()) {
                            int type = goodsAdapter.getFooterState();
                            // Footers 0, 19 and 16 block loading. Because footer 0 is set just
                            // below, a second stop at the bottom while a request is in flight does
                            // not start another one.
                            if (type != 0
                                    && type != 19
                                    && type != 16) {
                                // The footer passes through 1 and then stays at 0 until the
                                // loadMore response sets it again.
                                goodsAdapter.setFooterState(1);
                                goodsAdapter.setFooterState(0);
                                loadMore();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps lastVisiblePosition current while scrolling, for loadMore's comparison
                // with totalCount.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 网络或解析错误
     */
    public void showError() {
        // Shows the error header only when the view provides one. Each call replaces the retry
        // button's click listener.
        if (view.getHeaderLayout() != null) {
            view.getHeaderLayout().setVisibility(View.VISIBLE);
            view.getActionButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reloads both parts with tag 70002, which shows the loading layout.
                    select(70002);
                    // The reset comes before loadGoods, so the retry fetches page 1; setData then
                    // replaces the list and currentPage moves back to 2.
                    currentPage = 1;
                    loadGoods(70002);
                }
            });
        }
    }

    /**
     * 显示加载中
     */
    private void showLoading() {
        // The list layout serves as the loading indicator: it is visible while a request started
        // by select or loadGoods is pending.
        if (view.getListLayout() != null) {
            view.getListLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏加载中
     */
    private void hideLoading() {
        // Hidden by whichever response or error arrives, including loadMore's, even when another
        // request is still pending.
        if (view.getListLayout() != null) {
            view.getListLayout().setVisibility(View.GONE);
        }
    }


}
