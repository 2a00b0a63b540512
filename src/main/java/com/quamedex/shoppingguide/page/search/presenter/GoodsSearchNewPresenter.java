/*
 * Runs a goods search page. It wires the search box, history, hot words, rank list, banner and
 * keyword suggestions for the input state, then loads results and turns them into the typed rows
 * that the result adapter shows. onRefresh must run first: it reads the intent, creates the
 * adapters and attaches the listeners that every later step uses, and onLoadMore then fills the
 * input panels. Each search goes through loadPage, which resets per-query state and starts the
 * goods and filter-word requests side by side. A main-thread Handler tracks those requests in
 * loadingKeys and calls refreshResultList only once every tracked request has reported done.
 */
package com.quamedex.shoppingguide.page.search.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.GoodsSearchBizImpl;
import com.quamedex.shoppingguide.biz.contract.GoodsSearchBiz;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.db.Goods_Search_History;
import com.quamedex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.quamedex.shoppingguide.model.response.ResponseGoods;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.personal.bean.PersonalTkConfigBean;
import com.quamedex.shoppingguide.page.index.personal.bean.ResponsePersonalTkConfigActivity;
import com.quamedex.shoppingguide.page.search.SearchPageViews;
import com.quamedex.shoppingguide.page.search.adapter.RecSearchCardSubAdapter;
import com.quamedex.shoppingguide.page.search.adapter.RecSearchNewResultListAdapter;
import com.quamedex.shoppingguide.page.search.adapter.SearchRankAdapter;
import com.quamedex.shoppingguide.page.search.adapter.SearchWordRelativeAdapter;
import com.quamedex.shoppingguide.page.search.bean.GoodsSearchWordRelativeBean;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchBanner;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchFilterWords;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchHot;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchNewResult;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchRank;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchWordRelative;
import com.quamedex.shoppingguide.page.search.bean.SearchResultBrandBean;
import com.quamedex.shoppingguide.page.search.bean.SearchResultCardBean;
import com.quamedex.shoppingguide.page.search.bean.SearchResultGoodsBean;
import com.quamedex.shoppingguide.page.search.entity.FilterItem;
import com.quamedex.shoppingguide.page.search.entity.SearchFilterModule;
import com.quamedex.shoppingguide.page.search.entity.SearchGoodsItem;
import com.quamedex.shoppingguide.page.search.entity.SearchPromotionBean;
import com.quamedex.shoppingguide.page.search.entity.SearchRecommendGoods;
import com.quamedex.shoppingguide.page.search.widget.SearchOrderByBarView;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.KeyboardUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.recycler.SearchNewListSpaceItemDecoration;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.flowview.TagFlowLayout;
import com.dtk.lib_view.imageview.RoundImageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @desc : 搜索商品结果列表
 */

public class GoodsSearchNewPresenter implements
    SearchPageCallback {

    /**
     * Intent of the hosting activity; onRefresh reads the starting hot word, the entry type and
     * the route bean from its extras.
     */
    private Intent intent;
    /**
     * Route bean from the intent; when present, its event route is joined in front of the page's
     * own "搜索页" segment to form eventRoute.
     */
    private IntentDataBean intentDataBean;

    /**
     * Supplies every widget of the page. Getters are called again at each use rather than cached,
     * and several call sites guard against a null layout before touching it.
     */
    private SearchPageViews view;
    private Context context;
    private Activity activity;
    /**
     * Local store for search history and cached hot words; loadPage writes history on recorded
     * searches and showHistory reads it back newest first.
     */
    private GoodsSearchBiz searchHistoryDao = new GoodsSearchBizImpl();

    // 搜索结果列表适配器
    private RecSearchNewResultListAdapter resultAdapter;
    // 联想词适配器
    private SearchWordRelativeAdapter resultWordAdapter;
    // 搜索结果排行榜
    private SearchRankAdapter rankAdapter;
    // 搜索结果列表布局管理
    private GridLayoutManager gridLayoutManager;
    // 骨架屏
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;

    // 结果搜索
    private String associateKeyword;
    /**
     * Suggestions for the current input, replaced as a whole by each suggestion response and
     * passed to the suggestion adapter together with the keyword that produced them.
     */
    private List<GoodsSearchWordRelativeBean> associateWords = new ArrayList<>();
    /**
     * True while the input panel is shown instead of results; updateBackVisibility shows the
     * layout switch only when this is false.
     */
    private boolean searchActive = true;
    /**
     * Sort key sent to the server or used for local sorting; buildSortedItems handles "average",
     * "sell", "price" and "price-down", and switchSearchState(true) resets it to "average".
     */
    private String sortType = "average";
    /**
     * Overwritten by each first-page response. With 1, refreshResultList builds rows straight from
     * the page and scrolling to the end fetches further pages; with 0, the first page is sorted
     * and coupon-filtered on the device and loadMoreResults requests nothing.
     */
    private int pagingType = 1;// 1：服务端分页 0：本地排序
    private boolean isGridMode = false;
    /**
     * Only buildCouponItems reads this flag; when true it drops goods whose coupon value is zero
     * before the rows are built.
     */
    private boolean haveCoupon = false;//有无优惠券
    /**
     * Cache id from the server for the current result set; cleared before each first-page request
     * and overwritten by every non-empty page.
     */
    private String cacheId = "";
    /**
     * Statistics route handed to the goods detail and brand jumps.
     */
    private String eventRoute;
    /**
     * Measured pixel height of the keyword card, taken 100 ms after the card is bound; while it is
     * 0, app-bar offsets leave the card's alpha unchanged.
     */
    private int cardHeight = 0;// 关键词卡片高度

    /**
     * Set asynchronously by loadTkConfig. When true, an empty result shows the promotion row and
     * loadSnapUpGoods skips its request; before the config answers it is false.
     */
    private boolean hasPromotion = false;
    private List<PersonalTkConfigBean> tkConfigList = new ArrayList<>();
    /**
     * Promotion shown in empty results and behind the promotion entry; each matching tool in the
     * config response replaces it, so the last match wins.
     */
    private SearchPromotionBean promotionBean = new SearchPromotionBean();

    // 搜索结果列表项
    private List<SearchGoodsItem> resultItems = new ArrayList<>();
    /**
     * First banner of the latest banner response; the banner click listener reads this field when
     * clicked, not when bound.
     */
    private ResponseSearchBanner.DataBean bannerData;
    /**
     * Goods of the first result page. It is reset to an empty list before each first-page request,
     * so a failed request or a non-zero status refreshes the page with no goods rows.
     */
    private List<SearchResultGoodsBean> goodsList = new ArrayList<>();
    /**
     * Result holders for the three local sorts; each sort builds a fresh copy, so goodsList itself
     * keeps the server's order.
     */
    private List<SearchResultGoodsBean> sellSortedList = new ArrayList<>();
    private List<SearchResultGoodsBean> priceSortedList = new ArrayList<>();
    private List<SearchResultGoodsBean> priceDescSortedList = new ArrayList<>();
    private List<SearchResultGoodsBean> couponFilteredList = new ArrayList<>();
    /**
     * Goods of the most recent extra page, turned into goods rows and appended to the adapter.
     */
    private List<SearchResultGoodsBean> moreGoodsList = new ArrayList<>();
    /**
     * Reset by every loadPage call and filled only when a response holds more than eight goods, of
     * which eight shuffled ones are kept.
     */
    private List<NormGoodsBean> snapUpGoods = new ArrayList<>();//爆款限时抢推荐，用于空结果页面
    /**
     * Finished keys stay in the map with value 0, so the sum of all values is 0 exactly when no
     * tracked request is still pending.
     */
    private HashMap<String, Integer> loadingKeys = new HashMap<>();// 各请求的加载状态，1 加载中 0 完成
    /**
     * Filter words for the current keyword; reset to an empty bean before each request, so a
     * failed request leaves no words module in the rows.
     */
    private ResponseSearchFilterWords.DataBean filterWords = new ResponseSearchFilterWords.DataBean();
    /**
     * Row data for the activity filter; the response sets it to null when the module is off, which
     * makes buildResultItems skip the filter row.
     */
    private FilterItem filterActivityInfo = new FilterItem();//筛选模块信息
    /**
     * Brand entry from the first page; set to null for empty results, which makes buildResultItems
     * leave out the brand row.
     */
    private SearchResultBrandBean brandEntrance = new SearchResultBrandBean();
    /**
     * Keyword card from the first-page response; addResultCard inflates and binds a card only when
     * this is non-null.
     */
    private SearchResultCardBean resultCard = new SearchResultCardBean();
    /**
     * Starts as the locally cached hot words and is replaced by the network list without entries
     * whose assign is 1; tag clicks index into this list, so it must stay the same list the tag
     * adapter shows.
     */
    private ArrayList<Goods_Search_Hot_New> hotWordList = new ArrayList<>();
    /**
     * History entries shown as tags, at most 20; tag clicks index into this list by position.
     */
    private List<Goods_Search_History> historyList = new ArrayList<>();
    private List<ResponseSearchRank.DataBean> rankList = new ArrayList<>();
    /**
     * Keyword being searched: its describe is sent as the search text, its name fills the input
     * and result bar, and a non-zero rank id adds card id and type to the request.
     */
    private Goods_Search_Hot_New currentHotWord = new Goods_Search_Hot_New();// 搜索关键词
    private Goods_Search_Hot_New intentHotWord = new Goods_Search_Hot_New();// intent搜索的关键词
    /**
     * Set from the first-page response; addOrderBarView shows the coupon tab only when it is 1,
     * and empty results set it to 0.
     */
    private int filterCoupon;//优惠券筛选模块状态
    private int filterActivityFlag = 0;//活动筛选模块状态
    /**
     * Sent as filter_activity on every result request; the activity filter row sets it to 1 or 0,
     * and returning to the input resets it to 0.
     */
    private int filterActivityValue = 0;//活动筛选状态值
    private String filterActivityName;//活动筛选模块名称
    // 结果总数及分页
    private int resultTotal;
    /**
     * Count shown by the scroll counter and used for the back-to-top switch: module rows plus
     * resultTotal on the server-paged path, or the number of built rows after local coupon
     * filtering.
     */
    private int totalItemCount;
    /**
     * Next page to request: 1 while the first page loads, 2 once refreshResultList shows it, then
     * increased after each non-empty extra page.
     */
    private int currentPage;
    /**
     * Holds findLastVisibleItemPosition from the latest scroll; loadMoreResults compares it with
     * totalItemCount, and the idle check compares it with the item count to detect the list end.
     */
    private int firstVisiblePosition;
    /**
     * Each is 0 or 1 and counts a module row that buildResultItems placed around the goods; the
     * first four are added into totalItemCount.
     */
    private int filterItemCount, brandItemCount, emptyItemCount, wordsItemCount, recommendItemCount;

    // 历史搜索展开状态：-1 未判断 2 收起 3 展开
    private int scrollState = -1;
    /**
     * Entry type from the intent; the search-dialog value triggers an immediate search and sets
     * the plain "搜索" hint.
     */
    private String fromType;
    private int lastScrollState = 0;

    /**
     * Static, so the latest app-bar offset is shared by every instance of this class; AppBarLayout
     * reports 0 when fully expanded and negative values as it collapses.
     */
    public static int verticalOffset = 0;
    /**
     * The handler switches on the literals 0, 1 and 200, which equal these three constants.
     */
    private final int MSG_LOAD_DONE = 0;
    private final int MSG_LOAD_START = 1;
    private final int MSG_REFRESH_LIST = 200;
    /**
     * Keys under which loadingKeys tracks the goods request, the recommended goods fetched for
     * empty results and the filter-word request.
     */
    private final String LOAD_GOODS_KEY = "load_goods";
    private final String LOAD_GOODS_EMPTY_KEY = "load_goods_empty";
    private final String LOAD_WORDS_FILTER_KEY = "load_words_filter";

    //筛选浮层
    private View resultCardView;
    /**
     * Order bar now attached to the bar container; removeOrderBars detaches it before
     * addOrderBarView inflates a new one.
     */
    private View orderByBarView;
    private View secondaryBarView;

    /**
     * Keeps the activity for layouts, requests and navigation, and its application context for
     * inflating tags and building the rank and suggestion adapters; view.getActivity must not
     * return null here.
     */
    public GoodsSearchNewPresenter(SearchPageViews view) {
        this.view = view;
        this.activity = view.getActivity();
        this.context = activity.getApplicationContext();
        this.intent = activity.getIntent();
    }

    /**
     * Sets up the whole page from the intent and must run before any search, because it creates
     * the rank, suggestion and result adapters and registers every listener the later steps rely
     * on.
     */
    @Override
    public void onRefresh() {

        intentHotWord = (Goods_Search_Hot_New) intent.getSerializableExtra("intent_search_data_from");
        fromType = intent.getStringExtra("INTENT_FROM_TYPE");
        intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if (intentDataBean != null) {
            eventRoute = EventProps.joinWithSeparator(false, intentDataBean.getEventRoute(), "搜索页");
        } else {
            eventRoute = "搜索页";
        }
        // The intent word may be null when the extra is absent; the search-dialog branch below
        // checks for null before using it.
        currentHotWord = intentHotWord;
        //初始化页面UI
        setHintText();
        //锁定抽屉
        view.getDrawerLayout().setDrawerLockMode(1);
        // 绑定AppBarLayout偏移量
        bindAppBarOffset();
        // 搜索框内容进行联想词
        view.getSearchEdit().addTextChangedListener(textWatcher);
        // The text watcher fetches suggestions on every edit, while the editor action listener
        // runs a search on the keyboard's search key or Enter.
        view.getSearchEdit().setOnEditorActionListener(editorActionListener);
        // 初始化搜索排行榜数据
        view.getRankLayout().setVisibility(View.GONE);
        rankAdapter = new SearchRankAdapter(context, rankList);
        view.getRankList().setAdapter(rankAdapter);
        // 联想词
        view.getAssociateLayout().setVisibility(View.GONE);
        resultWordAdapter = new SearchWordRelativeAdapter(context, associateWords);
        view.getAssociateList().setAdapter(resultWordAdapter);

        view.getHotWordLayout().setVisibility(View.GONE);
        view.getHistoryLayout().setVisibility(View.GONE);
        //清空历史记录
        view.getClearHistoryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchHistoryDao.deleteSearchHistory("");
                showHistory(-1);
            }
        });
        //展开收起history标签
        view.getHistoryExpandIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpandHeight();
            }
        });
        // 列表视图切换开关初始化
        view.getLayoutSwitch().setChecked(!isGridMode);
        // 初始化商品列表
        setupGridLayout();
        // The span lookup set just before reads resultAdapter only when the recycler lays out, so
        // creating the adapter here is early enough.
        setupResultAdapter();
        //从搜索弹窗进入时直接搜索
        if (currentHotWord != null && "intent_search_from_search_pro_dialog".equals(fromType)) {
            // From the search dialog the intent word is searched at once after trimming; a null
            // describe makes trim throw, the catch swallows it, and the null is kept as both name
            // and describe.
            String hintSearchStr = currentHotWord.getDescribe();
            try {
                hintSearchStr = hintSearchStr.trim();
            } catch (Exception e) {

            }
            currentHotWord.setDescribe(hintSearchStr);
            currentHotWord.setName(hintSearchStr);
            // searchWith reopens the input instead of searching when the name is empty, so a blank
            // dialog word leaves the user typing.
            searchWith(currentHotWord);
        }

        //切换视图
        view.getLayoutSwitchLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLayoutMode();
            }
        });
        //排行点击监听
        rankAdapter.setOnRankItemClickListener(new SearchRankAdapter.OnRankItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onRankClick((ResponseSearchRank.DataBean) rankAdapter.getItem(position));
            }
        });

        //联想词点击监听
        resultWordAdapter.setOnItemClickListener(new SearchWordRelativeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The suggestion list is hidden before the search starts so it does not cover the
                // results.
                view.getAssociateLayout().setVisibility(View.GONE);
                onAssociateClick((GoodsSearchWordRelativeBean) resultWordAdapter.getItem(position));
            }
        });

        //联想词点选
        resultWordAdapter.setOnItemSelectListener(new SearchWordRelativeAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(View v, int position) {
                // Selecting a suggestion, unlike clicking it, only copies it into the input
                // through onAssociateSelect; no search runs.
                onAssociateSelect((GoodsSearchWordRelativeBean) resultWordAdapter.getItem(position));
            }
        });
        //切换搜索状态
        view.getResultWordLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击结果页关键词重新进入搜索状态
                switchSearchState(true, currentHotWord);
                // false restores the search button and hides the layout switch while the user
                // edits the keyword again.
                updateBackVisibility(false);
            }
        });

        //搜索按钮
        view.getSearchButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });

        // Runs last; until this answers, hasPromotion stays false, so an early empty result falls
        // back to recommended goods.
        loadTkConfig();

    }

    /**
     * 历史搜索内容收缩及展开
     */
    private void toggleExpandHeight() {

        // Flips history between the collapsed state (2) and the expanded state (3) that
        // showHistory first sets; while scrollState is still -1 a click does nothing. Expanding
        // allows three lines and shows the up arrow, collapsing allows two and shows the down
        // arrow, and each rebuilds the tags through showHistory.
        if (scrollState == 2) {

            view.getHistoryExpandIcon().setImageResource(R.drawable.view_arrow_gray_up);
            view.getHistoryFlow().setMaxLine(3);
            showHistory(3);
            scrollState = 3;
        } else if (scrollState == 3) {
            view.getHistoryExpandIcon().setImageResource(R.drawable.view_arrow_gray_down);
            view.getHistoryFlow().setMaxLine(2);
            showHistory(2);
            scrollState = 2;
        }
    }

    /**
     * 帮你淘活动入口
     */
    private void loadTkConfig() {
        // Fetches the activity tools config and looks for a tool whose name contains "帮你淘",
        // copying its image, name, text and jump into a new promotionBean. Errors are only
        // printed, so hasPromotion stays false.
        Map<String, String> params = new HashMap<>();
        params.put("r", "center/activities");
        ApiClient.create2("http://mapi.guide.example/").getPersonalActivity(RequestParams.build(params, activity))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.observers.DisposableObserver<ResponsePersonalTkConfigActivity>() {
                @Override
                public void onNext(ResponsePersonalTkConfigActivity response) {
                    onResult(response);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                public void onResult(ResponsePersonalTkConfigActivity response) {
                    // Only status 0 is read; the loop does not stop at the first match, so with
                    // several matching tools the last one supplies the promotion.
                    if (response.getStatus() == 0) {
                        tkConfigList = response.getData().getTools();
                        if (tkConfigList != null && tkConfigList.size() > 0) {
                            for (PersonalTkConfigBean bean : tkConfigList) {
                                String name = bean.getName();
                                if (!TextUtils.isEmpty(name)) {
                                    if (name.contains("帮你淘")) {
                                        promotionBean = new SearchPromotionBean();
                                        promotionBean.setImg(bean.getImg());
                                        promotionBean.setImgResourceId(bean.getImgResourceId());
                                        promotionBean.setName(bean.getName());
                                        promotionBean.setText(bean.getText());
                                        promotionBean.setJump(bean.getJump());
                                        hasPromotion = true;
                                    }
                                }
                            }

                        }
                    }
                }
            });
    }

    /**
     * The hint is "搜索" for the search-dialog entry and otherwise the intent word's name when it is
     * non-empty; with no entry type the layout's own hint stays. Focus is requested in every case.
     */
    private void setHintText() {

        if (!TextUtils.isEmpty(fromType)) {
            if (fromType.equals("intent_search_from_search_pro_dialog")) {
                String hintSearchStr = "搜索";
                if (hintSearchStr != null && !hintSearchStr.equals("")) {
                    view.getSearchEdit().setHint("搜索");
                }
            } else if (intentHotWord != null) {
                String hint = intentHotWord.getName();
                if (hint != null && !hint.equals("")) {
                    view.getSearchEdit().setHint(hint);
                }
            }
        }
        view.getSearchEdit().requestFocus();
    }

    private void updateSearchMode(boolean show) {

    }

    /**
     * Builds the keyword from the trimmed input. With empty input it falls back to the intent
     * word's trimmed describe: if that is empty too, an empty keyword reaches searchWith, which
     * reopens the input; otherwise the intent word gets column 10 and goes through onHotWordClick,
     * so its act value decides between searching and navigating. Non-empty input becomes an act-1
     * keyword with the text as name and describe.
     */
    private void doSearch() {
        String inputStr = "";
        inputStr = inputStr + view.getSearchEdit().getText().toString();
        inputStr = inputStr.trim();
        if (inputStr == null || inputStr.equals("")) {
            String intentSearchStr = intentHotWord != null && intentHotWord.getDescribe() != null ? intentHotWord.getDescribe().trim() : "";
            LogUtil.debug("GoodsSearchNewAcPresenter---setOnDoSearchClick--intentSearchStr-->" + intentSearchStr);
            if (TextUtils.isEmpty(intentSearchStr)) {
                Goods_Search_Hot_New resultHotWord = new Goods_Search_Hot_New();
                resultHotWord.setAct(1);
                resultHotWord.setName(inputStr);
                resultHotWord.setDescribe(inputStr);
                // setCurrentHotWord switches the top bar to the keyword; searchWith then records
                // it in history and loads the first page.
                setCurrentHotWord(resultHotWord);

                searchWith(resultHotWord);
            } else {
                intentHotWord.setColumn(10);
                onHotWordClick(intentHotWord);
            }
        } else {
            Goods_Search_Hot_New resultHotWord = new Goods_Search_Hot_New();
            resultHotWord.setAct(1);
            resultHotWord.setName(inputStr);
            resultHotWord.setDescribe(inputStr);
            setCurrentHotWord(resultHotWord);

            searchWith(resultHotWord);

        }
    }

    /**
     * 初始化网格
     */
    private void setupGridLayout() {

        // Uses a two-span grid in both modes. In grid mode goods rows (type 1004) take one span so
        // two sit side by side and every other row spans both; in list mode every row spans both,
        // which gives a single column. The spacing decoration is built to match the mode.
        view.getResultRecycler().setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(activity, 2);
        view.getResultRecycler().setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        if (isGridMode) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    int itemViewType = resultAdapter.getItemViewType(position);
                    int size;
                    switch (itemViewType) {
                        case 1004:
                            size = 1;
                            break;
                        default:
                            size = 2;
                            break;
                    }
                    return size;
                }
            });
            itemDecoration = new SearchNewListSpaceItemDecoration(activity.getApplicationContext(), 2, 7);
        } else {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (resultAdapter.getItemViewType(position)) {
                        default:
                            return 2;
                    }
                }
            });
            itemDecoration = new SearchNewListSpaceItemDecoration(activity.getApplicationContext(), 1, 0);
        }
        view.getResultRecycler().removeItemDecoration(itemDecoration);
        view.getResultRecycler().addItemDecoration(itemDecoration);

    }

    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * 设置适配器
     */
    private void setupResultAdapter() {
        // Creates the result adapter over resultItems and attaches its four callbacks: goods
        // clicks open the detail page, the activity filter stores 1 or 0 and reloads with source
        // 4087, brand clicks open the brand, and filter words refine the keyword.
        resultAdapter = new RecSearchNewResultListAdapter(activity, resultItems, isGridMode);
        // 点击列表具体商品，跳转详情
        resultAdapter.setOnItemClickListener(new RecSearchNewResultListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //列表点击事件监听
                SearchResultGoodsBean resultGoodsBean = resultAdapter.getItem(position).getGoods();
                // Rows other than goods return no goods bean here, so clicks on module rows are
                // ignored.
                if (resultGoodsBean != null) {
                    openGoodsDetail(resultGoodsBean);
                }
            }
        });
        //活动过滤条件
        resultAdapter.setOnFilterCheckedListener(new RecSearchNewResultListAdapter.OnFilterCheckedListener() {
            @Override
            public void onFilterChecked(boolean isChecked) {
                if (isChecked) {
                    filterActivityValue = 1;
                    loadPage(4087);
                } else {
                    filterActivityValue = 0;
                    loadPage(4087);
                }
            }
        });
        //品牌点击事件监听
        resultAdapter.setOnBrandClickListener(new RecSearchNewResultListAdapter.OnBrandClickListener() {
            @Override
            public void onBrandClick(SearchResultBrandBean brand) {
                //品牌跳转
                if (brand != null) {
                    openBrand(brand);
                }
            }
        });
        //筛选词点击监听
        resultAdapter.setOnWordClickListener(new RecSearchNewResultListAdapter.OnWordClickListener() {
            @Override
            public void onWordClick(String tagName) {
                Goods_Search_Hot_New resultHotWord = new Goods_Search_Hot_New();
                // The filter word is appended without a separator to both name and describe, e.g.
                // "phone" plus "case" searches "phonecase"; source 4086 records the refined
                // keyword in history.
                resultHotWord.setName(currentHotWord.getName() + tagName);
                resultHotWord.setAct(1);
                resultHotWord.setDescribe(currentHotWord.getDescribe() + tagName);
                setCurrentHotWord(resultHotWord);

                loadPage(4086);
            }
        });

        view.getResultRecycler().setAdapter(resultAdapter);

    }

    /**
     * 视图切换
     */
    private void toggleLayoutMode() {

        // Switches between grid and list while keeping the reading position. In list mode the
        // switch is checked, so a click reads true, enters grid mode and unchecks it; the next
        // click reads false and checks it again. A new layout manager, span lookup and decoration
        // are built, the adapter is reattached and told the mode, and the list returns to the
        // first fully visible item captured beforehand.
        if (resultAdapter != null) {

            int firstVisiblePosition = 0;
            if (view.getResultRecycler().getLayoutManager() != null) {

                firstVisiblePosition = ((GridLayoutManager) view.getResultRecycler().getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            }

            isGridMode = view.getLayoutSwitch().isChecked();
            LogUtil.debug("GoodsSearchNewAcPresenter-setLayoutSwitch--switchTg->" + isGridMode);
            view.getLayoutSwitch().setChecked(!isGridMode);

            view.getResultRecycler().setHasFixedSize(true);
            gridLayoutManager = new GridLayoutManager(activity, 2);

            gridLayoutManager.setSmoothScrollbarEnabled(true);

            // The old decoration is removed first so its spacing does not stack with the spacing
            // of the new mode.
            if (itemDecoration != null) {
                view.getResultRecycler().removeItemDecoration(itemDecoration);
            }
            if (isGridMode) {
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {

                        int itemViewType = resultAdapter.getItemViewType(position);
                        int size = 2;
                        switch (itemViewType) {
                            case 1004:
                                size = 1;
                                break;
                            default:
                                break;
                        }
                        return size;
                    }
                });
                itemDecoration = new SearchNewListSpaceItemDecoration(activity.getApplicationContext(), 2, 7);
            } else {

                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        switch (resultAdapter.getItemViewType(position)) {
                            default:
                                return 2;
                        }
                    }
                });

                itemDecoration = new SearchNewListSpaceItemDecoration(activity.getApplicationContext(), 1, 0);
            }
            view.getResultRecycler().removeItemDecoration(itemDecoration);
            view.getResultRecycler().addItemDecoration(itemDecoration);
            view.getResultRecycler().setLayoutManager(gridLayoutManager);
            // Reattaching the adapter drops the item views laid out for the old mode so rows are
            // created again for the new one.
            view.getResultRecycler().setAdapter(resultAdapter);
            resultAdapter.setGridMode(isGridMode);
            view.getResultRecycler().scrollToPosition(firstVisiblePosition);

        }

    }

    /**
     * 加载搜索初始页数据
     */
    @Override
    public void onLoadMore() {
        // 搜索历史
        showHistory(-1);
        // 搜索热词
        showHotWords();
        // 搜索排行数据
        loadRankList();
        //运营 Banner
        loadBanner();
    }

    /**
     * 加载搜索历史
     */
    private void showHistory(int maxLine) {

        // Reloads history newest first. maxLine -1 means no line limit: after a 10 ms delay the
        // flow has laid out its tags, and more than two lines collapses it by calling
        // showHistory(2) and showing the down arrow, while two lines or fewer hide the arrow. An
        // empty history hides the whole section.
        historyList = searchHistoryDao.findSearchHistory("search_time DESC");

        if (historyList.size() > 0) {
            if (historyList.size() > 20) {
                // The query sorts by search time descending, so keeping the first 20 keeps the
                // newest; 25 stored entries show 20 tags.
                historyList = historyList.subList(0, 20);
            }
            if (view.getHistoryLayout() != null) {
                view.getHistoryLayout().setVisibility(View.VISIBLE);

                view.getHistoryFlow().setMaxLine(maxLine);
                view.getHistoryFlow().setAdapter(new com.dtk.lib_view.flowview.TagAdapter<Goods_Search_History>(historyList) {
                    @Override
                    public View getView(com.dtk.lib_view.flowview.FlowLayout parent, int position, Goods_Search_History t) {

                        return createHistoryView(t);
                    }
                });

                //标签点击事件监听
                view.getHistoryFlow().setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, com.dtk.lib_view.flowview.FlowLayout parent) {
                        // 获得历史记录
                        Goods_Search_History history = historyList.get(position);
                        // The position indexes historyList, the same list the tag adapter was
                        // built on, so the tag and the entry match.
                        onHistoryClick(history);
                        return true;
                    }
                });

                //触发历史搜索词已选中事件
                view.getHistoryFlow().setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {

                    }
                });
                // 不限行数时，超过两行则收起并显示展开按钮
                if (maxLine == -1) {

                    // Only an unlimited call posts this check, so the nested showHistory(2)
                    // rebuilds the tags without measuring again.
                    view.getHistoryFlow().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (maxLine == -1) {

                                if (view.getHistoryFlow().getTotalLine() > 2) {
                                    view.getHistoryExpandIcon().setPadding(DisplayUtil.dpToPx(16.0), DisplayUtil.dpToPx(2.0), DisplayUtil.dpToPx(16.0), DisplayUtil.dpToPx(15.0));
                                    view.getHistoryExpandIcon().setVisibility(View.VISIBLE);
                                    view.getHistoryExpandIcon().setImageResource(R.drawable.view_arrow_gray_down);
                                    scrollState = 2;
                                    showHistory(2);
                                } else {
                                    view.getHistoryExpandIcon().setPadding(0, 0, 0, 0);
                                    view.getHistoryExpandIcon().setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }, 10);

                }
            }
        } else {

            if (view.getHistoryLayout() != null) {
                view.getHistoryLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 构造搜索历史标签
     *
     * @param history 历史搜索词信息
     */
    private View createHistoryView(Goods_Search_History history) {

        // Inflates one history tag with attach set to false, since the tag adapter adds it to the
        // flow; the text shows the stored keyword.
        RelativeLayout tagViewContainer = (RelativeLayout) LayoutInflater.from(context).inflate(
            R.layout.layout_search_modules_init_item_history, view.getHistoryFlow(), false);
        LinearLayout linearItemSearchNewHistoryTextBac = (LinearLayout) tagViewContainer.findViewById(R.id.linear_item_search_new_history_text_bac);
        TextView textView = (TextView) tagViewContainer.findViewById(R.id.tv_item_search_new_history_name);
        linearItemSearchNewHistoryTextBac.setBackgroundResource(R.drawable.shape_search_new_flow_item_bg);
        textView.setTextColor(context.getResources().getColor(R.color.color_title));

        String tagViewName = history.getKeyword();
        LogUtil.debug("GoodsSearchNewAcPresenter--setHistoryFlowView--tagName-->" + tagViewName);

        textView.setText(tagViewName);

        return tagViewContainer;
    }

    /**
     * 获取热门搜索词
     */

    private void showHotWords() {
        // 加载本地缓存的搜索词
        hotWordList = searchHistoryDao.findHotSearch("id ASC");

        // Shows the cached hot words ordered by id at once, so the section has content while the
        // network list loads; loadHotWords later replaces them. No cached words hide the section
        // until the network answers.
        if (hotWordList.size() > 0) {

            if (view.getHotWordLayout() != null) {
                view.getHotWordLayout().setVisibility(View.VISIBLE);

                view.getHotWordFlow().setAdapter(new com.zhy.view.flowlayout.TagAdapter<Goods_Search_Hot_New>(hotWordList) {

                    @Override
                    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, Goods_Search_Hot_New gshn) {

                        View v = createHotWordView(gshn);
                        return v;
                    }
                });

                //标签点击事件监听
                view.getHotWordFlow().setOnTagClickListener(new com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                        // 获得热门搜索词
                        Goods_Search_Hot_New hotWord = hotWordList.get(position);
                        // onHotWordClick decides by the word's act value whether this searches or
                        // opens a page.
                        onHotWordClick(hotWord);

                        return true;
                    }
                });

                //触发热门搜索词已选中事件
                view.getHotWordFlow().setOnSelectListener(new com.zhy.view.flowlayout.TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {

                    }
                });

            }
        } else {

            if (view.getHotWordLayout() != null) {
                view.getHotWordLayout().setVisibility(View.GONE);
            }
        }

        //加载网络热搜词
        loadHotWords();

    }

    /**
     * 加载热搜词
     */
    private void loadHotWords() {

        // Requests the current hot words; a null response or null data leaves the cached words on
        // screen, and errors are only printed.
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/new-search-words");
        ApiClient.create2("http://mapi.guide.example/").getHotSearchNew(RequestParams.build(params, activity))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<ResponseSearchHot>() {
                @Override
                public void accept(ResponseSearchHot responseSearchHot) throws Exception {

                    if (responseSearchHot != null && responseSearchHot.getData() != null) {

                        List<Goods_Search_Hot_New> hotList = responseSearchHot.getData();
                        showHotWordList(hotList);
                    }

                }
            }, new io.reactivex.functions.Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
    }

    /**
     * 显示热搜词列表
     *
     * @param hotList 热搜词
     */
    private void showHotWordList(List<Goods_Search_Hot_New> hotList) {

        // Replaces hotWordList with the network words minus those whose assign is 1, then rebinds
        // the adapter and click listener to the new list; six words with two such entries give
        // four tags. An empty network list hides the section even if cached words were shown.
        if (hotList.size() > 0) {
            hotWordList = new ArrayList<>();
            for (int i = 0; i < hotList.size(); i++) {
                //删除显示
                if (hotList.get(i).getAssign() != 1) {
                    hotWordList.add(hotList.get(i));
                }
            }
            if (view.getHotWordLayout() != null) {
                view.getHotWordLayout().setVisibility(View.VISIBLE);

                view.getHotWordFlow().setAdapter(new com.zhy.view.flowlayout.TagAdapter<Goods_Search_Hot_New>(hotWordList) {

                    @Override
                    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, Goods_Search_Hot_New gshn) {
                        View v = createHotWordView(gshn);
                        return v;
                    }
                });

                //标签点击事件监听
                view.getHotWordFlow().setOnTagClickListener(new com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                        // 获得热门搜索词
                        Goods_Search_Hot_New hotWord = hotWordList.get(position);
                        onHotWordClick(hotWord);
                        return true;
                    }
                });

                //触发热门搜索词已选中事件
                view.getHotWordFlow().setOnSelectListener(new com.zhy.view.flowlayout.TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {

                    }
                });

            }
        } else {

            if (view.getHotWordLayout() != null) {
                view.getHotWordLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 构建热门搜索布局
     */
    private View createHotWordView(Goods_Search_Hot_New t) {

        // Builds one hot-word tag. Text colour and background tint are parsed from the word's
        // colour strings only when they are non-empty. A non-empty tag shows a badge and widens
        // the right paddings to 10dp outside and 16dp on the text to make room; without one they
        // are 0 and 12dp.
        RelativeLayout tagView = (RelativeLayout) LayoutInflater.from(context).inflate(
            R.layout.layout_search_modules_init_item_hot, view.getHotWordFlow(), false);
        RelativeLayout relativeItemSearchNewHotBase = (RelativeLayout) tagView.findViewById(R.id.relative_item_search_new_hot_base);
        LinearLayout linearItemSearchNewHotTextBase = (LinearLayout) tagView.findViewById(R.id.linear_item_search_new_hot_text_base);
        TextView textView = (TextView) tagView.findViewById(R.id.tv_item_search_new_hot_name);
        String tagViewName = t.getName();
        textView.setText(tagViewName);

        //文字颜色
        String tagTextColor = t.getText_color();
        if (!TextUtils.isEmpty(tagTextColor)) {
            int mTextColor = ColorUtil.parseColor(tagTextColor);
            textView.setTextColor(mTextColor);
        }

        LinearLayout linearItemSearchNewHotTextBac = (LinearLayout) tagView.findViewById(R.id.linear_item_search_new_hot_text_bac);
        String tagBgColor = t.getBg_color();
        if (!TextUtils.isEmpty(tagBgColor)) {

            int bgColor = ColorUtil.parseColor(tagBgColor);
            ColorStateList mColorStateList = ColorUtil.createColorStateList(bgColor);
            ViewCompat.setBackgroundTintList(linearItemSearchNewHotTextBac, mColorStateList);
        }

        LinearLayout linearItemSearchNewHotTagBase = (LinearLayout) tagView.findViewById(R.id.linear_item_search_new_hot_tag_base);
        linearItemSearchNewHotTagBase.setVisibility(View.GONE);
        TextView tvItemSearchNewHotTagName = (TextView) tagView.findViewById(R.id.tv_item_search_new_hot_tag_name);
        String tagName = t.getTag();

        if (!TextUtils.isEmpty(tagName)) {
            relativeItemSearchNewHotBase.setPadding(0, 0, DisplayUtil.dpToPx(10.0), 0);
            linearItemSearchNewHotTextBase.setPadding(0, 0, DisplayUtil.dpToPx(16.0), 0);
            linearItemSearchNewHotTagBase.setVisibility(View.VISIBLE);
            tvItemSearchNewHotTagName.setText(tagName);
            String tagTagTextColor = t.getTag_color();
            if (!TextUtils.isEmpty(tagTagTextColor)) {
                int mTextColor = ColorUtil.parseColor(tagTagTextColor);
                tvItemSearchNewHotTagName.setTextColor(mTextColor);
            }
            String tagTagBgColor = t.getTag_tint();
            if (!TextUtils.isEmpty(tagTagBgColor)) {
                int mScBgColor = ColorUtil.parseColor(tagTagBgColor);
                ColorStateList mColorStateList = ColorUtil.createColorStateList(mScBgColor);
                ViewCompat.setBackgroundTintList(linearItemSearchNewHotTagBase, mColorStateList);
            }
        } else {
            relativeItemSearchNewHotBase.setPadding(0, 0, 0, 0);
            linearItemSearchNewHotTextBase.setPadding(0, 0, DisplayUtil.dpToPx(12.0), 0);
            linearItemSearchNewHotTagBase.setVisibility(View.GONE);
        }
        return tagView;
    }

    /**
     * banner数据
     */
    private void loadBanner() {
        // Requests advertisements of type 1 and shows the first; a non-zero code, an empty list or
        // an error hides the banner.
        Map<String, String> params = new HashMap<>();
        params.put("r", "category/get-advertisement");
        params.put("advertiseType", "1");
        ApiClient.create2("http://mapi.guide.example/")
            .getSearchBanner(RequestParams.build(params, activity))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<ResponseSearchBanner>() {
                @Override
                public void accept(ResponseSearchBanner responseBanner) throws Exception {
                    if (responseBanner.getCode() == 0) {
                        List<ResponseSearchBanner.DataBean> bannerDataList = responseBanner.getData();
                        if (bannerDataList != null && bannerDataList.size() > 0) {

                            bannerData = bannerDataList.get(0);
                            showBanner();

                        } else {

                            hideBannerView();

                        }
                    } else {

                        hideBannerView();

                    }
                }
            }, new io.reactivex.functions.Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                    hideBannerView();

                }
            });
    }

    /**
     * Sizes the image to the screen width while keeping the ad's aspect ratio. Example: a 750×200
     * ad gives a ratio of 3.75, so on a 1080 px screen the height is 1080 / 3.75 = 288, plus 0.5
     * is 288.5, which rounds to 289. A click opens the banner's jump when it has one; no picture
     * hides the banner.
     */
    private void showBanner() {

        if (bannerData != null) {
            String bannerImg = bannerData.getPic();

            if (!TextUtils.isEmpty(bannerImg)) {
                double w = bannerData.getWidth();
                double h = bannerData.getHeight();
                double imgRoundRatio = w * 1.0 / h * 1.0;
                int screenW = DisplayUtil.getScreenWidth();
                int ratioHeight = (int) Math.round(screenW / imgRoundRatio + 0.5);
                setBannerSize(screenW, ratioHeight);

                RoundImageHelper.loadImage(bannerImg, view.getBannerImage());
                showBannerView();
                view.getBannerLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        JumpBean jumpBean = bannerData.getJump();
                        if (jumpBean != null) {
                            GlobalIntentUtil.openJumpFromBean(jumpBean, "", activity);
                        }
                    }
                });

            } else {

                hideBannerView();

            }
        } else {

            hideBannerView();

        }

    }

    /**
     * The image's layout params are cast to LinearLayout.LayoutParams, so the banner image must
     * sit directly in a LinearLayout.
     */
    private void setBannerSize(int w, int h) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getBannerImage().getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        view.getBannerImage().setLayoutParams(layoutParams);

    }

    private void showBannerView() {

        if (view.getBannerLayout() != null) {
            view.getBannerLayout().setVisibility(View.VISIBLE);
        }
    }

    private void hideBannerView() {

        if (view.getBannerLayout() != null) {
            view.getBannerLayout().setVisibility(View.GONE);
        }

    }

    /**
     * 搜索排行数据
     */
    private void loadRankList() {

        // Requests the rank list with an empty parameter map. Code 0 with data shows the rank
        // section and hands the list to the adapter created in onRefresh; any other code, an empty
        // list or an error hides it.
        HashMap<String, String> params = new HashMap<>();
        ApiClient.create2("https://cmsapi.guide.example/").getSearchRank(RequestParams.build(params, activity))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<ResponseSearchRank>() {
                @Override
                public void accept(ResponseSearchRank responseSearchRank) throws Exception {

                    if (responseSearchRank.getCode() == 0) {
                        rankList = responseSearchRank.getData();
                        if (rankList.size() > 0) {
                            if (view.getRankLayout() != null) {
                                view.getRankLayout().setVisibility(View.VISIBLE);
                                rankAdapter.setData(rankList);
                            }
                        } else {
                            if (view.getRankLayout() != null) {
                                view.getRankLayout().setVisibility(View.GONE);
                            }
                        }
                    } else {

                        if (view.getRankLayout() != null) {
                            view.getRankLayout().setVisibility(View.GONE);
                        }
                    }
                }
            }, new io.reactivex.functions.Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (view.getRankLayout() != null) {
                        view.getRankLayout().setVisibility(View.GONE);
                    }
                }
            });

    }

    /**
     * 热搜词点击
     *
     * @param hotWord 热搜词
     */
    private void onHotWordClick(Goods_Search_Hot_New hotWord) {
        // 搜索,非跳转
        if (hotWord.getAct() == 1) {

            // Act 1 searches: the name is replaced by the describe so the result bar shows the
            // text being searched, and source 4085 loads results without writing history. Act 2
            // opens the word's title, type and url through GlobalIntentUtil; other act values do
            // nothing.
            hotWord.setName(hotWord.getDescribe());
            setCurrentHotWord(hotWord);
            loadPage(4085);

        } else if (hotWord.getAct() == 2) {
            // 页面跳转
            IntentDataBean intentData = new IntentDataBean();
            intentData.setTitle(hotWord.getName());
            intentData.setType(hotWord.getType());
            intentData.setUrl(hotWord.getUrl());
            GlobalIntentUtil.go(intentData, activity);
        }
    }

    /**
     * Reruns a stored keyword together with its rank id and type, so a ranked keyword brings its
     * card back; source 4080 stores the keyword again through saveOrUpdateSearchHistory.
     */
    private void onHistoryClick(Goods_Search_History history) {
        Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
        hotWord.setAct(1);
        hotWord.setName(history.getKeyword());
        hotWord.setDescribe(history.getKeyword());
        hotWord.setRank_id(history.getRank_id());
        hotWord.setRank_type(history.getRank_type());
        setCurrentHotWord(hotWord);
        loadPage(4080);
    }

    /**
     * Searches the clicked rank word with its id and rank word type, which requestSearchResult
     * sends as card id and card type.
     */
    private void onRankClick(ResponseSearchRank.DataBean data) {

        Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
        hotWord.setAct(1);
        hotWord.setName(data.getWord());
        hotWord.setDescribe(data.getWord());
        hotWord.setRank_id(data.getId());
        hotWord.setRank_type(data.getRankWordType());
        setCurrentHotWord(hotWord);
        loadPage(4080);
    }

    /**
     * 键盘搜索键监听
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        // Handles the IME search action or an Enter key. A null event, as sent for the IME action,
        // counts as key-up; with a key event only ACTION_UP searches, so the down and up of one
        // Enter run a single search. Both are reported handled so the editor takes no further
        // action.
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            boolean handled = false;

            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                switch (event == null ? KeyEvent.ACTION_UP : event.getAction()) {
                    case KeyEvent.ACTION_UP:
                        doSearch();
                        break;
                    default:
                        break;
                }

                handled = true;
            }

            return handled;
        }
    };

    /**
     * 输入变化时加载联想词
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Fires for every change, including the setText calls made by switchSearchState, so
        // programmatic changes also request suggestions.
        @Override
        public void afterTextChanged(Editable s) {
            // 联想词、实时搜索
            loadAssociateWords();
        }
    };

    /**
     * 初始化联想词数据
     */
    private void loadAssociateWords() {

        // Hides the suggestion list and rewinds it to the top, then requests suggestions for the
        // trimmed input. A non-empty response shows the list and the input content and hands the
        // words to the adapter with the keyword; an empty response or an error keeps the list
        // hidden and the input content visible.
        view.getAssociateList().smoothScrollToPosition(0);
        view.getAssociateLayout().setVisibility(View.GONE);
        //获取搜索关键字
        associateKeyword = "";
        associateKeyword = associateKeyword + view.getSearchEdit().getText().toString();
        associateKeyword = associateKeyword.trim();

        if (associateKeyword == null || associateKeyword.equals("null")) {
            return;
        }

        updateSearchMode(false);

        Map<String, String> params = new HashMap<>();
        params.put("r", "list/associate-words");
        params.put("kw", associateKeyword);

        ApiClient.create2("http://mapi.guide.example/").getSearchRelative(RequestParams.build(params, activity))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<ResponseSearchWordRelative>() {
                @Override
                public void accept(ResponseSearchWordRelative responseSearchWordRelative) throws Exception {

                    if (responseSearchWordRelative != null) {
                        if (responseSearchWordRelative.getData().size() > 0) {

                            view.getAssociateLayout().setVisibility(View.VISIBLE);
                            view.getInitContentLayout().setVisibility(View.VISIBLE);

                            view.getAssociateList().setOnScrollListener(new AbsListView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(AbsListView view, int scrollState) {

                                }

                                @Override
                                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                }
                            });

                            associateWords = responseSearchWordRelative.getData();
                            resultWordAdapter.setData(associateKeyword, associateWords);

                        } else {

                            if (view.getAssociateLayout() != null) {
                                view.getAssociateLayout().setVisibility(View.GONE);
                                view.getInitContentLayout().setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }
            }, new io.reactivex.functions.Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    if (view.getAssociateLayout() != null) {
                        view.getAssociateLayout().setVisibility(View.GONE);
                        view.getInitContentLayout().setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    /**
     * 联想词点击
     *
     * @param relative 联想词
     */
    private void onAssociateClick(GoodsSearchWordRelativeBean relative) {

        // Searches the clicked suggestion text as both name and describe; source 4080 records it
        // in history.
        Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
        hotWord.setName(relative.getVal());
        hotWord.setAct(1);
        hotWord.setDescribe(relative.getVal());
        setCurrentHotWord(hotWord);
        loadPage(4080);

    }

    /**
     * Puts the suggestion into the input and stays in the input state; the setText inside
     * switchSearchState fires the text watcher, so suggestions refresh for the new text without a
     * search.
     */
    private void onAssociateSelect(GoodsSearchWordRelativeBean relative) {

        Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
        hotWord.setName(relative.getVal());
        hotWord.setAct(1);
        hotWord.setDescribe(relative.getVal());
        currentHotWord = hotWord;
        switchSearchState(true, hotWord);

    }

    /**
     * Each search path sets its keyword through here, which shows it in the result bar; loadPage
     * later switches again with the same word.
     */
    private void setCurrentHotWord(Goods_Search_Hot_New hotWord) {

        currentHotWord = hotWord;
        switchSearchState(false, hotWord);

    }

    /**
     * 搜索关键词
     *
     * @param hotWord 关键词
     */
    public void searchWith(Goods_Search_Hot_New hotWord) {

        // An empty name reopens the input with focus instead of searching; otherwise the keyboard
        // is scheduled with mode 0 and the first page loads with source 4080, which records
        // history.
        String desc = hotWord.getDescribe();
        String title = hotWord.getName();
        if (title == null || title.equals("")) {
            switchSearchState(true, hotWord);

            view.getSearchEdit().requestFocus();
            updateSearchMode(true);
        } else {

            KeyboardUtil.scheduleKeyboard(view.getSearchEdit(), 0);
            //加载搜索商品列表
            loadPage(4080);

            updateSearchMode(false);
        }

    }

    /**
     * true opens the input: app-bar scrolling stops, the order bar and card are removed, the input
     * gets the title with the cursor at its end, the keyboard opens, history and suggestions
     * reload, and result and error layouts hide. false shows results: the counter is cleared, the
     * promotion entry hidden, and only for a non-empty title the result bar shows it while the
     * input panel becomes invisible.
     */
    public void switchSearchState(boolean showSearch, Goods_Search_Hot_New hotWord) {

        updateSearchMode(false);

        String title = hotWord.getName();

        if (showSearch) {
            searchActive = true;
            setAppBarScroll(false);
            removeOrderBars();
            removeResultCard();
            view.getResultWordLayout().setVisibility(View.GONE);
            view.getSearchEdit().requestFocus();
            view.getSearchEdit().setFocusable(true);
            view.getSearchEdit().requestFocusFromTouch();
            if (title != null && title.length() > 0) {

                String mInputText = "";
                mInputText = mInputText + title;
                view.getSearchEdit().setText(mInputText);
                String text = view.getSearchEdit().getText().toString();
                view.getSearchEdit().setSelection(text.length());
            } else {

                view.getSearchEdit().setText("");
            }
            // 开启键盘
            KeyboardUtil.scheduleKeyboard(view.getSearchEdit(), 1);
            view.getSearchButton().setVisibility(View.VISIBLE);
            view.getLayoutSwitchLayout().setVisibility(View.GONE);

            view.getInitLayout().setVisibility(View.VISIBLE);
            showHistory(-1);

            //开始搜索的时候重置默认搜索排序
            loadAssociateWords();
            // Resetting on every return to the input makes the next query start with server
            // paging, the default order, no coupon or activity filter and no module rows from the
            // previous query.
            sortType = "average";
            haveCoupon = false;
            pagingType = 1;
            filterCoupon = 0;
            filterActivityInfo = new FilterItem();
            resultCard = new SearchResultCardBean();
            cardHeight = 0;
            brandEntrance = new SearchResultBrandBean();
            filterActivityValue = 0;
            filterActivityFlag = 0;
            filterActivityName = "";
            filterWords = new ResponseSearchFilterWords.DataBean();
            filterItemCount = 0;
            brandItemCount = 0;
            wordsItemCount = 0;
            recommendItemCount = 0;

            view.getResultLayout().setVisibility(View.GONE);
            view.getErrorLayout().setVisibility(View.GONE);
            updateResultCount(0);
            hideCouponEntry();
        } else {

            updateResultCount(0);
            hideCouponEntry();
            searchActive = false;

            if (title != null && !title.equals("")) {
                setAppBarScroll(false);
                view.getSearchEdit().clearFocus();
                view.getSearchEdit().setText(title);
                view.getResultWordLayout().setVisibility(View.VISIBLE);
                view.getResultWordText().setText(title);
                view.getInitLayout().setVisibility(View.INVISIBLE);
                KeyboardUtil.scheduleKeyboard(view.getSearchEdit(), 0);
            }

        }
    }

    /**
     * 加载结果页面
     */
    @Override
    public void loadPage(int pageFrom) {

        // Runs a search for currentHotWord. Sources 4080 and 4086 also store the keyword with its
        // rank data in history. In local mode (pagingType 0) only 4086 and 4087 fetch again, 4086
        // also removing the order bar and card; other sources stop refreshing and set load state 3
        // without a request. In server mode 4081 hides the skeleton instead of showing it, and
        // 4081, 4082, 4083 and 4087 keep the order bar and card attached.
        StatEvents.trackSearch(context, currentHotWord.getDescribe());
        // Recommended goods from an earlier empty search are cleared so they cannot reach the rows
        // built for this query.
        snapUpGoods = new ArrayList<>();
        //此处记录搜索历史
        if (pageFrom == 4080 || pageFrom == 4086) {
            Goods_Search_History history = new Goods_Search_History();
            history.setKeyword(currentHotWord.getDescribe());
            history.setRank_id(currentHotWord.getRank_id());
            history.setRank_type(currentHotWord.getRank_type());
            searchHistoryDao.saveOrUpdateSearchHistory(history);
        }
        if (view.getResultLayout() != null) {
            view.getResultLayout().setVisibility(View.VISIBLE);
            view.getErrorLayout().setVisibility(View.GONE);
            // Switching to the result display here also clears the scroll counter and hides the
            // promotion entry until the new goods arrive.
            switchSearchState(false, currentHotWord);
        }

        LogUtil.debug("GoodsSearchNewAcPresenter-setResultData--pagingType->" + pagingType);
        if (pagingType == 0) {
            if (pageFrom == 4086) {
                removeOrderBars();
                removeResultCard();
                pagingType = 0;
                showSkeleton();
                wordsItemCount = 0;
                filterItemCount = 0;
                filterActivityInfo = new FilterItem();
                brandEntrance = new SearchResultBrandBean();
                resultCard = new SearchResultCardBean();
                cardHeight = 0;
                filterWords = new ResponseSearchFilterWords.DataBean();
                requestSearchResult(pageFrom);
                loadFilterWords();
            } else if (pageFrom == 4087) {
                pagingType = 0;
                showSkeleton();
                wordsItemCount = 0;
                filterItemCount = 0;
                filterActivityInfo = new FilterItem();
                resultCard = new SearchResultCardBean();
                cardHeight = 0;
                brandEntrance = new SearchResultBrandBean();
                filterWords = new ResponseSearchFilterWords.DataBean();
                requestSearchResult(pageFrom);
                loadFilterWords();
            } else {
                stopRefreshing();
                setAdapterState(3);
            }
        } else {
            if (pageFrom == 4081) {
                hideSkeleton();
            } else {
                pagingType = 1;
                showSkeleton();
            }
            if (pageFrom != 4082 && pageFrom != 4083 && pageFrom != 4081 && pageFrom != 4087) {
                removeOrderBars();
                removeResultCard();
            }
            // Module state is cleared before the request so the new first-page response, not the
            // previous query, decides which module rows appear.
            filterItemCount = 0;
            wordsItemCount = 0;
            filterActivityInfo = new FilterItem();
            resultCard = new SearchResultCardBean();
            cardHeight = 0;
            brandEntrance = new SearchResultBrandBean();
            filterWords = new ResponseSearchFilterWords.DataBean();
            requestSearchResult(pageFrom);
            loadFilterWords();

        }

    }

    /**
     * 请求搜索结果
     */
    private void requestSearchResult(int pageFrom) {

        // Marks the goods key loading and requests page 1 with the keyword, sort, activity filter
        // and optional card id and type. With goods, the card is re-added and, except for the
        // keep-bar sources, a fresh order bar; with no goods or no data, brand and coupon tab are
        // dropped, paging returns to 1 and recommended goods are requested. Every outcome ends by
        // marking the goods key done.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = LOAD_GOODS_KEY;
        messageHandler.sendMessage(msg);

        currentPage = 1;

        cacheId = "";

        goodsList = new ArrayList<>();
        String keyWord = currentHotWord.getDescribe();
        String cardId = "";
        String cardType = "";
        int rankId = currentHotWord.getRank_id();
        // Example: rank id 37 with rank type 2 sends card_id "37" and card_type "2"; a rank id of
        // 0 sends both as empty strings.
        if (rankId != 0) {
            cardId = "" + rankId;
            cardType = "" + currentHotWord.getRank_type();
        }
        LogUtil.debug("GoodsSearchNewAcPresenter-setResultData--pagingType->" + pagingType);
        Map<String, String> params = new HashMap<>();

        params.put("r", "list/search-new");
        params.put("key_word", keyWord);
        params.put("page", "" + currentPage);
        params.put("sort", sortType);
        params.put("card_id", cardId);
        params.put("card_type", cardType);
        params.put("filter_activity", "" + filterActivityValue);
        LogUtil.debug("GoodsSearchNewAcPresenter-setResultData--filter_activity->" + filterActivityValue);

        ApiClient.create2("http://mapi.guide.example/").getSearchNew(RequestParams.build(params, activity))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.observers.DisposableObserver<ResponseSearchNewResult>() {
                @Override
                public void onNext(ResponseSearchNewResult response) {
                    onResult(response);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();

                    LogUtil.debug("GoodsSearchNewAcPresenter--getSearchGoodsResult--onError--->" + Log.getStackTraceString(e));
                    // On failure the order bar and card stay only for the sort-driven sources 4082
                    // and 4083; the error layout with its retry button appears and the adapter
                    // gets load state 19.
                    if (pageFrom != 4082 && pageFrom != 4083) {
                        removeOrderBars();
                        removeResultCard();
                    }
                    showBackToTop();

                    stopRefreshing();
                    setAdapterState(19);

                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = LOAD_GOODS_KEY;
                    messageHandler.sendMessage(msg);

                }

                public void onResult(ResponseSearchNewResult responseSearchNewResult) {

                    resultTotal = responseSearchNewResult.getTotal();

                    if (responseSearchNewResult.getStatus() == 0) {
                        ResponseSearchNewResult.SearchData searchData = responseSearchNewResult.getData();
                        if (searchData != null) {
                            cacheId = responseSearchNewResult.getCac_id();
                            pagingType = searchData.getType();
                            resultCard = searchData.getCard();
                            cardHeight = 0;
                            //是否展示品牌
                            brandEntrance = searchData.getBrand_entrance();
                            //是否展示筛选项
                            filterCoupon = searchData.getFilter_coupon();
                            //活动筛选模块使用显示
                            filterActivityFlag = searchData.getFilter_activity();
                            //活动筛选模块名称使用显示
                            filterActivityName = searchData.getFilter_activity_name();
                            filterActivityInfo = new FilterItem();
                            // Example: flag 1 with filterActivityValue 1 gives a checked filter
                            // row under the server's name, and value 0 an unchecked one; any flag
                            // other than 1 sets the row to null so it is left out.
                            if (filterActivityFlag == 1) {
                                filterActivityInfo.setName(filterActivityName);
                                if (filterActivityValue == 1) {
                                    filterActivityInfo.setChecked(true);
                                } else if (filterActivityValue == 0) {
                                    filterActivityInfo.setChecked(false);
                                }
                            } else {
                                filterActivityInfo = null;
                            }
                            goodsList = searchData.getList();

                            if (goodsList.size() > 0) {
                                showCouponEntry();
                                setAdapterState(3);
                                removeResultCard();
                                addResultCard();
                                if (pageFrom != 4082 && pageFrom != 4083 && pageFrom != 4081 && pageFrom != 4087) {
                                    removeOrderBars();
                                    addOrderByBar();
                                }
                            } else {

                                // Setting pagingType to 1 makes refreshResultList use
                                // buildResultItems, the builder that adds the promotion or
                                // recommendation row for empty results.
                                pagingType = 1;
                                brandEntrance = null;
                                filterCoupon = 0;
                                updateResultCount(0);
                                hideCouponEntry();
                                // loadSnapUpGoods queues its loading mark before the goods-done
                                // message below, so the refresh also waits for the recommended
                                // goods.
                                loadSnapUpGoods();
                                resultAdapter.setLoadState(19);
                            }
                        } else {

                            pagingType = 1;
                            brandEntrance = null;
                            filterCoupon = 0;
                            updateResultCount(0);
                            hideCouponEntry();
                            loadSnapUpGoods();
                            resultAdapter.setLoadState(19);
                        }
                    }
                    // Sent for every status, so once the other tracked requests finish the
                    // skeleton always gives way to a refresh.
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = LOAD_GOODS_KEY;
                    messageHandler.sendMessage(msg);

                }
            });

    }

    /**
     * 获取过滤词
     */
    private void loadFilterWords() {
        // Marks the filter-word key loading and requests words for the current keyword's describe.
        // Status 0 stores them; every outcome, success or error, marks the key done so the refresh
        // is not held up.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = LOAD_WORDS_FILTER_KEY;
        messageHandler.sendMessage(msg);
        String keyWord = currentHotWord.getDescribe();
        LogUtil.debug("GoodsSearchNewAcPresenter--getFilterWords-keyWord->" + keyWord);
        Map<String, String> params = new HashMap<>();
        params.put("r", "list/filter-words");
        params.put("kw", keyWord);

        ApiClient.create2("http://mapi.guide.example/").getSearchFilterWords(RequestParams.build(params, activity))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.observers.DisposableObserver<ResponseSearchFilterWords>() {
                @Override
                public void onNext(ResponseSearchFilterWords response) {
                    onResult(response);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = LOAD_WORDS_FILTER_KEY;
                    messageHandler.sendMessage(msg);
                    e.printStackTrace();
                }

                public void onResult(ResponseSearchFilterWords responseSearchWordRelative) {

                    if (responseSearchWordRelative.getStatus() == 0) {
                        filterWords = responseSearchWordRelative.getData();
                        LogUtil.debug("GoodsSearchNewAcPresenter--getFilterWords-wordsFilterBean--getWords.size->" + filterWords.getWords().size());
                    }

                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = LOAD_WORDS_FILTER_KEY;
                    messageHandler.sendMessage(msg);
                }
            });

    }

    /**
     * 限时爆款推荐商品
     */
    public void loadSnapUpGoods() {

        // Runs only without a promotion, since buildResultItems prefers the promotion row. It
        // requests up to 100 snap-up goods for currentPage, which requestSearchResult has just set
        // to 1. The done message is queued before snapUpGoods is assigned, but both run on the
        // main thread, so the list is set before the handler can process that message.
        if (!hasPromotion) {

            Message msg = new Message();
            msg.what = 1;
            msg.obj = LOAD_GOODS_EMPTY_KEY;
            messageHandler.sendMessage(msg);

            Map<String, String> params = new HashMap<>();
            params.put("r", "home/snap-up-list");
            params.put("page", "" + currentPage);
            params.put("size", "100");

            ApiClient.create2("http://mapi.guide.example/").getSnapGoodsList(RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseGoods>() {
                    @Override
                    public void onNext(ResponseGoods response) {
                        onResult(response);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = LOAD_GOODS_EMPTY_KEY;
                        messageHandler.sendMessage(msg);
                        e.printStackTrace();
                    }

                    public void onResult(ResponseGoods response) {

                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = LOAD_GOODS_EMPTY_KEY;
                        messageHandler.sendMessage(msg);

                        if (response.getStatus() == 0) {
                            List<NormGoodsBean> tmp = new ArrayList<>();

                            tmp = response.getData();
                            // Example: 30 goods are shuffled and the first 8 kept; eight or fewer
                            // leave snapUpGoods empty, so no recommendation row appears.
                            if (tmp != null && tmp.size() > 8) {
                                Collections.shuffle(tmp);
                                snapUpGoods = tmp.subList(0, 8);
                            }

                        }
                    }
                });

        }

    }

    /**
     * 刷新搜索商品结果列表
     */
    private void refreshResultList() {

        // Runs once every tracked request has finished. It hides the skeleton, shows the layout
        // switch instead of the search button, lets the app bar scroll again and builds rows:
        // server paging builds the full module layout and sets the next page to 2, local mode
        // builds the current sort. Without an adapter it creates one with the callbacks of
        // setupResultAdapter; it then stops the refresh indicator and attaches scroll listeners.
        hideSkeleton();

        updateBackVisibility(true);
        setAppBarScroll(true);
        if (resultAdapter != null) {
            if (pagingType == 1) {
                currentPage = 2;
                resultItems = buildResultItems(filterActivityInfo, brandEntrance, filterWords, goodsList, promotionBean, snapUpGoods);
            } else {
                resultItems = buildSortedItems(sortType);
            }

            resultAdapter.setData(resultItems);
            view.getResultRecycler().scrollToPosition(0);

        } else {

            if (pagingType == 1) {
                currentPage = 2;
                resultItems = buildResultItems(filterActivityInfo, brandEntrance, filterWords, goodsList, promotionBean, snapUpGoods);
            } else {
                resultItems = buildSortedItems(sortType);
            }

            // These callbacks mirror setupResultAdapter, so a change to one set has to be repeated
            // in the other to keep both paths alike.
            resultAdapter = new RecSearchNewResultListAdapter(activity, resultItems, isGridMode);
            // 点击列表具体商品，跳转详情
            resultAdapter.setOnItemClickListener(new RecSearchNewResultListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    //列表点击事件监听
                    SearchResultGoodsBean resultGoodsBean = resultAdapter.getItem(position).getGoods();
                    if (resultGoodsBean != null) {
                        openGoodsDetail(resultGoodsBean);
                    }
                }
            });
            //活动过滤条件
            resultAdapter.setOnFilterCheckedListener(new RecSearchNewResultListAdapter.OnFilterCheckedListener() {
                @Override
                public void onFilterChecked(boolean isChecked) {
                    if (isChecked) {
                        filterActivityValue = 1;
                        loadPage(4087);
                    } else {
                        filterActivityValue = 0;
                        loadPage(4087);
                    }
                }
            });
            //品牌点击事件监听
            resultAdapter.setOnBrandClickListener(new RecSearchNewResultListAdapter.OnBrandClickListener() {
                @Override
                public void onBrandClick(SearchResultBrandBean brand) {
                    //品牌跳转
                    if (brand != null) {
                        openBrand(brand);
                    }
                }
            });
            //筛选词点击监听
            resultAdapter.setOnWordClickListener(new RecSearchNewResultListAdapter.OnWordClickListener() {
                @Override
                public void onWordClick(String tagName) {
                    Goods_Search_Hot_New resultHotWord = new Goods_Search_Hot_New();
                    resultHotWord.setName(currentHotWord.getName() + tagName);
                    resultHotWord.setAct(1);
                    resultHotWord.setDescribe(currentHotWord.getDescribe() + tagName);
                    setCurrentHotWord(resultHotWord);

                    loadPage(4086);
                }
            });
            view.getResultRecycler().setAdapter(resultAdapter);
        }

        stopRefreshing();
        //初始化滚动
        bindScrollListeners();

    }

    /**
     * 生产搜索结果列表项目（无排序功能）
     */
    private List<SearchGoodsItem> buildResultItems(FilterItem filterInfo, SearchResultBrandBean brandEntrance,
        ResponseSearchFilterWords.DataBean wordsFilterBean,
        List<SearchResultGoodsBean> resultGoodsList, SearchPromotionBean promotionBean,
        List<NormGoodsBean> snapUpGoods) {

        // Row order is activity filter (1001), brand (1002), then goods (1004). With at least 14
        // goods and some filter words, a words module (1003) sits after the 14th goods row.
        // Without goods there is one promotion row (1006) when hasPromotion, else a recommendation
        // row (1005) when snap-up goods exist. Example: filter and brand present, 20 goods and
        // words give 2 + 14 + 1 + 6 = 23 rows.
        filterItemCount = 0;
        brandItemCount = 0;
        wordsItemCount = 0;
        recommendItemCount = 0;
        emptyItemCount = 0;
        List<SearchGoodsItem> searchGoodsItemList = new ArrayList<>();
        SearchGoodsItem resultItem = new SearchGoodsItem();
        //顺序 筛选 品牌 商品列表
        if (filterInfo != null) {
            resultItem = new SearchGoodsItem();
            resultItem.setItemType(1001);
            resultItem.setFilterItem(filterInfo);
            searchGoodsItemList.add(resultItem);
            filterItemCount = 1;
        }
        if (brandEntrance != null) {
            resultItem = new SearchGoodsItem();
            resultItem.setItemType(1002);
            resultItem.setBrand(brandEntrance);
            searchGoodsItemList.add(resultItem);
            brandItemCount = 1;
        }

        List<ResponseSearchFilterWords.DataBean.WordsBean> words = new ArrayList<>();
        if (wordsFilterBean != null) {
            words = wordsFilterBean.getWords();
        }
        if (resultGoodsList != null && resultGoodsList.size() > 0) {
            // With 13 goods, or with no filter words, every goods row is added in order and no
            // words module appears.
            if (resultGoodsList.size() >= 14 && words != null && words.size() > 0) {
                List<SearchResultGoodsBean> cutGoodsList = resultGoodsList.subList(0, 14);
                List<SearchResultGoodsBean> cutGoodsLastList = resultGoodsList.subList(14, resultGoodsList.size());

                for (SearchResultGoodsBean searchResultGoodsBean : cutGoodsList) {
                    resultItem = new SearchGoodsItem();
                    resultItem.setItemType(1004);
                    resultItem.setGoods(searchResultGoodsBean);
                    searchGoodsItemList.add(resultItem);
                }

                resultItem = new SearchGoodsItem();
                SearchFilterModule filterModule = new SearchFilterModule();
                filterModule.setMode(wordsFilterBean.getMode());
                List<String> wordList = new ArrayList<>();
                for (ResponseSearchFilterWords.DataBean.WordsBean bean : words) {
                    wordList.add(bean.getVal());
                }
                filterModule.setWords(wordList);
                resultItem.setItemType(1003);
                resultItem.setFilterModule(filterModule);
                searchGoodsItemList.add(resultItem);
                wordsItemCount = 1;

                for (SearchResultGoodsBean searchResultGoodsBean : cutGoodsLastList) {
                    resultItem = new SearchGoodsItem();
                    resultItem.setItemType(1004);
                    resultItem.setGoods(searchResultGoodsBean);
                    searchGoodsItemList.add(resultItem);
                }

            } else {

                for (SearchResultGoodsBean searchResultGoodsBean : resultGoodsList) {
                    resultItem = new SearchGoodsItem();
                    resultItem.setItemType(1004);
                    resultItem.setGoods(searchResultGoodsBean);
                    searchGoodsItemList.add(resultItem);
                }
            }

        } else {
            if (hasPromotion) {
                resultItem = new SearchGoodsItem();
                resultItem.setItemType(1006);
                resultItem.setPromotion(promotionBean);
                searchGoodsItemList.add(resultItem);
                emptyItemCount = 1;
            } else if (snapUpGoods != null && snapUpGoods.size() > 0) {
                resultItem = new SearchGoodsItem();
                resultItem.setItemType(1005);
                SearchRecommendGoods searchGoodsItemRecommend = new SearchRecommendGoods();
                searchGoodsItemRecommend.setGoodsList(snapUpGoods);
                resultItem.setRecommend(searchGoodsItemRecommend);
                searchGoodsItemList.add(resultItem);
                recommendItemCount = 1;
            }
        }

        // Adds resultTotal, not the rows built. Example: resultTotal 500 with filter, brand and
        // words rows gives 503; a promotion row is not counted.
        totalItemCount = filterItemCount + brandItemCount + wordsItemCount + resultTotal + recommendItemCount;

        return searchGoodsItemList;
    }

    /**
     * true shows the layout switch instead of the search button, but only while results are shown;
     * false always brings the search button back.
     */
    private void updateBackVisibility(boolean showHotWordBack) {

        if (showHotWordBack) {

            if (!searchActive) {
                view.getSearchButton().setVisibility(View.GONE);
                view.getLayoutSwitchLayout().setVisibility(View.VISIBLE);
            }
        } else {
            view.getSearchButton().setVisibility(View.VISIBLE);
            view.getLayoutSwitchLayout().setVisibility(View.GONE);
        }

    }

    /**
     * With true the header's first child gets flags 3, AppBarLayout's scroll and
     * exit-until-collapsed flags, and the params are applied so the header collapses with the
     * list; with false the flags on the same params object are cleared.
     */
    private void setAppBarScroll(boolean reset) {

        View firstChild = view.getAppBarLayout().getChildAt(0);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) firstChild.getLayoutParams();

        if (reset) {
            layoutParams.setScrollFlags(3);
            firstChild.setLayoutParams(layoutParams);
        } else {
            layoutParams.setScrollFlags(0);
        }
    }

    /**
     * 添加排序栏
     */
    private void addOrderByBar() {
        addOrderBarView(view.getOrderBarContainer());
    }

    /**
     * 添加关键词卡片
     */
    private void addResultCard() {

        // Inflates a new card into the card container each time, so removeResultCard should run
        // first, as requestSearchResult does. The card starts fully opaque with the matching
        // white-icon theme, as for a fully expanded app bar.
        if (resultCard != null) {
            FrameLayout cardContainer = view.getCardContainer();
            resultCardView = activity.getLayoutInflater().inflate(R.layout.layout_search_modules_result_card, cardContainer, false);
            cardContainer.addView(resultCardView);

            resultCardView.setAlpha(1f);
            setStatusBarTheme(1f);
            bindResultCard();
        }

    }

    /**
     * The top padding equals the status bar height plus 45dp, so the card content starts below the
     * header bar that overlays it.
     */
    private void bindResultCard() {

        LinearLayout linearSearchNewCardBase = (LinearLayout) resultCardView.findViewById(R.id.linear_search_new_card_base);
        int leftPadding = 0;
        int topPadding = DisplayUtil.getStatusBarHeight() + DisplayUtil.dpToPx(45.0);
        int rightPadding = 0;
        int bottomPadding = DisplayUtil.dpToPx(12.0);
        linearSearchNewCardBase.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

        if (resultCard != null) {
            RelativeLayout rankWordBase = (RelativeLayout) resultCardView.findViewById(R.id.relative_search_card_rank_base);
            rankWordBase.setVisibility(View.GONE);

            int rankContainerWidth = 0;
            int sortNum = resultCard.getSortNum();

            // Only ranks 1 to 10 get a badge, printed with two digits so 7 shows as "07"; the
            // badge's 41dp is then taken from the keyword's width.
            if (sortNum > 0 && sortNum <= 10) {
                rankWordBase.setVisibility(View.VISIBLE);

                TextView tvRank = (TextView) resultCardView.findViewById(R.id.tv_search_card_rank_num);
                tvRank.setText(String.format("%02d", sortNum));

                rankContainerWidth = DisplayUtil.dpToPx(41.0);
            }

            TextView tvWord = (TextView) resultCardView.findViewById(R.id.tv_search_card_word);
            String keyWord = resultCard.getTheme();
            // Example at density 3 on a 1080 px screen with a badge: the base is 1080 − 123 − 72 =
            // 885 px, and the keyword's maximum width 885 − 120 = 765 px.
            int baseViewWidth = DisplayUtil.getScreenWidth() - rankContainerWidth - DisplayUtil.dpToPx(24.0);
            int wordViewMaxWidth = baseViewWidth - DisplayUtil.dpToPx(40.0);
            tvWord.setMaxWidth(wordViewMaxWidth);
            tvWord.setText("" + keyWord);

            LinearLayout linearSearchCardHotCountBase = (LinearLayout) resultCardView.findViewById(R.id.linear_search_card_hot_count_base);
            linearSearchCardHotCountBase.setVisibility(View.GONE);

            String hotCount = resultCard.getCount();
            if (!TextUtils.isEmpty(hotCount)) {

                linearSearchCardHotCountBase.setVisibility(View.VISIBLE);
                ImageView imgSearchCardHotTrend = (ImageView) resultCardView.findViewById(R.id.img_search_card_hot_trend);
                imgSearchCardHotTrend.setVisibility(View.GONE);
                // The trend icon shows only for hot type 1, and only when a hot count is present.
                if (resultCard.getHotType() == 1) {
                    imgSearchCardHotTrend.setVisibility(View.VISIBLE);
                }

                TextView tvHotCount = (TextView) resultCardView.findViewById(R.id.tv_search_card_hot_count);
                tvHotCount.setText("" + hotCount);
            }

            RelativeLayout relativeSearchCardDescBase = (RelativeLayout) resultCardView.findViewById(R.id.relative_search_card_desc_base);
            relativeSearchCardDescBase.setVisibility(View.GONE);

            // 描述词
            String descWord = resultCard.getDescWord();
            // The same description fills both the short text and the expandable text view.
            if (!TextUtils.isEmpty(descWord)) {
                relativeSearchCardDescBase.setVisibility(View.VISIBLE);
                TextView tvSearchCardShortDesc = (TextView) resultCardView.findViewById(R.id.tv_search_card_desc);
                tvSearchCardShortDesc.setText("" + descWord);

                ExpandableTextView exTvSearchCardHotDesc = (ExpandableTextView) resultCardView.findViewById(R.id.ex_tv_search_card_desc);
                exTvSearchCardHotDesc.setContent(descWord);
            }

            List<SearchResultCardBean.RankSearchWordSubCardBean> rankSubCardList = resultCard.getRankSearchWordSubRespVOS();
            BetterRecyclerView recSearchCardSublist = (BetterRecyclerView) resultCardView.findViewById(R.id.rec_search_card_sublist);
            recSearchCardSublist.setVisibility(View.GONE);

            if (rankSubCardList != null && rankSubCardList.size() > 0) {
                recSearchCardSublist.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                // Orientation 0 is horizontal, so the card's sub words scroll sideways.
                linearLayoutManager.setOrientation(0);
                recSearchCardSublist.setLayoutManager(linearLayoutManager);

                SpaceItemDecoration linearItemDecoration = new SpaceItemDecoration(context, 10102, 9);
                recSearchCardSublist.removeItemDecoration(linearItemDecoration);
                // The spacing decoration is added only while the list has no adapter, so an
                // already set-up list does not gain a second spacing.
                if (recSearchCardSublist.getAdapter() == null) {
                    recSearchCardSublist.addItemDecoration(linearItemDecoration);
                }

                final RecSearchCardSubAdapter subAdapter = new RecSearchCardSubAdapter(activity, rankSubCardList);
                subAdapter.setOnItemClickListener(new RecSearchCardSubAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        SearchResultCardBean.RankSearchWordSubCardBean rankSearchWordSubCardBean = subAdapter.getItem(position);
                        onCardSubWordClick(rankSearchWordSubCardBean);
                    }
                });
                recSearchCardSublist.setAdapter(subAdapter);
            }

            // The height is read after 100 ms so the card has been laid out; updateCardAlpha does
            // nothing until cardHeight is positive.
            linearSearchNewCardBase.postDelayed(new Runnable() {
                @Override
                public void run() {

                    cardHeight = linearSearchNewCardBase.getHeight();
                    LogUtil.debug("GoodsSearchNewAcPresenter--addCardView--cardTotalHeight-->" + cardHeight);
                }
            }, 100);

        }

    }

    /**
     * Searches one of the card's sub words with its own rank id and rank word type; source 4086
     * records it in history and, not being a keep-bar source, rebuilds the order bar and card.
     */
    private void onCardSubWordClick(SearchResultCardBean.RankSearchWordSubCardBean rankSearchWordSubCardBean) {

        if (rankSearchWordSubCardBean != null) {

            Goods_Search_Hot_New resultHotWord = new Goods_Search_Hot_New();
            resultHotWord.setAct(1);
            resultHotWord.setName(rankSearchWordSubCardBean.getWord());
            resultHotWord.setDescribe(rankSearchWordSubCardBean.getWord());
            resultHotWord.setRank_id(rankSearchWordSubCardBean.getId());
            resultHotWord.setRank_type(rankSearchWordSubCardBean.getRankWordType());
            setCurrentHotWord(resultHotWord);

            //移除排序栏及Card
            removeOrderBars();
            removeResultCard();

            //显示排序以及列表数据
            loadPage(4086);
        }
    }

    /**
     * 移除关键词卡片
     */
    private void removeResultCard() {

        // Switches back to the dark-icon theme before detaching, since the header no longer shows
        // the card. The view stays referenced, so a second call finds no parent and the
        // NullPointerException from removeView is swallowed.
        if (resultCardView != null) {
            ViewGroup cardContainer = (ViewGroup) resultCardView.getParent();
            try {
                setStatusBarTheme(0f);
                cardContainer.removeView(resultCardView);
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Inflates a new bar into the container. The coupon tab shows only when filterCoupon is 1 and
     * the bar starts on "average". Order changes go to setSortOrder; coupon toggles store
     * haveCoupon on the presenter and re-run the current sort.
     */
    private void addOrderBarView(FrameLayout barContainer) {

        orderByBarView = activity.getLayoutInflater().inflate(R.layout.layout_search_modules_bar_order_by, barContainer, false);
        barContainer.addView(orderByBarView);

        com.quamedex.shoppingguide.page.search.widget.SearchOrderByBarView orderByBar =
            (com.quamedex.shoppingguide.page.search.widget.SearchOrderByBarView) orderByBarView.findViewById(R.id.order_bar_search_new);
        if (filterCoupon == 1) {
            orderByBar.setFilterTabVisible(true);
        } else {
            orderByBar.setFilterTabVisible(false);
        }
        orderByBar.selectOrder(true, "average");
        orderByBar.resetOrder();

        orderByBar.setOrderChangedListener(new com.quamedex.shoppingguide.page.search.widget.SearchOrderByBarView.OnOrderChangedListener() {
            @Override
            public void onOrderChanged(String sortKey) {
                setSortOrder(sortKey);
            }
        });

        orderByBar.setFilterChangedListener(new com.quamedex.shoppingguide.page.search.widget.SearchOrderByBarView.OnFilterChangedListener() {
            @Override
            public void onFilterChanged(boolean haveCoupon) {

                GoodsSearchNewPresenter.this.haveCoupon = haveCoupon;
                //按当前排序重新生成列表
                setSortOrder(sortType);
            }
        });
    }

    /**
     * 设置搜索结果排序并滚动至顶部
     *
     * @param order 新的排序key
     */
    private void setSortOrder(String order) {

        // Scrolls to the top first. With server paging it reloads page 1 in the new order through
        // loadPage(4082), which keeps the order bar; in local mode it rebuilds the rows from
        // goodsList with the coupon filter applied.
        sortType = order;
        view.getResultRecycler().scrollToPosition(0);
        if (pagingType == 1) {
            loadPage(4082);
        } else {
            if (resultAdapter != null) {
                bindScrollListeners();
                view.getResultRecycler().scrollToPosition(0);
                List<SearchGoodsItem> result = buildSortedItems(order);
                resultAdapter.setData(result);
            }
        }
    }

    /**
     * Maps a sort key to a local ordering of goodsList and passes the result through the coupon
     * filter; "average" keeps server order, and an unknown key returns an empty list.
     */
    private List<SearchGoodsItem> buildSortedItems(String order) {
        List<SearchGoodsItem> resultItems = new ArrayList<>();

        switch (order) {
            case "average":
                resultItems = buildCouponItems(goodsList);
                break;
            case "sell":
                resultItems = buildCouponItems(sortBySell(goodsList));
                break;
            case "price":
                resultItems = buildCouponItems(sortByPrice(goodsList));
                break;
            case "price-down":
                resultItems = buildCouponItems(sortByPriceDesc(goodsList));
                break;
            default:
                break;
        }

        return resultItems;
    }

    /**
     * Sorts a copy in reverse order of sales then id: higher sales first, ties with the higher id
     * first. Example: (sales 50, id 3), (50, 9), (80, 1) become (80, 1), (50, 9), (50, 3). Null or
     * empty input returns a new empty list.
     */
    private List<SearchResultGoodsBean> sortBySell(List<SearchResultGoodsBean> originGoodsList) {

        sellSortedList = new ArrayList<>();
        if (originGoodsList != null && originGoodsList.size() > 0) {

            sellSortedList = new ArrayList<>(originGoodsList);
            Comparator comparatorBySell =
                Collections.reverseOrder(new Comparator<SearchResultGoodsBean>() {
                    @Override
                    public int compare(SearchResultGoodsBean lhs, SearchResultGoodsBean rhs) {
                        return compareGoods(lhs, rhs);
                    }

                    public int compareGoods(SearchResultGoodsBean lhs, SearchResultGoodsBean rhs) {
                        return lhs.getSell_num().compareTo(rhs.getSell_num()) == 0 ?
                            lhs.getId().compareTo(rhs.getId()) :
                            lhs.getSell_num().compareTo(rhs.getSell_num());
                    }
                });
            Collections.sort(sellSortedList, comparatorBySell);
        }

        return sellSortedList;
    }

    /**
     * Sorts a copy by ascending price, ties by lower id first. Example: (9.9, id 5), (9.9, id 2),
     * (5.0, id 8) become (5.0, 8), (9.9, 2), (9.9, 5).
     */
    private List<SearchResultGoodsBean> sortByPrice(List<SearchResultGoodsBean> originGoodsList) {

        priceSortedList = new ArrayList<>();
        if (originGoodsList != null && originGoodsList.size() > 0) {

            priceSortedList = new ArrayList<>(originGoodsList);
            Collections.sort(priceSortedList, new Comparator<SearchResultGoodsBean>() {
                @Override
                public int compare(SearchResultGoodsBean lhs, SearchResultGoodsBean rhs) {
                    return compareGoods(lhs, rhs);
                }

                public int compareGoods(SearchResultGoodsBean lhs, SearchResultGoodsBean rhs) {

                    return lhs.getPrice().compareTo(rhs.getPrice()) == 0 ?
                        lhs.getId().compareTo(rhs.getId()) :
                        lhs.getPrice().compareTo(rhs.getPrice());
                }
            });
        }

        return priceSortedList;
    }

    /**
     * The same price-then-id comparison reversed: highest price first, and on equal prices the
     * higher id first.
     */
    private List<SearchResultGoodsBean> sortByPriceDesc
        (List<SearchResultGoodsBean> originGoodsList) {

        priceDescSortedList = new ArrayList<>();
        if (originGoodsList != null && originGoodsList.size() > 0) {

            priceDescSortedList = new ArrayList<>(originGoodsList);
            Comparator comparatorByPrice =
                Collections.reverseOrder(new Comparator<SearchResultGoodsBean>() {
                    @Override
                    public int compare(SearchResultGoodsBean lhs, SearchResultGoodsBean rhs) {
                        return compareGoods(lhs, rhs);
                    }

                    public int compareGoods(SearchResultGoodsBean lhs, SearchResultGoodsBean rhs) {
                        return lhs.getPrice().compareTo(rhs.getPrice()) == 0 ?
                            lhs.getId().compareTo(rhs.getId()) :
                            lhs.getPrice().compareTo(rhs.getPrice());
                    }
                });

            Collections.sort(priceDescSortedList, comparatorByPrice);
        }

        return priceDescSortedList;
    }

    /**
     * Detaches the order bar and the secondary bar when each exists; the views stay referenced, so
     * a repeat call finds no parent and the exception is swallowed.
     */
    private void removeOrderBars() {

        if (orderByBarView != null) {
            ViewGroup barContainer = (ViewGroup) orderByBarView.getParent();
            try {
                barContainer.removeView(orderByBarView);
            } catch (Throwable e) {
            }
        }

        if (secondaryBarView != null) {
            ViewGroup barContainer = (ViewGroup) secondaryBarView.getParent();
            try {
                barContainer.removeView(secondaryBarView);
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Copies the goods, removes those with a zero coupon value when haveCoupon is set, and builds
     * the full row layout from the rest; totalItemCount then becomes the row count. Example: 20
     * goods, 5 without coupon, filter and brand rows and filter words give 2 + 14 + 1 + 1 = 18
     * rows. Empty input returns an empty list and leaves totalItemCount as it was.
     */
    private List<SearchGoodsItem> buildCouponItems(List<SearchResultGoodsBean> resultGoodsList) {

        List<SearchGoodsItem> resultItems = new ArrayList<>();
        if (resultGoodsList != null && resultGoodsList.size() > 0) {

            boolean couponFilterState = haveCoupon;
            LogUtil.debug("GoodsSearchNewAcPresenter-getCouponFilterList--haveCoupon->" + couponFilterState);
            couponFilteredList = new ArrayList<>(resultGoodsList);
            LogUtil.debug("GoodsSearchNewAcPresenter-getCouponFilterList--goodsSearchResultCouponFilter->" + couponFilteredList.size());
            if (couponFilterState) {
                Iterator<SearchResultGoodsBean> it = couponFilteredList.iterator();
                while (it.hasNext()) {
                    Double couponValue = it.next().getCoupon_value();
                    LogUtil.debug("GoodsSearchNewAcPresenter-getCouponFilterList--couponValue->" + couponValue);
                    if (couponValue == 0) {
                        LogUtil.debug("GoodsSearchNewAcPresenter-getCouponFilterList--couponValue->" + couponValue);
                        it.remove();
                    }
                }
            }
            LogUtil.debug("GoodsSearchNewAcPresenter-getCouponFilterList--goodsSearchResultCouponFilter->" + couponFilteredList.size());
            resultItems = buildResultItems(filterActivityInfo, brandEntrance, filterWords, couponFilteredList, promotionBean, snapUpGoods);
            totalItemCount = resultItems.size();
        }
        return resultItems;
    }

    /**
     * 滚动监听
     */
    public void bindScrollListeners() {

        // The app-bar listener added here does nothing. On the recycler, every scroll records the
        // last visible position and updates the counter; when scrolling stops (state 0, idle), a
        // single item sets load state 17, and reaching the last item loads more unless the state
        // is 0, 19 or 17.
        view.getAppBarLayout().addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            }
        });
        view.getResultRecycler().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                updateScrollHint(newState);
                if (newState == 0) {

                    // Example: with 40 items and the last visible position 39, 40 equals 39 + 1,
                    // so the end of the list has been reached.
                    firstVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                    if (gridLayoutManager.getItemCount() == 1) {

                        resultAdapter.setLoadState(17);
                    } else if (gridLayoutManager.getItemCount() == firstVisiblePosition + 1) {
                        if (resultAdapter.getLoadState() != 0 &&
                            resultAdapter.getLoadState() != 19 && resultAdapter.getLoadState() != 17) {
                            // Ending on state 0 makes later idle events skip loading until the
                            // response sets another state, so one page is requested at a time.
                            resultAdapter.setLoadState(1);
                            resultAdapter.setLoadState(0);
                            loadMoreResults();
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.debug("GoodsSearchNewAcPresenter-scrollRecycleView-onScrolled---dy->" + dy);
                firstVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                updateResultCount(firstVisiblePosition);
            }
        });

    }

    /**
     * Requests the next page only with server paging, sending currentPage and the type. A
     * non-empty page appends goods rows and advances the page and cache id; an empty one sets
     * state 11 or 17, and an error sets state 4. In local mode it sets state 17 without a request.
     */
    public void loadMoreResults() {
        if (pagingType == 1) {
            String keyWord = currentHotWord.getDescribe();
            String cardId = "";
            String cardType = "";
            int rankId = currentHotWord.getRank_id();
            if (rankId != 0) {
                cardId = "" + rankId;
                cardType = "" + currentHotWord.getRank_type();
            }
            Map<String, String> params = new HashMap<>();
            params.put("r", "list/search-new");
            params.put("key_word", keyWord);
            params.put("page", "" + currentPage);
            params.put("sort", sortType);
            params.put("type", "" + pagingType);
            params.put("filter_activity", "" + filterActivityValue);
            params.put("card_id", cardId);
            params.put("card_type", cardType);

            ApiClient.create2("http://mapi.guide.example/").getSearchNew(RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseSearchNewResult>() {
                    @Override
                    public void onNext(ResponseSearchNewResult responseRecResult) {
                        onResult(responseRecResult);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        resultAdapter.setLoadState(4);
                        LogUtil.debug("GoodsSearchNewAcPresenter-loadRecResultMore-call--HTTP_ERROR-->" + "异常");
                        e.printStackTrace();
                    }

                    public void onResult(ResponseSearchNewResult responseRecResult) {

                        if (responseRecResult.getData().getList().size() > 0) {
                            resultTotal = responseRecResult.getTotal();

                            resultAdapter.setLoadState(3);
                            moreGoodsList = responseRecResult.getData().getList();
                            List<SearchGoodsItem> searchGoodsItemList = buildMoreItems(moreGoodsList);
                            resultAdapter.addData(searchGoodsItemList);

                            currentPage = currentPage + 1;

                            cacheId = responseRecResult.getCac_id();

                        } else {
                            // Example: totalItemCount 503 with last visible position 60 gives
                            // state 11; a last visible position of 503 gives state 17.
                            if (firstVisiblePosition < totalItemCount) {
                                resultAdapter.setLoadState(11);
                            } else {
                                resultAdapter.setLoadState(17);
                            }
                        }

                    }
                });
        } else {
            resultAdapter.setLoadState(17);
        }

    }

    /**
     * 使用Handler处理异步加载的数据同步，保证数据加载的正确性
     */
    private Handler messageHandler = new Handler() {

        // Built with the no-argument Handler constructor, so it runs on the looper of the thread
        // that creates the presenter. Message 1 marks a key loading; message 0 marks it done and
        // sums all values, queueing 200 once the sum is 0; 200 refreshes the list. Example: goods
        // done while filter words still load gives a sum of 1, so nothing happens until the filter
        // words finish.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    String keyName0 = (String) msg.obj;
                    loadingKeys.put(keyName0, 0);

                    int endCode = 0;
                    for (Map.Entry<String, Integer> item : loadingKeys.entrySet()) {
                        endCode = endCode + item.getValue();
                        LogUtil.debug("GoodsSearchNewAcPresenter------loadHash-->" + "Key: " + item.getKey() + " " + "Value: " + item.getValue());

                    }
                    LogUtil.debug("GoodsSearchNewAcPresenter----loadHash-endCode->" + endCode);
                    //加载状态全为 0 时，则表示提交的数据加载完成
                    if (endCode == 0) {
                        messageHandler.sendEmptyMessage(200);

                    }

                    break;
                case 1:
                    String keyName1 = (String) msg.obj;
                    loadingKeys.put(keyName1, 1);

                    break;
                case 200:
                    //刷新页面数据
                    refreshResultList();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void clear() {
        // Drops pending load marks and any queued refresh from this handler so none of them runs
        // later; runnables posted on views are not affected.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Makes goods rows only, then recomputes totalItemCount from the module counts and the latest
     * resultTotal, leaving out the recommendation row.
     */
    private List<SearchGoodsItem> buildMoreItems(List<SearchResultGoodsBean> resultGoodsList) {
        List<SearchGoodsItem> searchGoodsItemList = new ArrayList<>();
        SearchGoodsItem resultItem = new SearchGoodsItem();

        if (resultGoodsList != null && resultGoodsList.size() > 0) {

            for (SearchResultGoodsBean searchResultGoodsBean : resultGoodsList) {
                resultItem = new SearchGoodsItem();
                resultItem.setItemType(1004);
                resultItem.setGoods(searchResultGoodsBean);
                searchGoodsItemList.add(resultItem);
            }
        }
        totalItemCount = filterItemCount + brandItemCount + wordsItemCount + resultTotal;

        return searchGoodsItemList;
    }

    /**
     * Numeric fields are turned into strings for the detail bean, and the page's eventRoute goes
     * along for statistics.
     */
    private void openGoodsDetail(SearchResultGoodsBean goodsClicked) {

        IntentGoodsDetailBean itemGoodsData = new IntentGoodsDetailBean();
        itemGoodsData.setId("" + goodsClicked.getId());
        itemGoodsData.setImage(goodsClicked.getImage());
        itemGoodsData.setFromType(20011);
        itemGoodsData.setGoodsName(goodsClicked.getTitle());
        itemGoodsData.setPrice("" + goodsClicked.getPrice());
        itemGoodsData.setCoupon_value("" + goodsClicked.getCoupon_value());
        itemGoodsData.setSell_num("" + goodsClicked.getSell_num());
        itemGoodsData.setOrigin(goodsClicked.getOrigin());
        LogUtil.debug("GoodsSearchNewAcPresenter---intentNextPage-goodsChannel--->" + goodsClicked.getOrigin());
        itemGoodsData.setEventRoute(eventRoute);
        IntentDetailUtils.openDetail(activity, itemGoodsData);
    }

    /**
     * Opens the brand through a jump of type 17 carrying the brand id and the page's route.
     */
    private void openBrand(SearchResultBrandBean brand) {

        JumpBean jumpTemp = new JumpBean();
        jumpTemp.setJump_type(17);
        jumpTemp.setJump_value(brand.getBrand_id());
        GlobalIntentUtil.openJump(activity, jumpTemp, eventRoute);
    }

    /**
     * 显示加载失败重试视图
     */
    public void showBackToTop() {

        // Shows the error layout and binds its retry button to loadPage(4080), which records the
        // keyword again and reloads page 1.
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
            view.getRetryButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadPage(4080);
                }
            });
        }
    }

    /**
     * 根据滚动状态切换回顶入口
     *
     * @param newState 滚动状态
     */
    public void updateScrollHint(int newState) {
        // Passes the live totalItemCount, so the back-to-top choice follows the latest page count.
        toggleBackTop(newState, totalItemCount, view.getBackToTopLayout(), view.getToTopLayout());
    }

    /**
     * 切换回到顶部与刷新入口的显示
     */
    private void toggleBackTop(int state, int total, final LinearLayout llContainersBackToTop,
        final LinearLayout llContainersRefreshPage) {

        // When scrolling stops (state 0) the refresh entry shows; while scrolling, more than 10
        // items show back-to-top, otherwise the refresh entry stays. Example: a total of 8 keeps
        // the refresh entry during a scroll. Nothing changes when either container is null.
        if (llContainersBackToTop != null && llContainersRefreshPage != null) {

            if (state == 0) {
                llContainersRefreshPage.setVisibility(View.VISIBLE);
                llContainersBackToTop.setVisibility(View.GONE);
            } else if (total > 10) {
                llContainersBackToTop.setVisibility(View.VISIBLE);
                llContainersRefreshPage.setVisibility(View.GONE);
            } else {
                llContainersRefreshPage.setVisibility(View.VISIBLE);
                llContainersBackToTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新滚动计数
     *
     * @param pos 当前位置
     */
    public void updateResultCount(int pos) {

        // Uses 10 as the threshold position before the counter appears, with totalItemCount passed
        // as text.
        updateCountBar(pos, totalItemCount + "", 10,
            view.getScrollCountLayout(),
            view.getScrollCountText(),
            view.getTotalCountText(),
            view.getToTopLayout(),
            view.getResultRecycler());
    }

    /***
     *  更新计数条
     * @param itemScrollPos item的位置
     * @param maxCountString 总数
     * @param maxCount 条数
     * @param countContainer 计数区域
     * @param tvScrollCount 当前计数
     * @param tvTotalCount 总体计数
     * @param llContainersToTop  回顶区域
     * @param rvItems 列表
     */
    private void updateCountBar(int itemScrollPos, String maxCountString, final int maxCount,
        final RelativeLayout countContainer,
        TextView tvScrollCount,
        TextView tvTotalCount,
        final LinearLayout llContainersToTop,
        final RecyclerView rvItems) {

        // Does nothing when any widget is null. Past position 10 the counter shows min(position,
        // total) over the total, e.g. position 25 with total 18 shows 18 of 18; at 10 or below it
        // hides. Tapping to-top stops the scroll, expands the app bar and jumps to the first row.
        if (countContainer == null || tvScrollCount == null || tvTotalCount == null || llContainersToTop == null || rvItems == null) {

        } else {
            int maxCountResutl = itemScrollPos;

            if (maxCountString != null) {
                // The caller converts an int to text, so parseInt always succeeds here.
                maxCountResutl = Math.min(itemScrollPos, Integer.parseInt(maxCountString));
            }

            if (itemScrollPos > maxCount) {
                countContainer.setVisibility(View.VISIBLE);
                tvTotalCount.setText(maxCountString);
                tvScrollCount.setText("" + maxCountResutl);

                llContainersToTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rvItems.stopScroll();
                        view.getAppBarLayout().setExpanded(true);
                        rvItems.scrollToPosition(0);
                    }
                });

            } else {
                countContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registered once in onRefresh: every offset is stored in the static field, passed to
     * setRefreshEnabled3 as expanded (0) or not, and used to fade the keyword card.
     */
    private void bindAppBarOffset() {
        view.getAppBarLayout().addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

                verticalOffset = offset;
                LogUtil.debug("GoodsSearchNewAcPresenter--verticalOffset->" + verticalOffset);
                if (verticalOffset >= 0) {

                    setRefreshEnabled3(true);
                } else {
                    setRefreshEnabled3(false);
                }

                updateCardAlpha(offset);
            }
        });
    }

    /**
     * Example at density 3 with a 72 px status bar: a 600 px card gives a range of 600 − 72 − 135
     * − 135 = 258; an offset of −129 gives alpha 1 − 0.5 = 0.5, below 0.6, so the dark-icon theme
     * applies.
     */
    private void updateCardAlpha(int offset) {

        if (cardHeight > 0) {
            int scrollRange = cardHeight - DisplayUtil.getStatusBarHeight() - DisplayUtil.dpToPx(45.0) - DisplayUtil.dpToPx(45.0);
            LogUtil.debug("GoodsSearchNewAcPresenter--cardHeight->" + scrollRange);
            float alphaThreshold = 1.0f - Math.max((Math.abs(offset) * 1.0f / scrollRange * 1.0f), 0f);
            LogUtil.debug("GoodsSearchNewAcPresenter--cardViewAlpha->" + alphaThreshold);
            setCardAlpha(alphaThreshold);

        }

    }

    /**
     * Fades the card and switches the header theme together, so icon colours follow the card's
     * visibility.
     */
    private void setCardAlpha(float alpha) {

        if (resultCardView != null) {
            resultCardView.setAlpha(alpha);
            setStatusBarTheme(alpha);
        }
    }

    /**
     * At alpha 0.6 or more the back icon and layout switch turn white and the status bar uses dark
     * mode; below that they turn black with light mode. The status bar mode changes only on API 23
     * and above.
     */
    private void setStatusBarTheme(float alpha) {

        if (alpha >= 0.6) {
            view.getBackIcon().setImageResource(R.drawable.icon_norm_back_white);
            view.getLayoutSwitch().setBackgroundResource(R.drawable.selector_toggle_goods_list_switch_white);
            if (Build.VERSION.SDK_INT >= 23) {
                com.jaeger.library.StatusBarUtil.setDarkMode(activity);
            }

        } else {

            view.getBackIcon().setImageResource(R.drawable.icon_norm_back_black);
            view.getLayoutSwitch().setBackgroundResource(R.drawable.selector_toggle_goods_list_switch);
            if (Build.VERSION.SDK_INT >= 23) {
                com.jaeger.library.StatusBarUtil.setLightMode(activity);
            }

        }

    }

    //---------------------------------------------刷新控件状态控制---------------------------------------------

    private void setRefreshEnabled3(boolean enableRefresh) {

        if (view.getRefreshLayout() != null) {
            view.getRefreshLayout().setRefreshEnabled(false);
        }

    }

    /**
     * 关闭刷新
     */
    private void stopRefreshing() {

        if (view.getRefreshLayout() != null) {
            view.getRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * 设置刷新数据组件状态
     */
    private void setAdapterState(int state) {
        // Skips the call when no adapter exists yet.
        if (resultAdapter != null) {
            resultAdapter.setLoadState(state);
        }
    }

    //---------------------------------------------骨架加载---------------------------------------------
    private void showSkeleton() {
        // Hides any skeleton first so only one is bound; the skeleton layout follows the current
        // grid or list mode and shimmer is off. refreshResultList hides it when the data arrives.
        hideSkeleton();

        if (isGridMode) {
            skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(view.getSkeletonLayout())
                .load(R.layout.view_layout_skeleton_search_gird)
                .shimmer(false)
                .show();
        } else {

            skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(view.getSkeletonLayout())
                .load(R.layout.view_layout_skeleton_search_linear)
                .shimmer(false)
                .show();
        }
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * 结果页入口显示
     */
    private void showCouponEntry() {
        // Shows the promotion entry only when hasPromotion, binding its click to the promotion's
        // jump; otherwise the entry is hidden.
        if (view.getPromotionEntry() != null) {
            if (hasPromotion) {
                view.getPromotionEntry().setVisibility(View.VISIBLE);
                view.getPromotionEntry().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //帮你淘入口
                        if (promotionBean != null) {

                            GlobalIntentUtil.openJumpFromBean(promotionBean.getJump(), "", activity);
                        }
                    }
                });
            } else {
                view.getPromotionEntry().setVisibility(View.GONE);
            }
        }
    }

    private void hideCouponEntry() {
        if (view.getPromotionEntry() != null) {
            view.getPromotionEntry().setVisibility(View.GONE);
        }
    }
}
