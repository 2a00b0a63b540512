/*
 * Loads the signed-in user's favorite goods and shows them in a two-column grid. Valid, invalid
 * and recommended goods are flattened into one list of CollectItem rows, and the screen switches
 * between a browse mode and a multi-select manage mode used for deleting. onRefresh must run
 * first, because it creates the layout manager that the span lookup and the type-70001 reload both
 * use. onItemClick then fetches data, buildItems turns it into rows, and the adapter is created
 * once and reused after that. Selection lives in mutable fields shared by many click listeners.
 * Each row's count flag marks manage mode, its position flag marks selection, and selectedCount
 * and selectedInvalidCount keep running tallies. A delete first records remainingItems and asks
 * for confirmation; deleteCollects rebuilds the lists from it only after the server reports
 * success.
 */
package com.quamedex.shoppingguide.page.favorite.callback;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.favorite.CollectGoodsView;
import com.quamedex.shoppingguide.page.favorite.adapter.RecCollectListAdapter;
import com.quamedex.shoppingguide.page.favorite.bean.CollectBean;
import com.quamedex.shoppingguide.page.favorite.bean.ResponseCollectList;
import com.quamedex.shoppingguide.page.favorite.model.CollectItem;
import com.quamedex.shoppingguide.page.footprint.SameGoodsListActivity;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.CollectModuleSpaceItemDecoration;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description :收藏分页
 */

public class CollectGoodsListPresenter implements ItemCallback {
  /**
   * The view supplies every widget touched here. The activity is taken from it in the constructor,
   * and the application context is used for resources and the login check.
   */
  private CollectGoodsView view;
  private Context context;
  private Activity activity;
  private GridLayoutManager layoutManager;
  private RecCollectListAdapter adapter;
  /**
   * The three goods lists are replaced wholesale by the server lists on each successful load; only
   * recommendGoods is null-checked before use.
   */
  private List<NormGoodsBean> validGoods = new ArrayList<>();
  private List<NormGoodsBean> invalidGoods = new ArrayList<>();
  private List<NormGoodsBean> recommendGoods = new ArrayList<>();
  /**
   * items is the row list last handed to the adapter. Tap positions index straight into it through
   * items.set, so it must stay in the same order as the adapter's contents.
   */
  private List<CollectItem> items = new ArrayList<>();
  /**
   * validItems and invalidItems hold only favorite rows. allItems holds both kinds, in
   * valid-then-invalid order, and supplies the totals used by the bottom bar and the select-all
   * checks.
   */
  private List<CollectItem> validItems = new ArrayList<>();
  private List<CollectItem> invalidItems = new ArrayList<>();
  private List<CollectItem> allItems = new ArrayList<>();
  /**
   * invalidCount is written only by updateBottomBar while manage mode is on.
   */
  private int invalidCount;
  /**
   * selectedCount counts selected favorite rows of either kind, while selectedInvalidCount counts
   * only the invalid ones. Tapping rows one by one keeps selectedInvalidCount no larger than
   * selectedCount.
   */
  private int selectedCount = 0;
  private int selectedInvalidCount = 0;
  /**
   * Both scroll callbacks fill this field from findLastVisibleItemPosition, so it holds the last
   * visible adapter position.
   */
  private int firstVisiblePosition;
  /**
   * Set back to 1 when a load starts and to 2 after a successful one.
   */
  private int page = 1;
  private boolean manageMode = false;
  /**
   * Holds the rows that stay after a pending delete. It is filled when the confirm dialog is built
   * and read by deleteCollects on success, so starting a second delete before the response arrives
   * overwrites it.
   */
  private List<CollectItem> remainingItems = new ArrayList<>();

  /**
   * The view must already return its Activity here, because the application context is taken from
   * it right away.
   */
  public CollectGoodsListPresenter(CollectGoodsView view) {
    this.view = view;
    activity = view.getActivity();
    context = activity.getApplicationContext();
  }

  @Override
  public void onRefresh() {
    // A new two-column grid is built on each call. The adapter's own setSpanCount values are a
    // separate state that loadMoreIfNeeded and the scroll listener read.
    layoutManager = new GridLayoutManager(activity, 2);
    view.getRecyclerView().setLayoutManager(layoutManager);
    layoutManager.setSmoothScrollbarEnabled(true);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        //view type 2 takes one of the two columns, everything else spans the full row
        if (adapter != null) {
          // View type 2 takes one of the two columns, so two such rows share a line. For example,
          // rows of types 1, 2, 2, 2 lay out as a full row, then a pair, then a single cell.
          switch (adapter.getItemViewType(position)) {
            case 2:
              return 1;
            default:
              return 2;
          }
        }
        // Before the first successful load creates the adapter, every position spans the full
        // width.
        return 2;
      }
    });
    // RecyclerView keeps every decoration it is given, so each onRefresh call stacks one more
    // spacing decoration on the same list.
    view.getRecyclerView().addItemDecoration(new CollectModuleSpaceItemDecoration(context, 7));
    ((DefaultItemAnimator) view.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
  }

  /**
   * Entry point for loading the favorites. Logged-out users get the login overlay and no request
   * is sent. Logged-in users get a fresh first-page request whose callbacks run on the main
   * thread.
   */
  @Override
  public void onItemClick(int type) {
    if (AppConfigUtil.isLoggedIn(context)) {
      view.getNotLoginLayout().setVisibility(View.GONE);
      // Any type other than 70001 shows the full loading overlay. Type 70001 instead stops any
      // fling and jumps to the top without an overlay, which needs the layoutManager created by
      // onRefresh.
      if (type != 70001) {
        showLoading();
      } else {
        view.getRecyclerView().stopScroll();
        layoutManager.scrollToPosition(0);
        hideLoading();
      }
      page = 1;
      Map<String, String> map = new HashMap<>();
      // The route is chosen by the r query value, which RequestParams.buildQuery turns into the
      // request's query.
      map.put("r", "center/collection-list");
      // The network call runs on the io scheduler and its results come back on the Android main
      // thread, so both callbacks may touch views directly.
      ApiClient.create2("http://mapi.example/").getCollectList(RequestParams.buildQuery(map, activity)).subscribeOn(Schedulers.io()).
          observeOn(AndroidSchedulers.mainThread()).subscribe(
          new Consumer<ResponseCollectList>() {
            @Override
            public void accept(ResponseCollectList responseCollectList) {
              // A null response changes nothing, so the overlay and the refresh spinner stay as
              // they were.
              if (responseCollectList != null) {
                //success
                hideLoading();
                // Only status 0 is handled as success. Any other status just stops the swipe
                // spinner, and the overlay has already been hidden above.
                if (responseCollectList.getStatus() == 0) {
                  CollectBean data = responseCollectList.getData();
                  // The server lists replace the old ones. buildItems then rebuilds every row
                  // list, zeroes both selection counts and refreshes the bars. validGoods and
                  // invalidGoods must be non-null for that step.
                  validGoods = data.getValid();
                  invalidGoods = data.getInvalid();
                  recommendGoods = data.getRecommend();
                  buildItems();
                  view.getErrorReloadLayout().setVisibility(View.GONE);
                  // Later loads only swap the rows. On the first load buildItems ran while adapter
                  // was still null, so updateListCheckable could not attach listeners; the
                  // browse-mode listeners are attached below instead, matching manageMode's
                  // initial false.
                  if (adapter != null) {//其他直接赋值
                    adapter.setItems(items);
                  } else {
                    //首次加载
                    adapter = new RecCollectListAdapter(activity, items);
                    adapter.setItemClickListener(new RecCollectListAdapter.OnItemClickListener() {
                      @Override
                      public void onItemClick(View view, int position) {
                        // Title, empty and other rows without goods return null here, and tapping
                        // them does nothing.
                        NormGoodsBean normGoodsBean = adapter.getItem(position).getGoods();
                        if (normGoodsBean != null) {
                          // Only goods whose getOverdue() returns 1 open the detail page; any
                          // other value makes the tap do nothing.
                          if (normGoodsBean.getOverdue() == 1) {
                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                            intentGoodsDetailBean.setId(normGoodsBean.getId());
                            intentGoodsDetailBean.setImage(normGoodsBean.getImage());
                            intentGoodsDetailBean.setGoodsName(normGoodsBean.getTitle());
                            intentGoodsDetailBean.setPrice(normGoodsBean.getPrice());
                            intentGoodsDetailBean.setCoupon_value(normGoodsBean.getCoupon_value());
                            intentGoodsDetailBean.setFromType(20011);
                            // 跳转商品详情
                            IntentDetailUtils.openDetail(activity, intentGoodsDetailBean);
                          }
                        }
                      }
                    });
                    // The adapter decides which child view fires this listener. It opens the
                    // same-goods list for that row's goods.
                    adapter.setCheckListener(new RecCollectListAdapter.OnItemClickListener() {
                      @Override
                      public void onItemClick(View view, int position) {
                        NormGoodsBean normGoodsBean = adapter.getItem(position).getGoods();
                        if (normGoodsBean != null) {
                          openSameGoods(normGoodsBean);
                        }
                      }
                    });
                    // In browse mode a long press asks to delete that one favorite, through the
                    // confirm dialog in deleteCollect.
                    adapter.setLongClickListener(new RecCollectListAdapter.OnItemLongClickListener() {
                      @Override
                      public void onItemLongClick(View view, int position) {
                        NormGoodsBean normGoodsBean = adapter.getItem(position).getGoods();
                        if (normGoodsBean != null) {
                          deleteCollect(normGoodsBean);
                        }
                      }
                    });
                    view.getRecyclerView().setAdapter(adapter);
                  }
                  view.getSwipeLayout().setRefreshing(false);
                  // Setting the adapter's span state to 2 makes loadMoreIfNeeded a no-op until a
                  // failed reload sets 4.
                  adapter.setSpanCount(2);
                  // Each successful load adds one more scroll listener, and RecyclerView keeps
                  // them all.
                  setScrollListener();
                  // page is left at 2 once the first page is shown.
                  page = 2;
                } else {
                  //code != 0
                  view.getSwipeLayout().setRefreshing(false);
                }
              }
            }
          },
          new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
              // Failure path. If the adapter exists from an earlier success, the list is kept and
              // the adapter's span state becomes 4, which loadMoreIfNeeded later steps through 1
              // to 0. If there was never a success, the error page is shown and its retry uses
              // type 70002, which is not 70001, so the overlay appears again.
              if (view.getSwipeLayout() != null) {
                hideLoading();
                //异常处理，fail
                if (adapter != null) {
                  view.getSwipeLayout().setRefreshing(false);
                  adapter.setSpanCount(4);
                } else {
                  //首次加载异常
                  showLoadError();
                  view.getSwipeLayout().setRefreshing(false);
                }
              }
            }
          });
    } else {
      // Logged-out users see the login overlay instead of any request.
      showLoginView();
    }
  }

  //没有登录显示登录页面
  private void showLoginView() {
    // Manage mode is cleared first so no manage button or bottom bars stay visible behind the
    // overlay. Tapping the overlay only starts the login activity.
    resetManageState();
    view.getNotLoginLayout().setVisibility(View.VISIBLE);
    view.getNotLoginLayout().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Intent intent = new Intent(activity, UserLoginActivity.class);
        activity.startActivity(intent);
      }
    });
  }

  //打开同款
  private void openSameGoods(NormGoodsBean normGoodsBean) {
    // The goods id travels as the String extra intent_param.
    String goodsId = normGoodsBean.getId();
    Intent intent = new Intent(activity, SameGoodsListActivity.class);
    intent.putExtra("intent_param", goodsId);
    activity.startActivity(intent);
  }

  /**
   * Rebuilds the rows in a fixed order: valid rows, then invalid rows, or a single empty
   * placeholder when both lists are empty, then a title and the recommendations if there are any.
   * For example, 3 valid, 1 invalid and 2 recommended goods give 7 rows in items and 4 in
   * allItems. Favorite rows start unselected in browse state.
   */
  private void buildItems() {
    items = new ArrayList<>();
    validItems = new ArrayList<>();
    invalidItems = new ArrayList<>();
    allItems = new ArrayList<>();
    CollectItem item = new CollectItem();
    // Both lists are dereferenced here without a null check, unlike recommendGoods below.
    if (invalidGoods.size() + validGoods.size() > 0) {
      for (NormGoodsBean normGoodsBean : validGoods) {
        item = new CollectItem();
        item.setCount(0); //0=普通模式，1=管理模式
        item.setPosition(0); //0=未选中，1=选中
        item.setType("type_valid");
        item = bindGoods(item, normGoodsBean);
        items.add(item);
        validItems.add(item);
        allItems.add(item);
      }
      for (NormGoodsBean normGoodsBean : invalidGoods) {
        item = new CollectItem();
        item.setCount(0); //0=普通模式，1=管理模式
        item.setPosition(0); //0=未选中，1=选中
        item.setType("type_invalid");
        item = bindGoods(item, normGoodsBean);
        items.add(item);
        invalidItems.add(item);
        allItems.add(item);
      }
      // The manage button appears only when at least one favorite row exists.
      showManageButton();
    } else {
      // INVISIBLE hides the manage button but keeps the space it takes in the layout.
      view.getManageLayout().setVisibility(View.INVISIBLE);
      //添加空布局
      item = new CollectItem();
      item.setType("type_collect_empty");
      items.add(item);
    }
    // No title row is added when there are no recommendations.
    if (recommendGoods != null && recommendGoods.size() > 0) {
      //添加推荐标题
      item = new CollectItem();
      item.setType("type_recommend_title");
      items.add(item);
      for (NormGoodsBean normGoodsBean : recommendGoods) {
        item = new CollectItem();
        item.setType("type_recommend");
        item = bindGoods(item, normGoodsBean);
        items.add(item);
      }
    }
    // Every rebuilt row is unselected, so both counts go back to 0. updateListCheckable then
    // re-applies the current mode to the rows and the adapter. With counts at 0, both checks below
    // uncheck their boxes, because selectedCount > 0 fails.
    selectedCount = 0;
    selectedInvalidCount = 0;
    updateListCheckable();
    updateBottomBar();
    isAllSelected();
    isInvalidAllSelected();
  }

  /**
   * Attaches the goods to the same instance and returns it; no copy is made.
   */
  private CollectItem bindGoods(CollectItem collectItem, NormGoodsBean normGoodsBean) {
    collectItem.setGoods(normGoodsBean);
    return collectItem;
  }

  //显示顶部管理按钮
  private void showManageButton() {
    // Each call replaces the manage button's click listener. Leaving manage mode zeroes both
    // counts. Entering it leaves the counts as they are, while updateListCheckable clears every
    // row's selection flag.
    view.getManageLayout().setVisibility(View.VISIBLE);
    view.getManageLayout().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (manageMode) {
          manageMode = false;
          selectedCount = 0;
          selectedInvalidCount = 0;
          updateListCheckable();
          updateBottomBar();
          view.getManageText().setText("管理");
        } else {
          manageMode = true;
          updateListCheckable();
          updateBottomBar();
          view.getManageText().setText("完成");
        }
      }
    });
  }

  //更新收藏项是否支持多选
  private void updateListCheckable() {
    // Both branches set each row's count flag to the current mode and clear its selection,
    // including title, empty and recommend rows. They then swap the click and long-press listeners
    // and push a new list holding the same row objects. When adapter is null, nothing is attached
    // and items keeps its old list object.
    if (manageMode) {
      List<CollectItem> list = new ArrayList<>();
      for (CollectItem bean : items) {
        bean.setCount(1); //0=普通模式，1=管理模式
        bean.setPosition(0); //0=未选中，1=选中
        list.add(bean);
      }
      if (adapter != null) {
        LogUtil.debug("CollectGoodsListAcPresenter--setListCanCheck--onItemClick---manageAble->" + manageMode);
        adapter.setItemClickListener(new RecCollectListAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            CollectItem item = adapter.getItem(position);
            // Tapping a valid row toggles its flag and moves only selectedCount. For example, with
            // 2 already selected, tapping an unselected valid row makes it 3.
            if (item.getType().equals("type_valid")) {
              if (item.getPosition() == 0) {
                selectedCount = selectedCount + 1;
                item.setPosition(1);
              } else {
                selectedCount = selectedCount - 1;
                item.setPosition(0);
              }
              // The row is written back at the tapped position, so this relies on items matching
              // the adapter order.
              items.set(position, item);
              adapter.updateItems(items, position);
            } else if (item.getType().equals("type_invalid")) {
              if (item.getPosition() == 0) {
                selectedCount = selectedCount + 1;
                selectedInvalidCount = selectedInvalidCount + 1;
                item.setPosition(1);
              } else {
                selectedCount = selectedCount - 1;
                selectedInvalidCount = selectedInvalidCount - 1;
                item.setPosition(0);
              }
              items.set(position, item);
              adapter.updateItems(items, position);
            } else if (item.getType().equals("type_recommend")) {
              NormGoodsBean normGoodsBean = item.getGoods();
              if (normGoodsBean != null) {
                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                intentGoodsDetailBean.setId(normGoodsBean.getId());
                intentGoodsDetailBean.setImage(normGoodsBean.getImage());
                intentGoodsDetailBean.setGoodsName(normGoodsBean.getTitle());
                intentGoodsDetailBean.setPrice(normGoodsBean.getPrice());
                intentGoodsDetailBean.setCoupon_value(normGoodsBean.getCoupon_value());
                intentGoodsDetailBean.setFromType(20011);
                // 跳转商品详情
                IntentDetailUtils.openDetail(activity, intentGoodsDetailBean);
              }
            }
            // After every tap both bar checkboxes are recomputed. For example, with 3 valid and 1
            // invalid row, tapping all four gives selectedCount 4 and selectedInvalidCount 1, so
            // both boxes become checked.
            isInvalidAllSelected();
            isAllSelected();
          }
        });
        adapter.setLongClickListener(new RecCollectListAdapter.OnItemLongClickListener() {
          @Override
          public void onItemLongClick(View view, int position) {
            // In manage mode a long press only looks up the row and takes no action.
            adapter.getItem(position);
          }
        });
        items = list;
        adapter.setItems(items);
      }
    } else {
      // Browse mode clears every selection flag, so leaving manage mode drops whatever was
      // selected.
      List<CollectItem> list = new ArrayList<>();
      for (CollectItem bean : items) {
        bean.setCount(0); //0=普通模式，1=管理模式
        bean.setPosition(0); //0=未选中，1=选中
        list.add(bean);
      }
      if (adapter != null) {
        adapter.setItemClickListener(new RecCollectListAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            NormGoodsBean normGoodsBean = adapter.getItem(position).getGoods();
            if (normGoodsBean != null) {
              // Same overdue rule as the listener set on first load; this copy replaces it
              // whenever updateListCheckable runs with an adapter.
              if (normGoodsBean.getOverdue() == 1) {
                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                intentGoodsDetailBean.setId(normGoodsBean.getId());
                intentGoodsDetailBean.setImage(normGoodsBean.getImage());
                intentGoodsDetailBean.setGoodsName(normGoodsBean.getTitle());
                intentGoodsDetailBean.setPrice(normGoodsBean.getPrice());
                intentGoodsDetailBean.setCoupon_value(normGoodsBean.getCoupon_value());
                intentGoodsDetailBean.setFromType(20011);
                // 跳转商品详情
                IntentDetailUtils.openDetail(activity, intentGoodsDetailBean);
              }
            }
          }
        });
        adapter.setLongClickListener(new RecCollectListAdapter.OnItemLongClickListener() {
          @Override
          public void onItemLongClick(View view, int position) {
            NormGoodsBean normGoodsBean = adapter.getItem(position).getGoods();
            if (normGoodsBean != null) {
              deleteCollect(normGoodsBean);
            }
          }
        });
        items = list;
        adapter.setItems(list);
      }
    }
  }

  //底部显示
  private void updateBottomBar() {
    // The checkboxes themselves are made inert. Taps reach the surrounding layouts, whose
    // listeners flip the boxes by hand. Calling View.setOnClickListener on a layout makes it
    // clickable again, undoing the setClickable(false) above.
    view.getInvalidCheckBox().setEnabled(false);
    view.getAllCheckBox().setEnabled(false);
    view.getAllCheckBox().setClickable(false);
    view.getInvalidCheckBox().setClickable(false);
    view.getInvalidCheckboxLayout().setClickable(false);
    if (invalidItems.size() + validItems.size() > 0) {
      if (manageMode) {
        // Both boxes are cleared on every manage-mode refresh; buildItems re-derives them
        // afterwards through the two check methods.
        view.getInvalidCheckBox().setChecked(false);
        view.getAllCheckBox().setChecked(false);
        invalidCount = invalidItems.size();
        // The invalid bar is always visible in manage mode, but it is wired up only when at least
        // one invalid row exists. Otherwise it shows 0 and stays disabled.
        if (invalidCount > 0) {
          view.getInvalidBaseLayout().setVisibility(View.VISIBLE);
          view.getInvalidBaseLayout().setEnabled(true);
          view.getInvalidCheckBox().setEnabled(true);
          view.getInvalidNumText().setText(invalidCount + "");
          view.getInvalidCheckboxLayout().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              // The tap is routed on the box's current state. selectInvalid already sets the box
              // through isInvalidAllSelected, and the line after it sets the box again to the same
              // target.
              if (view.getInvalidCheckBox().isChecked()) {
                selectInvalid(false);
                view.getInvalidCheckBox().setChecked(false);
              } else {
                selectInvalid(true);
                view.getInvalidCheckBox().setChecked(true);
              }
            }
          });
        } else {
          view.getInvalidBaseLayout().setVisibility(View.VISIBLE);
          view.getInvalidCheckboxLayout().setClickable(false);
          view.getInvalidBaseLayout().setEnabled(false);
          view.getInvalidNumText().setText(invalidCount + "");
        }
        view.getAllBaseLayout().setVisibility(View.VISIBLE);
        // Shows the total number of favorite rows; for example, 3 valid and 1 invalid show 4.
        view.getAllNumText().setText((invalidItems.size() + validItems.size()) + "");
        // The color listeners are installed before any tap, so each later checkbox change recolors
        // its labels.
        setTopTextColor();
        setBottomTextColor();
        view.getAllCheckboxLayout().setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (view.getAllCheckBox().isChecked()) {
              selectAll(false);
              view.getAllCheckBox().setChecked(false);
            } else {
              selectAll(true);
              view.getAllCheckBox().setChecked(true);
            }
          }
        });
        // The delete button is wired only while manage mode is on.
        view.getDeleteLayout().setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            onDeleteClick();
          }
        });
      } else {
        view.getAllBaseLayout().setVisibility(View.GONE);
        view.getInvalidBaseLayout().setVisibility(View.GONE);
      }
    } else {
      // With no favorite rows left, the whole manage UI is reset and hidden.
      resetManageState();
    }
  }

  //重置管理状态
  private void resetManageState() {
    // Only the header button, the mode, the counts and the bars are reset; row flags and adapter
    // contents are left as they are.
    view.getManageLayout().setVisibility(View.INVISIBLE);
    manageMode = false;
    selectedCount = 0;
    selectedInvalidCount = 0;
    view.getManageText().setText("管理");
    view.getAllBaseLayout().setVisibility(View.GONE);
    view.getInvalidBaseLayout().setVisibility(View.GONE);
  }

  //判断是否全选了收藏项
  private boolean isAllSelected() {
    // The box is checked only when at least one favorite row is selected and the count reaches
    // allItems.size(). For example, 4 of 4 checks it, while 0 of 0 leaves it unchecked. Changing
    // the box also fires the color listener from setBottomTextColor.
    LogUtil.debug("CollectGoodsListAcPresenter-getAllSelected--selectedAllSize-->" + selectedCount);
    LogUtil.debug("CollectGoodsListAcPresenter-getAllSelected--collectAllList.size()-->" + allItems.size());
    if (selectedCount >= allItems.size() && selectedCount > 0) {
      view.getAllCheckBox().setChecked(true);
      return true;
    } else {
      view.getAllCheckBox().setChecked(false);
      return false;
    }
  }

  //全选，selected=true全选，selected=false取消全选
  private void selectAll(boolean selected) {
    // Rebuilds items from validItems and invalidItems, with every favorite row in manage state and
    // set to the requested selection. Recommendation rows are then appended. Unlike buildItems,
    // the recommendation title row is added even when recommendGoods is null or empty.
    items = new ArrayList<>();
    CollectItem item = new CollectItem();
    selectedInvalidCount = 0;
    selectedCount = 0;
    // Selecting all sets the counts straight from the list sizes. For example, 3 valid and 1
    // invalid give selectedCount 4 and selectedInvalidCount 1.
    if (getSelectableCount() > 0) {
      for (CollectItem bean : validItems) {
        bean.setType("type_valid");
        bean.setCount(1); //0=普通模式，1=管理模式
        if (selected) {
          bean.setPosition(1); //0=未选中，1=选中
        } else {
          bean.setPosition(0);
        }
        items.add(bean);
      }
      for (CollectItem bean : invalidItems) {
        bean.setType("type_invalid");
        bean.setCount(1); //0=普通模式，1=管理模式
        if (selected) {
          bean.setPosition(1); //0=未选中，1=选中
        } else {
          bean.setPosition(0);
        }
        items.add(bean);
      }
      if (selected) {
        selectedCount = getSelectableCount();
        selectedInvalidCount = invalidItems.size();
      } else {
        selectedCount = 0;
        selectedInvalidCount = 0;
      }
      isInvalidAllSelected();
      isAllSelected();
    } else {
      // With no favorite rows, the manage button is set to GONE here, where buildItems uses
      // INVISIBLE, and the empty placeholder is shown.
      view.getManageLayout().setVisibility(View.GONE);//无收藏不显示管理
      //添加空布局
      item = new CollectItem();
      item.setType("type_collect_empty");
      items.add(item);
    }
    //添加推荐标题
    item = new CollectItem();
    item.setType("type_recommend_title");
    items.add(item);
    if (recommendGoods != null) {
      for (NormGoodsBean normGoodsBean : recommendGoods) {
        item = new CollectItem();
        item.setType("type_recommend");
        item = bindGoods(item, normGoodsBean);
        items.add(item);
      }
    }
    if (adapter != null) {
      adapter.setItems(items);
    }
  }

  //判断是否全选了无效收藏项
  private boolean isInvalidAllSelected() {
    // Same rule as isAllSelected, but measured against invalidItems and selectedInvalidCount, and
    // it drives the invalid checkbox.
    LogUtil.debug("CollectGoodsListAcPresenter-getInvalidSelected--selectedInvalidSize-->"
        + selectedInvalidCount);
    if (selectedInvalidCount >= invalidItems.size() && selectedInvalidCount > 0) {
      view.getInvalidCheckBox().setChecked(true);
      return true;
    } else {
      view.getInvalidCheckBox().setChecked(false);
      return false;
    }
  }

  //选中无效收藏，selected=true选中全部无效收藏，selected=false取消选中
  private void selectInvalid(boolean selected) {
    // Makes the selection exactly the invalid rows: every valid row is unselected whatever it was
    // before. For example, with 2 valid rows selected and 1 invalid row, selectInvalid(true)
    // leaves selectedCount and selectedInvalidCount at 1. The all box is then checked only if
    // allItems holds a single row.
    items = new ArrayList<>();
    CollectItem item = new CollectItem();
    selectedInvalidCount = 0;
    selectedCount = 0;
    if (getSelectableCount() > 0) {
      for (CollectItem bean : validItems) {
        bean.setType("type_valid");
        bean.setCount(1); //0=普通模式，1=管理模式
        bean.setPosition(0); //0=未选中，1=选中
        items.add(bean);
      }
      for (CollectItem bean : invalidItems) {
        bean.setType("type_invalid");
        bean.setCount(1); //0=普通模式，1=管理模式
        if (selected) {
          bean.setPosition(1); //0=未选中，1=选中
        } else {
          bean.setPosition(0);
        }
        items.add(bean);
      }
      if (selected) {
        selectedInvalidCount = invalidItems.size();
        selectedCount = invalidItems.size();
      } else {
        selectedInvalidCount = 0;
        selectedCount = 0;
      }
      isInvalidAllSelected();
      isAllSelected();
    } else {
      view.getManageLayout().setVisibility(View.GONE);//无收藏不显示管理
      //添加空布局
      item = new CollectItem();
      item.setType("type_collect_empty");
      items.add(item);
    }
    //添加推荐标题
    item = new CollectItem();
    item.setType("type_recommend_title");
    items.add(item);
    if (recommendGoods != null) {
      for (NormGoodsBean normGoodsBean : recommendGoods) {
        item = new CollectItem();
        item.setType("type_recommend");
        item = bindGoods(item, normGoodsBean);
        items.add(item);
      }
    }
    if (adapter != null) {
      adapter.setItems(items);
    }
  }

  //无效收藏一栏的文字颜色
  private void setTopTextColor() {
    // Each updateBottomBar call in manage mode replaces this listener. A checked state gives the
    // four invalid-bar labels the title color, and an unchecked state gives them the tag color.
    view.getInvalidCheckBox()
        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
              view.getInvalidRemindText()
                  .setTextColor(context.getResources().getColor(R.color.color_big_title));
              view.getInvalidBracketLeft()
                  .setTextColor(context.getResources().getColor(R.color.color_big_title));
              view.getInvalidNumText()
                  .setTextColor(context.getResources().getColor(R.color.color_big_title));
              view.getInvalidBracketRight()
                  .setTextColor(context.getResources().getColor(R.color.color_big_title));
            } else {
              view.getInvalidRemindText()
                  .setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));
              view.getInvalidBracketLeft()
                  .setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));
              view.getInvalidNumText()
                  .setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));
              view.getInvalidBracketRight()
                  .setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));
            }
          }
        });
  }

  //取得可多选收藏个数
  private int getSelectableCount() {
    // Both lists start non-null and are only ever reassigned to new lists, so the fallback to 0 is
    // not reached by the code shown.
    if (validItems != null && invalidItems != null) {
      return validItems.size() + invalidItems.size();
    } else {
      return 0;
    }
  }

  //全选一栏的文字颜色
  private void setBottomTextColor() {
    // Mirrors setTopTextColor for the four labels of the select-all bar.
    view.getAllCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          view.getAllRemindText()
              .setTextColor(context.getResources().getColor(R.color.color_big_title));
          view.getAllBracketLeft()
              .setTextColor(context.getResources().getColor(R.color.color_big_title));
          view.getAllNumText()
              .setTextColor(context.getResources().getColor(R.color.color_big_title));
          view.getAllBracketRight()
              .setTextColor(context.getResources().getColor(R.color.color_big_title));
        } else {
          view.getAllRemindText()
              .setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));
          view.getAllBracketLeft()
              .setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));
          view.getAllNumText()
              .setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));
          view.getAllBracketRight()
              .setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));
        }
      }
    });
  }

  //删除收藏
  private void deleteCollects(String goodsIdListStr) {
    // Sends the route and the comma-joined ids as body parts. Only after status 0 are the lists
    // rebuilt from remainingItems, which already leaves out the deleted rows and still holds any
    // title, placeholder and recommend rows. Manage mode stays as it was, and updateBottomBar
    // refreshes the counts.
    LogUtil.debug("CollectGoodsListAcPresenter-setOnDeleteClick--goodsIdListStr-->" + goodsIdListStr);
    Map<String, Object> map = new HashMap<>();
    map.put("r", RequestParams.toBody("center/del-collection"));
    map.put("id", RequestParams.toBody(goodsIdListStr));
    ApiClient.create2("http://mapi.example/").userCenterApi(RequestParams.buildBody(map, activity)).subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).subscribe(
        new Consumer<ResponseUserCenter>() {
          @Override
          public void accept(ResponseUserCenter responseCollectDel) {
            if (responseCollectDel != null) {
              if (responseCollectDel.getStatus() == 0) {
                ToastUtils.show("删除成功");
                if (adapter != null) {
                  items = new ArrayList<>();
                  validItems = new ArrayList<>();
                  invalidItems = new ArrayList<>();
                  // allItems is rebuilt in the order the rows appear in remainingItems, not
                  // valid-first.
                  allItems = new ArrayList<>();
                  selectedCount = 0;
                  selectedInvalidCount = 0;
                  for (CollectItem bean : remainingItems) {
                    LogUtil.debug("CollectGoodsListAcPresenter--call-getItemType--->" + bean.getType());
                    // Only favorite rows are sorted into the typed lists; other rows reach items
                    // only through remainingItems.
                    if (bean.getType().equals("type_invalid")) {
                      invalidItems.add(bean);
                      allItems.add(bean);
                    }
                    if (bean.getType().equals("type_valid")) {
                      validItems.add(bean);
                      allItems.add(bean);
                    }
                  }
                  if (allItems.size() > 0) {
                    // items now shares the same list object as remainingItems.
                    items = remainingItems;
                  } else {
                    //添加空布局
                    CollectItem item = new CollectItem();
                    item.setType("type_collect_empty");
                    items.add(item);
                    for (CollectItem bean : remainingItems) {
                      items.add(bean);
                    }
                  }
                  adapter.setItems(items);
                  updateBottomBar();
                }
              } else {
                // For a non-zero status, the toast text is the msg field of the first object in
                // the data array, with a space added after it.
                ToastUtils.show((responseCollectDel.getData()).getAsJsonArray().get(0)
                    .getAsJsonObject()
                    .get("msg")
                    .getAsString()
                    + " ");
              }
            }
          }
        },
        new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            // On failure nothing is rebuilt, so the rows still on screen keep their selection.
            LogUtil.debug("GoodsDetailNewAcPresenter--HTTP_ERROR-->异常");
            ToastUtils.show("网络连接失败~");
            throwable.printStackTrace();
          }
        });
  }

  //多选删除收藏
  public void onDeleteClick() {
    // Splits items into the selected rows, whose goods ids are collected, and every other row,
    // which is kept in remainingItems for the rebuild after a successful delete.
    List<String> goodsIdList = new ArrayList<>();
    String goodsIdListStr = "";
    //收集不为删除的收藏项
    remainingItems = new ArrayList<>();
    for (CollectItem bean : items) {
      // Only rows flagged 1 count as selected, whatever their type.
      if (bean.getPosition() == 1) {
        NormGoodsBean normGoodsBean = bean.getGoods();
        if (normGoodsBean != null) {
          String goodsId = normGoodsBean.getId();
          String goodsTitle = normGoodsBean.getTitle();
          goodsIdList.add(goodsId);
        }
      } else {
        //把不为删除的收藏项加入remainingItems，重构items时用
        remainingItems.add(bean);
      }
    }
    //拼接删除的收藏项id
    if (goodsIdList != null) {
      if (goodsIdList.size() > 0) {
        // Each id is placed in front of the string built so far and followed by a comma. For
        // example, ids a, b, c become "c,b,a,".
        for (String goodsId : goodsIdList) {
          goodsIdListStr = goodsId + "," + goodsIdListStr;
        }
        final String goodsIdListStrFinal = goodsIdListStr;
        // No request is sent until the positive button is pressed; cancelling just dismisses the
        // dialog, and remainingItems still holds the computed rows.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("确定删除选中收藏？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            deleteCollects(goodsIdListStrFinal);
          }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
        LoadingDialog loadingDialog = builder.create();
        loadingDialog.show();
      } else {
        // Nothing was flagged, so only a toast is shown.
        ToastUtils.show("未选中任何条目~");
      }
    } else {
      ToastUtils.show("未选中任何条目~");
    }
  }

  //删除单条收藏
  public void deleteCollect(NormGoodsBean normGoodsBean) {
    // Looks the goods up by id among the favorite rows only. Every favorite row with that id is
    // queued for deletion, and every other row goes into remainingItems. If no row matches, no
    // dialog appears and nothing is sent. A single match with id x produces the string "x,".
    if (normGoodsBean != null) {
      List<String> goodsIdList = new ArrayList<>();
      String goodsIdListStr = "";
      //收集不为删除的收藏项
      remainingItems = new ArrayList<>();
      for (CollectItem bean : items) {
        if (bean.getType().equals("type_valid") || bean.getType().equals("type_invalid")) {
          NormGoodsBean normGoodsBeanTmp = bean.getGoods();
          if (normGoodsBeanTmp != null) {
            // getId() is called on every favorite row's goods, so each id must be non-null.
            if (normGoodsBeanTmp.getId().equals(normGoodsBean.getId())) {
              String goodsId = normGoodsBeanTmp.getId();
              String goodsTitle = normGoodsBeanTmp.getTitle();
              goodsIdList.add(goodsId);
            } else {
              //把不为删除的收藏项加入remainingItems，重构items时用
              remainingItems.add(bean);
            }
          }
        } else {
          //把不为删除的收藏项加入remainingItems，重构items时用
          remainingItems.add(bean);
        }
      }
      //拼接删除的收藏项id
      if (goodsIdList != null && goodsIdList.size() > 0) {
        for (String goodsId : goodsIdList) {
          goodsIdListStr = goodsId + "," + goodsIdListStr;
        }
        final String goodsIdListStrFinal = goodsIdListStr;
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("确定删除该条收藏？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            deleteCollects(goodsIdListStrFinal);
          }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
        LoadingDialog loadingDialog = builder.create();
        loadingDialog.show();
      }
    }
  }

  //加载更多
  public void loadMoreIfNeeded() {
    // Acts only when the adapter's span state is neither 0 nor 2, for example 4 after a failed
    // reload. It then steps the state to 1 and then to 0. adapter must already exist.
    if (adapter.getSpanCount() != 0
        && adapter.getSpanCount() != 2) {
      adapter.setSpanCount(1);
      adapter.setSpanCount(0);
    }
  }

  //异常页面
  public void showLoadError() {
    // The retry button reloads with type 70002, which is not 70001, so the full loading overlay
    // appears.
    view.getErrorReloadLayout().setVisibility(View.VISIBLE);
    view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onItemClick(70002);
      }
    });
  }

  /**
   * When scrolling stops (state 0, RecyclerView.SCROLL_STATE_IDLE), a one-item list resets the
   * adapter's span state to 2. Otherwise, if the last row is visible, loadMoreIfNeeded is called.
   * For example, with 7 items and position 6 visible, 6 + 1 == 7 triggers it.
   */
  public void setScrollListener() {
    //列表滚动事件
    view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        CollectGoodsListPresenter.this.onScrollStateChanged(newState);

        if (layoutManager != null && newState == 0) {
          firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
          if (layoutManager.getItemCount() == 1) {
            adapter.setSpanCount(2);
          } else if (firstVisiblePosition + 1 == layoutManager.getItemCount()) {
            loadMoreIfNeeded();
          }
        }
      }

      //在滚动过程中回调
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (layoutManager != null) {
          firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
        // Forwards the last visible position to the overridable hook on every scroll step.
        CollectGoodsListPresenter.this.onScrolled(firstVisiblePosition);
      }
    });
  }

  /**
   * Empty public hook that receives every scroll state change; a subclass may override it.
   */
  public void onScrollStateChanged(int newState) {

  }

  /**
   * Empty public hook that receives the last visible position on each scroll step.
   */
  public void onScrolled(int firstVisibleItem) {

  }

  /**
   * Shows the overlay with its loading message; onItemClick hides it again through hideLoading.
   */
  private void showLoading() {
    view.getLoadingMessageText().setText("正在加载...");
    view.getLoadingLayout().setVisibility(View.VISIBLE);
  }

  /**
   * Hides the overlay; the layout is only made GONE, not removed.
   */
  private void hideLoading() {
    view.getLoadingLayout().setVisibility(View.GONE);
  }
}
