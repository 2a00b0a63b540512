/*
 * Drives the browsing-history screen by combining locally stored footprint rows with fresh goods
 * data from the server. loadGoods reads the local rows newest first and sends their detail ids to
 * the server as one JSON array. It then splits the reply into valid goods (overdue == 1) and
 * invalid goods, rebuilds a local row for each, and hands both lists to a RecyclerView adapter.
 * That adapter is created once, with its click listeners, and later loads only swap its data. When
 * there is no history, an empty layout and a six-item recommendation list are shown instead. Every
 * dialog that changes the stored history ends by calling loadGoods again, and network work runs on
 * an io thread while results come back on the main thread.
 */
package com.quamedex.shoppingguide.page.footprint.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.adapter.RecNormalGoodsListAdapter;
import com.quamedex.shoppingguide.biz.FootGoodsBizImpl;
import com.quamedex.shoppingguide.biz.contract.FootGoodsBiz;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.footprint.BrowseGoodsView;
import com.quamedex.shoppingguide.page.footprint.SameGoodsListActivity;
import com.quamedex.shoppingguide.page.footprint.adapter.RecBrowseGoodsListAdapter;
import com.quamedex.shoppingguide.page.footprint.bean.ResponseFootGoods;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.index.aindex.bean.ResponseHomePickGoods;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 浏览商品 Presenter
 */

public class BrowseGoodsPresenter implements BrowseGoodsContract {

    /**
     * Supplies every layout, button, list view and the host activity; all visible state changes in
     * this class go through it.
     */
    private BrowseGoodsView footView;
    /**
     * Host activity, used to build adapters, dialogs, intents and request parameters; if the view
     * returns null here, the next line throws a NullPointerException.
     */
    private Activity activity;
    private Context context;
    /**
     * Read once from the page intent's intent_tag extra when the presenter is built.
     */
    private String mIntentTag;

    //浏览器商品Id集合
    private List<String> detailIds = new ArrayList<>();
    //从本地浏览器取得的集合
    private ArrayList<Foot_Goods_Local> mFootGoodsLocalList = new ArrayList<>();
    //从本地拿到ID集合，网络请求的商品集合
    private List<NormGoodsBean> mNormalGoodsList = new ArrayList<>();
    //网络请求中有效商品集合
    private ArrayList<Foot_Goods_Local> footGoodsValidList = new ArrayList<>();
    //网络请求中失效商品集合
    private ArrayList<Foot_Goods_Local> footGoodsInvalidList = new ArrayList<>();

    /**
     * Collects the valid rows and then the invalid rows on the load that first creates the
     * adapter, just before they are saved back through footprintDao.
     */
    private ArrayList<Foot_Goods_Local> insertAllList = new ArrayList<>();
    /**
     * Reset to 0 at the start of each loadGoods and set to 1 once the list is shown;
     * loadRecommendGoods also sets it to 1 and sends it as the page parameter.
     */
    private int pageNo = 0;
    /**
     * Local footprint store: loadGoods queries it, and the three dialogs count or delete rows
     * through it before reloading.
     */
    private FootGoodsBiz footprintDao = new FootGoodsBizImpl();
    /**
     * Stays null until the first reply with status 0 arrives; later loads call updateData on the
     * same instance, so its click and long-click listeners are attached only once.
     */
    private RecBrowseGoodsListAdapter footAdapter;
    private RecNormalGoodsListAdapter recommendAdapter;
    private List<NormGoodsBean> recommendGoodList;
    /**
     * Position of the last visible list item, refreshed on every scroll and again when scrolling
     * stops.
     */
    private int endLocation;

    /**
     * The view must already be able to return its host activity and page intent, because both are
     * read here.
     */
    public BrowseGoodsPresenter(BrowseGoodsView footView) {
        this.footView = footView;
        activity = footView.getHostActivity();
        context = activity.getApplicationContext();
        mIntentTag = footView.getPageIntent().getStringExtra("intent_tag");
    }


    /**
     * 显示网络异常界面，点击重试
     */
    public void showNetError() {

        // Makes the error layout visible and rebinds its retry button each time this runs.
        footView.getErrorLayout().setVisibility(View.VISIBLE);
        footView.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 70002 is not 70001, so the retry goes through loadGoods and shows the loading
                // layout before reloading.
                loadGoods(70002);
            }
        });
    }


    /**
     * 无足迹时显示空界面并请求推荐商品
     */
    public void loadRecommendGoods() {
        // Stops any pull-to-refresh spinner, because this path shows the empty layout rather than
        // a history list.
        footView.getSwipeLayout().setRefreshing(false);
        footView.getEmptyBaseLayout().setVisibility(View.VISIBLE);
        footView.getEmptyToShoppingButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activities tracked by ActivityCollector and then starts
                // IndexActivity with FLAG_ACTIVITY_CLEAR_TOP, so the user lands on the home page
                // with a fresh task stack.
                ActivityCollector.getInstance().finishAll();
                IntentDataBean intentDataBean = new IntentDataBean();
                intentDataBean.setUrl("HomePage");
                intentDataBean.setType(-1);
                Intent intent = new Intent(activity, IndexActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("intentBean", intentDataBean);
                intent.putExtras(bundle);
                intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        });
        // Only the first page is requested with a size of 6, so at most six recommended goods are
        // asked for.
        pageNo = 1;
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("", "home/recommend");
        parameterMap.put("page", pageNo + "");
        parameterMap.put("size", "6");

        // The request runs on the io scheduler and the reply is observed on the main thread, so
        // the callbacks below may touch views directly.
        ApiClient.create2("")
                .getTodayNewGoodsList(RequestParams.build(parameterMap,activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseHomePickGoods>() {
                               @Override
                               public void accept(ResponseHomePickGoods
                                                              responseHomePickGoods) {
                                   // A null reply changes nothing. An empty list hides the error
                                   // layout but leaves the recommendation view with whatever
                                   // adapter it already had.
                                   if (responseHomePickGoods != null) {
                                       footView.getErrorLayout().setVisibility(View.GONE);
                                       if (responseHomePickGoods.getData().getList().size() > 0) {
                                           // Each successful reply builds a new adapter over the
                                           // returned list, replacing any earlier one on the
                                           // recommendation view.
                                           recommendGoodList = responseHomePickGoods.getData().getList();
                                           recommendAdapter = new RecNormalGoodsListAdapter(activity, recommendGoodList);
                                           recommendAdapter.setOnItemClickListener(new RecNormalGoodsListAdapter.RecommendItemClickListener() {
                                               @Override
                                               public void onItemClick(View v, int position) {
                                                   IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                                   // Copies the tapped item's id, image, title, price,
                                                   // coupon value and sale count into the detail bean,
                                                   // turning the numeric fields into text.
                                                   intentGoodsDetailBean.setId(recommendAdapter.getItem(position).getId());
                                                   intentGoodsDetailBean.setImage(recommendAdapter.getItem(position).getImage());
                                                   intentGoodsDetailBean.setGoodsName(recommendAdapter.getItem(position).getTitle());
                                                   intentGoodsDetailBean.setPrice(recommendAdapter.getItem(position).getPrice() + "");
                                                   intentGoodsDetailBean.setCoupon_value(recommendAdapter.getItem(position).getCoupon_value() + "");
                                                   intentGoodsDetailBean.setSell_num(recommendAdapter.getItem(position).getSell_num() + "");
                                                   intentGoodsDetailBean.setFromType(20011);
                                                   IntentDetailUtils.openDetail(activity, intentGoodsDetailBean);
                                               }
                                           });
                                           footView.getEmptyRecommendView().setAdapter(recommendAdapter);
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable
                                                              throwable) {
                                // On failure, shows the error layout, whose retry button calls
                                // loadGoods(70002).
                                showNetError();
                                LogUtil.error("BrowseGoodsAcPresenter_call" +
                                        "--HTTP_ERROR-->异常");
                                throwable.printStackTrace();
                            }
                        });

    }


    /**
     * 重新加载商品数据
     * type：70001 时隐藏加载提示，其它值显示加载提示
     * 逻辑：
     * 首先进行DB查询，获取已浏览过商品的 detail_id 集合，
     * 然后发起网络请求获取商品详情，按 detail_id 与本地数据比对，分为有效与失效商品。
     *
     * @param type
     */
    @Override
    public void loadGoods(int type) {
        // Only 70001 hides the loading layout; every other value, including the 70002 used by
        // retry and clear-all, shows it.
        if (type != 70001) {
            showLoading();
        } else {
            hideLoading();
        }

        // Paging restarts on every load, and it only returns to 1 after a reply with status 0 has
        // been shown.
        pageNo = 0;
        mFootGoodsLocalList = new ArrayList<>();
        //查询结果按浏览数据时间倒序排列
        mFootGoodsLocalList = footprintDao.findFootGoods("", "browsing_time DESC", 100, 0);

        // The id list is rebuilt on each call, so ids from an earlier load never leak into this
        // request; the ids keep the order of the local query.
        detailIds = new ArrayList<>();
        for (Foot_Goods_Local footGoods : mFootGoodsLocalList) {
            detailIds.add(footGoods.getDetail_id());
        }
        // With at least one local row, the history list is requested and pull-to-refresh is
        // enabled; with none, control goes to the recommendation branch below.
        if (detailIds.size() > 0) {
            footView.getEmptyBaseLayout().setVisibility(View.GONE);
            footView.getSwipeLayout().setRefreshEnabled(true);
            Map<String, String> parameterMap = new HashMap<>();
            parameterMap.put("", "list/browsing");
            Gson gson = new Gson();
            // The ids are sent as a JSON array, e.g. ids a and b become ["a","b"].
            parameterMap.put("idStr", gson.toJson(detailIds) + "");

            ApiClient.create2("")
                    .getFootGoodsList(RequestParams.build(parameterMap,activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseFootGoods>() {
                                   @Override
                                   public void accept(ResponseFootGoods
                                                                   responseFootGoods) {
                                       if (responseFootGoods != null) {
                                           // The loading layout is hidden only for a non-null
                                           // reply; the else branch for a null reply only switches
                                           // the clear and fixed-width views.
                                           hideLoading();
                                           mNormalGoodsList = new
                                                   ArrayList<NormGoodsBean>();
                                           // A status other than 0 leaves the current lists
                                           // untouched; it only hides the clear layout and shows
                                           // the fixed-width view.
                                           if (responseFootGoods.getStatus() ==
                                                   0) {
                                               footView.getErrorLayout().setVisibility(View
                                                       .GONE);
                                               mNormalGoodsList =
                                                       responseFootGoods.getData();
                                               footGoodsValidList = new
                                                       ArrayList<Foot_Goods_Local>();
                                               footGoodsInvalidList = new
                                                       ArrayList<Foot_Goods_Local>();
                                               // The outer loop walks the server list, so both
                                               // result lists follow the server's order rather than
                                               // the local browse order.
                                               for (int i = 0; i <
                                                       mNormalGoodsList.size(); i++) {
                                                   NormGoodsBean normalGoodsBean
                                                           = mNormalGoodsList.get(i);
                                                   // For valid goods (overdue == 1), display fields
                                                   // come from the fresh server bean. Browsing time,
                                                   // comment, seller id and shop name are still taken
                                                   // from the matching local row.
                                                   if (normalGoodsBean
                                                           .getOverdue() == 1) {
                                                       String checkDetailId = normalGoodsBean.getId();
                                                       Foot_Goods_Local insertValidGoods = new Foot_Goods_Local();
                                                       //有效商品
                                                       for (Foot_Goods_Local footGoods : mFootGoodsLocalList) {
                                                           if (checkDetailId
                                                                   .equals(footGoods.getDetail_id())) {
                                                               insertValidGoods.setDetail_id(normalGoodsBean
                                                                       .getId()); //商品Id
                                                               insertValidGoods.setGoods_id(normalGoodsBean
                                                                       .getGoods_id());
                                                               insertValidGoods.setPic(normalGoodsBean
                                                                       .getImage());
                                                               // List-valued fields such as the small label, the
                                                               // title label and the labels are stored as JSON
                                                               // strings so they fit the local row.
                                                               insertValidGoods.setGoodsActLabJson(gson.toJson(normalGoodsBean
                                                                       .getSmall_label()));
                                                               insertValidGoods.setTitle(normalGoodsBean
                                                                       .getTitle()); //商品标题
                                                               insertValidGoods.setPrice(normalGoodsBean
                                                                       .getPrice()); //商品价格
                                                               insertValidGoods.setPrice_tag(normalGoodsBean
                                                                       .getPrice_tag());
                                                               insertValidGoods.setOriginal_price(normalGoodsBean
                                                                       .getOriginal_price());
                                                               insertValidGoods.setRed_packet(normalGoodsBean
                                                                       .getRed_packet());
                                                               insertValidGoods.setCoupon_value(normalGoodsBean
                                                                       .getCoupon_value());
                                                               insertValidGoods.setBaseSaleNumText(normalGoodsBean
                                                                       .getBaseSaleNumText());
                                                               // The server's sale count is turned into text,
                                                               // because the local row keeps it as text.
                                                               insertValidGoods.setSell_num(normalGoodsBean
                                                                       .getSell_num() + "");
                                                               insertValidGoods.setIs_new(normalGoodsBean
                                                                       .getIs_new());
                                                               insertValidGoods.setIs_video(normalGoodsBean
                                                                       .getIs_video());
                                                               insertValidGoods.setOverdue(normalGoodsBean
                                                                       .getOverdue());
                                                               insertValidGoods.setIs_tmall(normalGoodsBean
                                                                       .getIs_tmall());
                                                               insertValidGoods.setQuan_time_stamp(normalGoodsBean
                                                                       .getQuan_time_stamp());
                                                               // The browsing time is kept from the local row, so
                                                               // the newest-first order stored locally is not lost
                                                               // when the row is rebuilt.
                                                               insertValidGoods.setBrowsing_time(footGoods
                                                                       .getBrowsing_time());
                                                               insertValidGoods.setTitle_label_json(gson.toJson(normalGoodsBean
                                                                       .getTitle_label()));
                                                               insertValidGoods.setPrice_label_type(normalGoodsBean
                                                                       .getPrice_label_type());
                                                               insertValidGoods.setLabels_json(gson.toJson(normalGoodsBean
                                                                       .getLabels()));
                                                               insertValidGoods.setComment(footGoods
                                                                       .getComment());
                                                               insertValidGoods.setSeller_id(footGoods
                                                                       .getSeller_id());
                                                               insertValidGoods.setShop_name(footGoods
                                                                       .getShop_name());

                                                               footGoodsValidList.add(insertValidGoods);
                                                           }
                                                       }
                                                   } else {
                                                       // For invalid goods, every field is copied from the
                                                       // stored local row, since only the overdue flag from
                                                       // the server is used.
                                                       String checkDetailId = normalGoodsBean.getId();
                                                       Foot_Goods_Local
                                                               insertInvalidGoods = new
                                                               Foot_Goods_Local();
                                                       //无效商品

                                                       for (Foot_Goods_Local footGoods : mFootGoodsLocalList) {
                                                           if (checkDetailId
                                                                   .equals(footGoods.getDetail_id())) {
                                                               insertInvalidGoods.setDetail_id(footGoods
                                                                       .getDetail_id());
                                                               insertInvalidGoods.setGoods_id(footGoods
                                                                       .getGoods_id());
                                                               insertInvalidGoods.setPic(footGoods
                                                                       .getPic());
                                                               insertInvalidGoods.setGoodsActLabJson(footGoods
                                                                       .getGoodsActLabJson());
                                                               insertInvalidGoods.setTitle(footGoods
                                                                       .getTitle());
                                                               insertInvalidGoods.setPrice_tag(footGoods
                                                                       .getPrice_tag());
                                                               insertInvalidGoods.setPrice(footGoods
                                                                       .getPrice());
                                                               insertInvalidGoods.setRed_packet(footGoods
                                                                       .getRed_packet());
                                                               insertInvalidGoods.setCoupon_value(footGoods
                                                                       .getCoupon_value());
                                                               insertInvalidGoods.setBaseSaleNumText(footGoods
                                                                       .getBaseSaleNumText());
                                                               insertInvalidGoods.setSell_num(footGoods
                                                                       .getSell_num());
                                                               insertInvalidGoods.setIs_new(footGoods
                                                                       .getIs_new());
                                                               insertInvalidGoods.setIs_video(footGoods
                                                                       .getIs_video());
                                                               insertInvalidGoods.setBrowsing_time(footGoods
                                                                       .getBrowsing_time());
                                                               // Only overdue comes from the server, so the rebuilt
                                                               // invalid row records its current state alongside
                                                               // the stored details.
                                                               insertInvalidGoods
                                                                       .setOverdue(normalGoodsBean
                                                                               .getOverdue());

                                                               insertInvalidGoods.setTitle_label_json(footGoods
                                                                       .getTitle_label_json());
                                                               insertInvalidGoods.setPrice_label_type(footGoods
                                                                       .getPrice_label_type());
                                                               insertInvalidGoods.setLabels_json(footGoods
                                                                       .getLabels_json());
                                                               insertInvalidGoods.setComment(footGoods
                                                                       .getComment());
                                                               insertInvalidGoods.setSeller_id(footGoods
                                                                       .getSeller_id());
                                                               insertInvalidGoods.setShop_name(footGoods
                                                                       .getShop_name());
                                                               footGoodsInvalidList.add(insertInvalidGoods);
                                                           }
                                                       }
                                                   }
                                               }

                                               // A successful reply shows the clear layout and
                                               // hides the fixed-width view; the failure branches
                                               // do the opposite.
                                               footView.getClearLayout().setVisibility(View
                                                       .VISIBLE);
                                               footView.getFixWidthView().setVisibility(View
                                                       .GONE);
                                               // On later loads the existing adapter only swaps its
                                               // data, so the listeners set on the first load stay
                                               // in place.
                                               if (footAdapter != null) {
                                                   footView.getSwipeLayout().setRefreshing(false);
                                                   footAdapter.updateData
                                                           (footGoodsValidList,
                                                                   footGoodsInvalidList);
                                                   // Load state 2 is one of the two values, with 0, for
                                                   // which the scroll listener does not trigger loading
                                                   // more.
                                                   footAdapter.setLoadState(2, "");
                                                   addScrollListener();
                                                   pageNo = 1;
                                               } else {
                                                   // Only on the load that creates the adapter are the
                                                   // rebuilt valid and then invalid rows written back
                                                   // through saveFootGoodsList.
                                                   insertAllList.addAll(footGoodsValidList);
                                                   insertAllList.addAll(footGoodsInvalidList);
                                                   footprintDao.countFootGoods();
                                                   footprintDao.saveFootGoodsList(insertAllList);
                                                   footAdapter = new
                                                           RecBrowseGoodsListAdapter(activity, footGoodsValidList,
                                                           footGoodsInvalidList);
                                                   footAdapter.setOnItemClickListener(new RecBrowseGoodsListAdapter.BrowseItemClickListener() {
                                                       @Override
                                                       public void onItemClick(View v, int position) {
                                                           // Items whose detail id equals "1" do not open the
                                                           // detail page; every other valid item passes its
                                                           // stored fields to IntentDetailUtils.openDetail.
                                                           if (!footAdapter.getValidItem(position).getDetail_id().equals("1")) {
                                                               IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                                               intentGoodsDetailBean.setId(footAdapter.getValidItem(position).getDetail_id());
                                                               intentGoodsDetailBean.setImage(footAdapter.getValidItem(position).getPic());
                                                               intentGoodsDetailBean.setGoodsName(footAdapter.getValidItem(position).getTitle());
                                                               intentGoodsDetailBean.setPrice(footAdapter.getValidItem(position).getPrice());
                                                               intentGoodsDetailBean.setCoupon_value(footAdapter.getValidItem(position)
                                                                       .getCoupon_value());
                                                               intentGoodsDetailBean.setSell_num(footAdapter.getValidItem(position)
                                                                       .getSell_num());
                                                               // Source type and tag, short copy text and brand
                                                               // name and image are read from the stored row and
                                                               // passed on with the other fields.
                                                               intentGoodsDetailBean.setFromType(footAdapter.getValidItem(position).getFromType());
                                                               intentGoodsDetailBean.setFromTag(footAdapter.getValidItem(position).getFromTag());

                                                               intentGoodsDetailBean.setGoodsTagNew(footAdapter.getValidItem(position).getSf_wenan());
                                                               intentGoodsDetailBean.setBrandName(footAdapter.getValidItem(position).getPinpai_name());
                                                               intentGoodsDetailBean.setBrandImage(footAdapter.getValidItem(position).getPinpai_image());
                                                               IntentDetailUtils.openDetail(activity, intentGoodsDetailBean);
                                                           }
                                                       }
                                                   });
                                                   footAdapter.setOnClearInvalidClickListener(new RecBrowseGoodsListAdapter.BrowseItemClickListener() {
                                                       @Override
                                                       public void onItemClick(View v, int position) {
                                                           // The adapter's clear-invalid control opens the
                                                           // confirmation dialog; the position argument is not
                                                           // used.
                                                           showClearInvalidDialog();
                                                       }
                                                   });
                                                   footAdapter.setOnItemLongClickListener(new RecBrowseGoodsListAdapter.BrowseItemLongClickListener() {
                                                       @Override
                                                       public void onItemLongClick(View v, int position) {
                                                           // A long press on a valid or an invalid item opens
                                                           // the same single-delete dialog for that row.
                                                           Foot_Goods_Local footGoods = footAdapter.getValidItem(position);
                                                           showDeleteDialog(footGoods);
                                                       }
                                                   });
                                                   footAdapter.setOnInvalidItemLongClickListener(new RecBrowseGoodsListAdapter.BrowseItemLongClickListener() {
                                                       @Override
                                                       public void onItemLongClick(View v, int position) {
                                                           Foot_Goods_Local footGoods = footAdapter.getInvalidItem(position);
                                                           showDeleteDialog(footGoods);
                                                       }
                                                   });
                                                   footAdapter.setOnFindSameClickListener(new RecBrowseGoodsListAdapter.BrowseItemClickListener() {
                                                       @Override
                                                       public void onItemClick(View v, int position) {
                                                           // Find-same is bound only to invalid items and opens
                                                           // a list of similar goods by the row's goods id.
                                                           Foot_Goods_Local footGoods = footAdapter.getInvalidItem(position);
                                                           openSameGoods(footGoods);
                                                       }
                                                   });
                                                   // The adapter is attached to the list before its
                                                   // load state is set and the scroll listener is
                                                   // added, and the same order is used on the update
                                                   // path above.
                                                   footView.getRecyclerView().setAdapter(footAdapter);
                                                   footAdapter.setLoadState(2, "");
                                                   footView.getSwipeLayout().setRefreshing(false);
                                                   addScrollListener();
                                                   pageNo = 1;
                                               }
                                           } else {
                                               footView.getClearLayout().setVisibility(View
                                                       .GONE);
                                               footView.getFixWidthView().setVisibility(View
                                                       .VISIBLE);
                                           }
                                       } else {
                                           footView.getClearLayout().setVisibility(View
                                                   .GONE);
                                           footView.getFixWidthView().setVisibility(View
                                                   .VISIBLE);
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable
                                                                  throwable) {
                                    // All the recovery below is skipped when the view returns null
                                    // for the fixed-width view.
                                    throwable.printStackTrace();
                                    if (footView.getFixWidthView() != null) {
                                        hideLoading();
                                        footView.getSwipeLayout().setRefreshing(false);
                                        footView.getFixWidthView().setVisibility(View
                                                .VISIBLE);
                                        footView.getClearLayout().setVisibility(View
                                                .GONE);
                                        // If a list is already showing, its data is kept and
                                        // paging is stopped; before the first successful load, the
                                        // error layout with retry is shown instead.
                                        if (footAdapter != null) {
                                            footAdapter.setLoadState(2, "");
                                        } else {
                                            showNetError();
                                        }
                                    }
                                }
                            });
        } else {
            // With no stored history, the empty layout and recommendations are shown, and
            // pull-to-refresh is disabled.
            loadRecommendGoods();

            hideLoading();
            footView.getSwipeLayout().setRefreshEnabled(false);
            footView.getSwipeLayout().setRefreshing(false);
            footView.getClearLayout().setVisibility(View.GONE);
            footView.getFixWidthView().setVisibility(View.VISIBLE);
            // If a history list was shown earlier, it is emptied so that rows deleted from the
            // store do not linger on screen.
            if (footAdapter != null) {
                footGoodsValidList = new ArrayList<>();
                footGoodsInvalidList = new ArrayList<>();
                footAdapter.updateData(footGoodsValidList,
                        footGoodsInvalidList);
                footAdapter.setLoadState(2, "");
            }

        }

    }

    /**
     * Starts SameGoodsListActivity with the row's goods id in the intent_param extra.
     */
    private void openSameGoods(Foot_Goods_Local footGoods) {
        String goods_id = footGoods.getGoods_id();
        Intent intent = new Intent(activity, SameGoodsListActivity.class);
        intent.putExtra("intent_param", goods_id);
        activity.startActivity(intent);
    }

    public void loadMoreGoods() {
    }


    /**
     * 滑动加载监听，通过判断是否滑到最后一个位置自动上拉加载
     */
    public void addScrollListener() {
        // Each call adds another listener to the same RecyclerView; both loadGoods success paths
        // call it.
        footView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int
                    newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacts only once scrolling has stopped, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    endLocation = footView.getLayoutManager().findLastVisibleItemPosition();
                    // With a single item in the list, the load state is set to 2, which blocks the
                    // branch below.
                    if (footView.getLayoutManager().getItemCount() == 1) {
                        footAdapter.setLoadState(2, "");
                    } else if (endLocation + 1 == footView.getLayoutManager().getItemCount() &&
                            footAdapter.getLoadState() != 0 &&
                            footAdapter.getLoadState() != 2) {
                        // The state passes through 1 and ends at 0, and 0 keeps later idle events
                        // from triggering again until the state changes.
                        footAdapter.setLoadState(1, "");
                        footAdapter.setLoadState(0, "");
                        loadMoreGoods();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps endLocation current while the list moves; the idle check above reads the
                // position again anyway.
                endLocation = footView.getLayoutManager().findLastVisibleItemPosition();
            }
        });
    }


    private void showLoading() {
        // Sets the loading message and then shows the loading layout; hideLoading below only hides
        // that layout.
        footView.getLoadingMessageView().setText("");
        footView.getLoadingLayout().setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        footView.getLoadingLayout().setVisibility(View.GONE);
    }


    /**
     * 清空所有足迹
     */
    @Override
    public void showClearAllDialog() {
        // Asks for confirmation; the negative button only dismisses the dialog.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog
                .LoadingDialogBuilder(activity);
        builder.setMessage("");
        builder.setPositiveButton("", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // A countFootGoods result other than 101 shows a toast and reloads with 70002,
                // which shows the loading layout; exactly 101 shows a toast only.
                if (footprintDao.countFootGoods() != 101) {
                    ToastUtils.show("");
                    loadGoods(70002);
                } else {
                    ToastUtils.show("");
                }
            }
        });
        builder.setNegativeButton("", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * 清空失效足迹
     */
    public void showClearInvalidDialog() {
        // Asks for confirmation before removing stored rows; the negative button only dismisses
        // the dialog.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog
                .LoadingDialogBuilder(activity);
        builder.setMessage("");
        builder.setPositiveButton("", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Deletes the stored rows matching overdue = 0; any return other than 101 reloads
                // with 70001, which hides the loading layout, and then shows a toast.
                int delete = footprintDao.deleteFootGoods("overdue = 0");
                if (delete != 101) {
                    loadGoods(70001);
                    ToastUtils.show("");
                } else {
                    ToastUtils.show("");
                }
            }
        });
        builder.setNegativeButton("", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * 删除单条足迹
     */
    public void showDeleteDialog(Foot_Goods_Local footGoods) {
        // Shared by long presses on valid and invalid items; the row passed in is the one to
        // delete.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog
                .LoadingDialogBuilder(activity);
        builder.setMessage("");
        builder.setPositiveButton("", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String detailID = footGoods.getDetail_id();
                // The delete condition is built by appending the row's detail id directly after
                // "detail_id = ".
                String where = "detail_id = " + detailID + "";
                int delete = footprintDao.deleteFootGoods(where);
                // Any return other than 101 reloads the list without the loading layout and shows
                // a toast; 101 shows a toast only.
                if (delete != 101) {
                    loadGoods(70001);
                    ToastUtils.show("");
                } else {
                    ToastUtils.show("");
                }
                // The delete return code is logged whichever branch was taken.
                LogUtil.debug("BrowseGoodsAcPresenter_clearFailureFootGoods_onClick" +
                        "--returnCode-->" + delete);
            }

        });
        builder.setNegativeButton("", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
