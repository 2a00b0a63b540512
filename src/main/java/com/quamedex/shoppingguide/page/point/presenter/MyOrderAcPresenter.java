/*
 * Sets up an order page. It wires clicks on the page's layouts and builds either four or one
 * OrderTabBean tabs, depending on AppConfigUtil.isSwitchL. It then binds a MagicIndicator
 * navigator and a MyOrderFgAdapter to the page's ViewPager, both over that same list. In the
 * four-tab case it also requests a reminder text and, when text comes back, shows it in the
 * header. A click on the empty layout fetches an address and opens it in WebViewNativeActivity.
 * The constructor only captures the view, its activity and the application context; nothing is
 * wired until init() runs.
 */
package com.quamedex.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.point.MyOrderSearchActivity;
import com.quamedex.shoppingguide.page.point.PointTabViews;
import com.quamedex.shoppingguide.page.point.adapter.MyOrderFgAdapter;
import com.quamedex.shoppingguide.page.point.bean.OrderTabBean;
import com.quamedex.shoppingguide.page.point.bean.ResponseOrderRemind;
import com.quamedex.shoppingguide.page.web.WebViewNativeActivity;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_net.util.ResultObserver;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyOrderAcPresenter implements Initializable {

    /**
     * Supplies every layout, the indicator, the ViewPager and the fragment manager that this
     * presenter touches.
     */
    private PointTabViews pageView;
    /**
     * Built in setupTabs. The navigator adapter reads this field on each call, and the same list
     * is handed to MyOrderFgAdapter.
     */
    private List<OrderTabBean> tabs;
    /**
     * Pager adapter built from tabs; setupTabs installs it on the ViewPager.
     */
    private MyOrderFgAdapter tabAdapter;
    /**
     * Activity taken from the view, used to start other screens and to build request parameters.
     */
    private Activity activity;
    /**
     * Application context, used for the config switch, for creating the navigator and for looking
     * up colors.
     */
    private Context context;

    /**
     * Reads the view's activity at once, so the view must already return a non-null activity here
     * or getApplicationContext throws.
     */
    public MyOrderAcPresenter(PointTabViews pageView) {
        this.pageView = pageView;
        activity = pageView.getActivity();
        context = activity.getApplicationContext();
    }

    /**
     * Makes the back layout open the search screen, then binds the other clicks, then builds the
     * tabs and the pager.
     */
    @Override
    public void init() {
        pageView.getBackLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });
        bindTabClicks();
        setupTabs();
    }

    /**
     * Starts MyOrderSearchActivity from the captured activity with no extras.
     */
    private void openSearch() {
        Intent intent = new Intent(activity, MyOrderSearchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Binds two layout clicks and no tab views. The loading layout hides the net-error layout,
     * which loadOrderRemind may have shown, and the empty layout opens the FAQ page.
     */
    private void bindTabClicks() {
        pageView.getLoadingLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageView.getNetErrorLayout().setVisibility(View.GONE);
            }
        });
        pageView.getEmptyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFaq();
            }
        });
    }

    /**
     * Picks the tab set from the config switch and sets which header views are visible. It then
     * builds the navigator and the pager adapter from that one list.
     */
    private void setupTabs() {
        // Switch on: four labelled tabs with tab types 0, 2, 3 and 4, each with the point-order
        // flag set.
        if (AppConfigUtil.isSwitchL(context)) {
            tabs = new ArrayList<>();
            OrderTabBean tab = new OrderTabBean();
            tab.setTabName("全部");
            tab.setTabType(0);
            tab.setPointOrder(true);
            tabs.add(tab);

            // The variable is reused, but each bean is a new object, so the entries already added
            // keep their values.
            tab = new OrderTabBean();
            tab.setTabName("已付款");
            tab.setTabType(2);
            tab.setPointOrder(true);
            tabs.add(tab);

            tab = new OrderTabBean();
            tab.setTabName("已结算");
            tab.setTabType(3);
            tab.setPointOrder(true);
            tabs.add(tab);

            tab = new OrderTabBean();
            tab.setTabName("已失效");
            tab.setTabType(4);
            tab.setPointOrder(true);
            tabs.add(tab);

            // This is the only branch that shows the tab strip, the back layout and the empty
            // layout, and the only one that requests the reminder.
            pageView.getTabIndicator().setVisibility(View.VISIBLE);
            pageView.getBackLayout().setVisibility(View.VISIBLE);
            pageView.getTitleLayout().setVisibility(View.GONE);
            pageView.getEmptyLayout().setVisibility(View.VISIBLE);
            loadOrderRemind();
        } else {
            // Switch off: one tab with the point-order flag cleared and no tab type set here, so
            // it keeps whatever OrderTabBean starts with. The header layout states are the reverse
            // of the other branch.
            tabs = new ArrayList<>();
            OrderTabBean tab = new OrderTabBean();
            tab.setTabName("全部");
            tab.setPointOrder(false);
            tabs.add(tab);

            pageView.getTabIndicator().setVisibility(View.GONE);
            pageView.getBackLayout().setVisibility(View.GONE);
            pageView.getTitleLayout().setVisibility(View.VISIBLE);
            pageView.getEmptyLayout().setVisibility(View.GONE);
        }

        // Navigator.
        final CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(true);
        // getCount reads tabs, which both branches above assign, so the strip has one or four
        // titles.
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Colors come from the presenter's application context rather than the context
                // passed in. A title click moves the ViewPager to that position.
                final ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(MyOrderAcPresenter.this.context.getResources().getColor(R.color.color_9b9b));
                titleView.setSelectedColor(MyOrderAcPresenter.this.context.getResources().getColor(R.color.color_setting_logout));
                titleView.setText(tabs.get(position).getTabName());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageView.getViewPager().setCurrentItem(position);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Line indicator in the selected title color, 2dp tall with 1dp corners, converted
                // to pixels by DisplayUtil.dpToPx.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(MyOrderAcPresenter.this.context.getResources()
                        .getColor(R.color.color_setting_logout));
                indicator.setLineHeight(DisplayUtil.dpToPx(2.0));
                indicator.setRoundRadius(DisplayUtil.dpToPx(1.0));
                return indicator;
            }
        });
        // The navigator must be set before bind, so that page changes on the ViewPager move this
        // indicator.
        pageView.getTabIndicator().setNavigator(navigator);
        ViewPagerHelper.bind(pageView.getTabIndicator(), pageView.getViewPager());

        // Tab content.
        tabAdapter = new MyOrderFgAdapter(pageView.getPageFragmentManager(), tabs, "");
        // The pager gets an adapter over the same tabs list that the navigator counts, with an
        // empty string as its third argument.
        pageView.getViewPager().setAdapter(tabAdapter);
    }

    /**
     * Requests the reminder on an IO thread and handles it on the main thread. Errors and
     * completion are ignored, so a failed request leaves the header unchanged.
     */
    public void loadOrderRemind() {
        Map<String, String> paramMap = new HashMap<>();
        // Only the route key goes into the map; RequestParams.build turns it into the request
        // parameters using the activity.
        paramMap.put("r", "order/warn");
        ApiClient.create2("https://mapi.shopguide.example/").getOrderRemind(RequestParams.build(paramMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseOrderRemind>() {
                    @Override
                    public void onNext(ResponseOrderRemind responseOrderRemind) {
                        handleOrderRemind(responseOrderRemind);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Acts only on code 0 with non-empty data: the net-error layout becomes
                    // visible and the title text view shows the data. For example, code 0 with
                    // empty data changes nothing.
                    public void handleOrderRemind(ResponseOrderRemind responseOrderRemind) {
                        if (responseOrderRemind.getCode() == 0) {
                            String reMind = responseOrderRemind.getData();
                            if (!TextUtils.isEmpty(reMind)) {
                                pageView.getNetErrorLayout().setVisibility(View.VISIBLE);
                                pageView.getTitleText().setText(reMind);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the FAQ address with an empty parameter map and opens it on success; onFinish does
     * nothing.
     */
    private void openFaq() {
        HashMap<String, String> paramMaps = new HashMap<>();
        com.dtk.lib_net.api.NetApiHelper.INSTANCE.getOrderQsUrl(RequestParams.build(paramMaps, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(BaseResult<String> res) {
                        // Concatenating an empty string turns a null message into the text null.
                        // Any exception thrown while showing the toast is dropped.
                        try {
                            ToastUtils.show(res.getMsg() + "");
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<String> res) {
                        String address = res.getData();
                        LogUtil.log("MyOrderAcPresenter-getOrderQsUrl->" + address);
                        // The extras are a fixed page title, the fetched address as returned, and
                        // type 30000.
                        Intent intent = new Intent(activity, WebViewNativeActivity.class);
                        intent.putExtra("intent_title", "订单常见问题");
                        intent.putExtra("intent_webview_address", address);
                        intent.putExtra("intent_type", 30000);
                        activity.startActivity(intent);
                    }
                });
    }
}
