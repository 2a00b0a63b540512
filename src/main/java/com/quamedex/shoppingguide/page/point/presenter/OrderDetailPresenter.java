/*
 * Shows one order passed in through the launching Intent's "intentBean" extra and lets the user
 * claim it. release() picks one of two layouts. With an order, it fills the title, trade id, type
 * and price texts and makes the rule layout open a confirm dialog. Without one, it shows a message
 * and a button that leads to the search page. Confirming the dialog sends the order's fields to
 * the claim route on an io thread and shows a progress layout until the reply comes back on the
 * main thread; status 0 then clears the collected activities and opens the order list. orderBean
 * is only set in release(), so the claim path depends on release() having run first.
 */
package com.quamedex.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.point.MyOrderActivity;
import com.quamedex.shoppingguide.page.point.MyOrderSearchActivity;
import com.quamedex.shoppingguide.page.point.PointDetailViews;
import com.quamedex.shoppingguide.page.point.bean.OrderSearchBean;
import com.quamedex.shoppingguide.page.point.bean.ResponseOrderGet;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.dialog.SettingDialog;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 订单详情展示
 */
public class OrderDetailPresenter implements Releasable {
    /**
     * Supplies every widget this presenter fills; the activity and Intent are taken from it in the
     * constructor, so getActivity() must already return a non-null activity.
     */
    private PointDetailViews view;
    private Activity activity;
    private Context context;
    // 传递数据
    private Intent intent;
    /**
     * Filled by release() from the Intent; null means nothing was passed, and the unclaimed view
     * is shown instead. claimOrder reads every request field from it.
     */
    private OrderSearchBean orderBean;

    /**
     * The Intent is read once here, so release() sees the Intent the activity had when the
     * presenter was built.
     */
    public OrderDetailPresenter(PointDetailViews view) {
        this.view = view;
        this.activity = this.view.getActivity();
        this.context = activity.getApplicationContext();
        this.intent = activity.getIntent();
    }

    @Override
    public void release() {
        // The key matches the one OrderSearchPresenter.openResult puts into its Bundle; a missing
        // or null extra selects the unclaimed branch.
        orderBean = (OrderSearchBean) intent.getSerializableExtra("intentBean");
        // The two layouts are switched as a pair, so only one of them is visible after either
        // branch.
        if (orderBean != null) {
            view.getSignInLayout().setVisibility(View.VISIBLE);
            view.getBaseLayout().setVisibility(View.GONE);
            bindOrderInfo();
        } else {
            view.getBaseLayout().setVisibility(View.VISIBLE);
            view.getSignInLayout().setVisibility(View.GONE);
            bindUnclaimedView();
        }
    }

    /**
     * 绑定订单信息
     */
    private void bindOrderInfo() {
        String itemTitle = orderBean.getItemTitle();
        view.getPointText().setText(itemTitle);

        String tradeId = orderBean.getTradeId();
        view.getDaysText().setText(tradeId);

        String orderType = orderBean.getOrderType();
        view.getStatusText().setText(orderType);

        String alipayTotalPrice = orderBean.getAlipayTotalPrice();
        view.getRuleText().setText("¥" + alipayTotalPrice);


        // Only the found-order branch wires the claim dialog, so the dialog and claimOrder are
        // only reachable when orderBean is non-null.
        view.getRuleLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClaimDialog();
            }
        });
    }

    /**
     * 绑定未找回订单
     */
    private void bindUnclaimedView() {
        view.getRewardLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search page is started first, then this screen is finished as well.
                openSearchPage();
                activity.finish();
            }
        });
        String msg = "不是通过" + AppConfigUtil.getApplicationName() + "APP下的订单";
        view.getRewardText().setText(msg);
    }

    /**
     * 跳转到找回订单
     */
    private void openSearchPage() {
        Intent intent = new Intent(activity, MyOrderSearchActivity.class);
        // The collector is asked to finish its activities before the new page starts, so the
        // search page opens without the screens that led here.
        ActivityCollector.getInstance().finishAll();
        activity.startActivity(intent);
    }

    /**
     * 跳转到我的订单
     */
    private void openOrderPage() {
        Intent intent = new Intent(activity, MyOrderActivity.class);
        ActivityCollector.getInstance().finishAll();
        activity.startActivity(intent);
    }

    /**
     * 显示确认领取提示框
     */
    private void showClaimDialog() {
        SettingDialog.Builder builder = new SettingDialog.Builder(activity);
        builder.setTitle("您确认要将订单领回家吗？");
        builder.setPositiveText("确认");
        builder.setNegativeText("取消");
        builder.setMessage2("领取订单后，您将获得购物返的奖励积分");
        builder.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 领取订单
                claimOrder();
                // claimOrder only starts the request, so the dialog closes right away and the
                // progress layout shows the wait.
                dialogInterface.dismiss();
            }
        });

        builder.setCancelable(false);
        SettingDialog dialog = builder.create();
        // This is set on the built dialog, after the builder's cancelable flag was applied.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 领取订单
     */
    private void claimOrder() {
        // Progress is shown before the request is built; both the success and the error consumer
        // hide it again.
        showClaimProgress();

        String tradeId = orderBean.getTradeId();
        String tbPaidTime = orderBean.getTbPaidTime();
        String payPrice = orderBean.getPayPrice();
        String alipayTotalPrice = orderBean.getAlipayTotalPrice();
        String itemPrice = orderBean.getItemPrice();
        String specialId = orderBean.getSpecialId();
        // Appending "" turns whatever getTkStatus returns into its text.
        String tkStatus = orderBean.getTkStatus()+"";
        String totalCommissionFee = orderBean.getTotalCommissionFee();
        String tkEarningTime = orderBean.getTkEarningTime();
        String orderType = orderBean.getOrderType();
        String itemTitle = orderBean.getItemTitle();
        String itemId = orderBean.getItemId();
        String itemImg = orderBean.getItemImg();

        // "r" picks the server route; the other keys copy the order fields one to one. Appending
        // "" turns a null field into the text "null".
        Map<String, String> params = new HashMap<>();
        params.put("r", "order/one-key-claim");
        params.put("tradeId", tradeId+ "");
        params.put("tbPaidTime", tbPaidTime);
        params.put("payPrice", payPrice + "");
        params.put("alipayTotalPrice", alipayTotalPrice + "");
        params.put("itemPrice", itemPrice + "");
        params.put("specialId", specialId + "");
        params.put("tkStatus", tkStatus + "");
        params.put("totalCommissionFee", totalCommissionFee + "");
        params.put("tkEarningTime", tkEarningTime + "");
        params.put("orderType", orderType + "");
        params.put("itemTitle", itemTitle + "");
        params.put("itemId", itemId + "");
        params.put("itemImg", itemImg + "");

        // The request runs on an io thread and its result is delivered on the main thread, so both
        // consumers can touch views directly.
        ApiClient.create2("http://api.shop.example/").getOrder(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseOrderGet>() {
            @Override
            public void accept(ResponseOrderGet bean) {
                hideClaimProgress();
                if (bean != null) {
                    String msg = bean.getMsg();
                    // Status 0 is the only success case; any other status shows the server's msg
                    // as a toast.
                    if (bean.getStatus() == 0) {
                        // 领取成功后跳转到我的订单
                        openOrderPage();
                        ToastUtils.show("订单找回成功！");
                    } else {
                        ToastUtils.show(msg + "");
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // Any network or parse error ends in the same generic failure toast.
                hideClaimProgress();
                ToastUtils.show("认领失败");
                e.printStackTrace();
            }
        });
    }

    /**
     * 显示领取中提示
     */
    private void showClaimProgress() {
        // The progress layout may be absent from the view; the null check then skips the indicator
        // without failing the claim.
        if (view.getTreeLayout() != null) {
            view.getTreeLayout().setVisibility(View.VISIBLE);
            view.getTreeRemindText().setText("获取中...");
        }
    }

    /**
     * 隐藏领取中提示
     */
    private void hideClaimProgress() {
        if (view.getTreeLayout() != null) {
            view.getTreeLayout().setVisibility(View.GONE);
        }
    }
}
