/*
 * Looks up an order by the number the user types in. load() wires the clear layout's click to read
 * and trim the edit text. Empty input only shows a toast. Otherwise the number is sent as tradeId
 * to the order-info route on an io thread, and a loading layout stays visible until a result or an
 * error arrives on the main thread. Status 0 passes the returned OrderSearchBean to the result
 * activity under "intentBean". Other statuses show the server message, and status 20029 also calls
 * OpenTaobaoUtil.checkLoginAndAuth.
 */
package com.quamedex.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.point.MyOrderSearchResultActivity;
import com.quamedex.shoppingguide.page.point.SearchViews;
import com.quamedex.shoppingguide.page.point.bean.OrderSearchBean;
import com.quamedex.shoppingguide.page.point.bean.ResponseOrderSearch;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.nav.OpenTaobaoUtil;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 订单查询
 */
public class OrderSearchPresenter implements Loadable {
    private SearchViews view;
    private Activity activity;
    private Context context;

    /**
     * The activity and application context are cached from the view, so getActivity() must be
     * non-null at construction.
     */
    public OrderSearchPresenter(SearchViews view) {
        this.view = view;
        this.activity = this.view.getActivity();
        this.context = activity.getApplicationContext();
    }

    @Override
    public void load() {
        // The search is started from this layout's click; load() must be called once before any
        // search can run.
        view.getClearLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchClicked();
            }
        });
    }

    /**
     * 搜索
     */
    private void onSearchClicked() {
        String orderNo = view.getSearchEditText().getText().toString() + "";
        // Trimming before the emptiness check makes input of only spaces count as empty; "  123 "
        // is sent as "123".
        orderNo = orderNo.trim();
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.show("请输入订单编号");
        } else {
            queryOrder(orderNo);
        }
    }

    /**
     * 按订单编号查询
     */
    private void queryOrder(String orderNo) {
        showLoading();

        Map<String, String> params = new HashMap<String, String>();
        params.put("r", "order/order-info");
        params.put("tradeId", orderNo);
        ApiClient.create2("http://api.shop.example/").orderSearch(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResponse((ResponseOrderSearch) o);
            }

            @Override
            public void onError(Throwable e) {
                // Both this path and handleResponse hide the loading layout; onComplete does
                // nothing.
                hideLoading();
                e.printStackTrace();
                ToastUtils.show("查询失败");
            }

            @Override
            public void onComplete() {

            }

            public void handleResponse(ResponseOrderSearch response) {
                hideLoading();
                int status = response.getStatus();

                // Status 0 opens the result page even if getData() is null;
                // OrderDetailPresenter.release then shows its unclaimed view for a null bean.
                if (status == 0) {
                    OrderSearchBean bean = response.getData();
                    openResult(bean);
                } else {
                    ToastUtils.show(response.getMsg() + "");
                    // Every non-zero status shows the message first; 20029 additionally runs
                    // checkLoginAndAuth with a callback that does nothing on confirm.
                    if (status == 20029) {
                        OpenTaobaoUtil.checkLoginAndAuth(activity, new OpenTaobaoUtil.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 跳转到显示结果
     * @param bean
     */
    private void openResult(OrderSearchBean bean) {
        Intent intent = new Intent(activity,MyOrderSearchResultActivity.class);
        Bundle bundle = new Bundle();
        // OrderDetailPresenter.release reads this key back with getSerializableExtra.
        bundle.putSerializable("intentBean",bean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 显示搜索提示点
     */
    private void showLoading() {
        // The loading layout is optional in the view; if it is absent, no indicator is shown.
        if (view.getSearchLayout() != null) {
            view.getSearchLayout().setVisibility(View.VISIBLE);
            view.getSearchAction().setText("查询中...");
        }
    }

    /**
     * 隐藏搜索提示点
     */
    private void hideLoading() {
        if (view.getSearchLayout() != null) {
            view.getSearchLayout().setVisibility(View.GONE);
        }
    }
}
