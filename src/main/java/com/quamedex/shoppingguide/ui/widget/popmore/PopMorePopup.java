/*
 * Shows a dropdown menu of shortcuts anchored to a view and sends each tap to a screen. show()
 * first refreshes the static app config and builds the entry list. It then constructs the popup,
 * whose constructor inflates the layout and wires a PopMoreAdapter with this object as click
 * listener, and finally shows it below the anchor. onItemClick maps the tapped entry's item type
 * to a handler, and each handler closes the popup and starts an activity or another popup. Screens
 * are started through the activity, while views are inflated with the application context.
 */
package com.quamedex.shoppingguide.ui.widget.popmore;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.AppConfigBizImpl;
import com.quamedex.shoppingguide.biz.contract.AppConfigBiz;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.db.App_Config;
import com.quamedex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.ui.activity.PersonalFbActivity;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.popmore.bean.PopMoreNewBean;
import com.quamedex.shoppingguide.ui.widget.popshare.SharePopup;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.nav.SearchIntentUtils;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多弹框
 */
public class PopMorePopup implements AdapterView.OnItemClickListener {
    /** 抽象主页面 */
    private Activity activity;
    /** 上下文环境 */
    private Context context;
    /** PopWindow */
    protected PopupWindow popupWindow;
    /** 绑定视图 */
    private View anchorView;
    /** 商品详情页面带过来的数据 */
    private IntentGoodsDetailBean goodsBean;
    /**
     * Shared by all instances. loadConfig replaces the DAO on every show, and appConfig starts as
     * an empty object so the customer-service entry has something to read before any config row is
     * loaded.
     */
    private static AppConfigBiz configDao;
    private static App_Config appConfig = new App_Config();
    /** 基类ListView */
    private ListView listView;
    /** 列表Adapter */
    private PopMoreAdapter adapter;
    /** 数据List集合 */
    private List<PopMoreNewBean> beans;

    /**
     * 有参构造器函数
     *  @param activity 抽象主页面
     * @param anchorView 绑定视图
     * @param goodsBean 传递过来的商品JavaBean对象
     */
    public PopMorePopup(Activity activity, View anchorView, IntentGoodsDetailBean goodsBean, List<PopMoreNewBean> beans) {
        this.activity = activity;
        // Views are inflated with the application context, while screen launches go through the
        // activity field.
        this.context = activity.getApplicationContext();
        this.anchorView = anchorView;
        this.goodsBean = goodsBean;
        this.beans = beans;

        // init runs here so popupWindow and adapter exist before showAnchored or dismiss is
        // called.
        init();
    }

    public static void loadConfig() {
        configDao = new AppConfigBizImpl();
        // Takes the first row returned by findConfig. With no rows, appConfig keeps what it held
        // before, either an earlier row or the initial empty object.
        if (configDao.findConfig("id=id", "id").size() > 0) {
            appConfig = configDao.findConfig("id=id", "id").get(0);
        }
    }

    /**
     * PopWindow展示
     */
    public static void show(Activity appCompatActivity, IntentGoodsDetailBean goodsBean, View anchorView) {

        // Must run before the list is built, because the customer-service entry copies its click
        // URL from appConfig.
        loadConfig();

        // 初始化一个集合
        List<PopMoreNewBean> beans = new ArrayList<>();

        // 首页
        PopMoreNewBean bean0 = new PopMoreNewBean();
        // Item types drive the switch in onItemClick: 1 is home, 2 search, 4 customer service, 6
        // feedback and 7 mine. The order of adds sets the on-screen order.
        bean0.setItemName("首页");
        bean0.setItemIconRes(R.drawable.icon_more_pop_home);
        bean0.setIsVisible(1);
        bean0.setItemType(1);
        bean0.setClickUrl("");
        beans.add(bean0);

        // 搜索
        PopMoreNewBean bean1 = new PopMoreNewBean();
        bean1.setItemName("搜索");
        bean1.setItemIconRes(R.drawable.icon_more_pop_search);
        bean1.setIsVisible(1);
        bean1.setItemType(2);
        bean1.setClickUrl("");
        beans.add(bean1);

        // 客服
        PopMoreNewBean bean2 = new PopMoreNewBean();
        bean2.setItemName("客服");
        bean2.setItemIconRes(R.drawable.icon_more_pop_service);
        bean2.setIsVisible(1);
        bean2.setItemType(4);
        bean2.setClickUrl(appConfig.getApp_server());
        beans.add(bean2);

        // 反馈
        PopMoreNewBean bean4 = new PopMoreNewBean();
        bean4.setItemName("反馈");
        bean4.setItemIconRes(R.drawable.icon_more_pop_feed);
        bean4.setIsVisible(1);
        bean4.setItemType(6);
        bean4.setClickUrl("");
        beans.add(bean4);

        // 我的
        PopMoreNewBean bean5 = new PopMoreNewBean();
        bean5.setItemName("我的");
        bean5.setItemIconRes(R.drawable.icon_more_pop_wode);
        bean5.setIsVisible(1);
        bean5.setItemType(7);
        bean5.setClickUrl("");
        beans.add(bean5);

        PopMorePopup popMoreNewPopup = new PopMorePopup(
                appCompatActivity,
                anchorView,
                goodsBean,
                beans
        );
        popMoreNewPopup.showAnchored();
    }

    /**
     * 初始化
     */
    private void init() {

        // Item填充
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_more_new, null, false);
        // Width is fixed at 120dp converted to pixels, and showAnchored reads it back through
        // getWidth to line up the popup.
        popupWindow = new PopupWindow(view, DisplayUtil.dpToPx(120.0), ViewGroup.LayoutParams.WRAP_CONTENT);

        // View、ListView的初始化
        Resources resources = context.getResources();
        // A background drawable is set so that the outside-touch dismissal configured in
        // showAnchored takes effect on older platform versions.
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.detail_more_bg));
        listView = (ListView) view.findViewById(R.id.list_view_more_pop_new);

        // 列表Adapter的初始化
        adapter = new PopMoreAdapter(context, beans);
        listView.setAdapter(adapter);

        // ListView的Click监听
        listView.setOnItemClickListener(this);
    }

    /**
     * 跳转首页
     */
    private void jumpToHome() {

        // finishAll runs before the index screen is started, unlike openMine, which relies only on
        // FLAG_ACTIVITY_CLEAR_TOP.
        ActivityCollector.getInstance().finishAll();

        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setUrl("HomePage");
        intentDataBean.setType(-1);
        Intent returnHome = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentDataBean);
        returnHome.putExtras(bundle);
        returnHome.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        returnHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(returnHome);

        dismiss();
    }

    /**
     * 展开搜索
     */
    private void openSearch() {

        // The popup is closed before the stat event is sent and the search screen is started.
        dismiss();

        EventBean eventBean = new EventBean();
        eventBean.setName("click");
        eventBean.setArea("更多展开搜索");
        eventBean.setAddress("");
        eventBean.setMold("normal");

        EventProps.sendStatEvent(
                activity.getApplicationContext(),
                eventBean.getName(),
                eventBean.getArea(),
                eventBean.getAddress(),
                eventBean.getMold(),
                eventBean.getProperties()
        );
        // The search page id is built from the same address and area the event reported, so both
        // carry matching identifiers.
        String nextPageId = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());

        SearchIntentUtils.startSearch(
                activity,
                "intent_search_from_normal_start",
                nextPageId,
                null
        );
    }

    /**
     * 打开浏览记录
     */
    private void openBrowse() {
        Intent intent = new Intent(activity, BrowseGoodsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dismiss();
    }

    /**
     * 打开客服服务
     */
    private void openService(String linkUrl) {

        JumpBean jumpBean = new JumpBean();
        // Routing goes through GlobalIntentUtil with jump type 4 and value CustomerService rather
        // than through a direct Intent.
        jumpBean.setJump_type(4);
        jumpBean.setJump_value("CustomerService");
        jumpBean.setJump_title("客服服务");

        GlobalIntentUtil.openJump(activity, jumpBean, "");

        dismiss();
    }

    /**
     * 打开分享弹框
     */
    private void openShare(String shareContent) {

        // Closes this popup first, then opens the share popup on the same anchor view.
        dismiss();

        SharePopup.show(activity, anchorView);
    }

    /**
     * 打开个人反馈中心
     */
    private void openFeedback() {

        dismiss();

        // 跳转到反馈页面
        Intent intentPersonalFb = new Intent(activity, PersonalFbActivity.class);
        Bundle bundlePersonalFb = new Bundle();
        // goodsBean is passed as given and is null when the caller supplied none; intentFrom is
        // always 1 from this menu.
        bundlePersonalFb.putSerializable("intentGoodsBean", goodsBean);
        bundlePersonalFb.putInt("intentFrom", 1);
        intentPersonalFb.putExtras(bundlePersonalFb);
        activity.startActivity(intentPersonalFb);
    }

    /**
     * Uses the same extras layout as jumpToHome but with OwnPage and type 3, and it does not
     * finish collected activities first.
     */
    private void openMine() {

        dismiss();

        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setUrl("OwnPage");
        intentDataBean.setType(3);
        Intent returnHome = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentDataBean);
        returnHome.putExtras(bundle);
        returnHome.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        returnHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(returnHome);
    }

    /**
     * 展示PopWindow
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void showAnchored() {
        //透过点击其他地方可以消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Being focusable and outside-touchable lets a touch outside the popup, or the back key,
        // close it.
        popupWindow.setFocusable(true);

        // 偏移量
        int offSetX = anchorView.getWidth() - popupWindow.getWidth() - DisplayUtil.dpToPx(0.0);
        // offSetX is the anchor width minus the popup width, so with left gravity the popup's
        // right edge lines up with the anchor's right edge. Example: a 144px anchor and a 360px
        // popup (120dp at 3x density) give -216. The anchor width is 0 if the anchor has not been
        // laid out yet.
        LogUtil.log("PopupWindowMoreNew---offSetX->" + offSetX);
        // A negative 7dp shift moves the popup up so it overlaps the bottom of the anchor
        // slightly.
        int offSetY = DisplayUtil.dpToPx(-7.0);
        LogUtil.log("PopupWindowMoreNew---offSetX->" + offSetX);

        // 兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The showAsDropDown overload that takes a gravity exists only from API 19. Older
            // versions use the three-argument form, which also positions the popup relative to the
            // anchor's left edge.
            popupWindow.showAsDropDown(
                    anchorView,
                    offSetX,
                    offSetY,
                    Gravity.LEFT
            );
        } else {
            popupWindow.showAsDropDown(anchorView, offSetX, offSetY);
        }
    }

    /**
     * 消失
     */
    public void dismiss() {
        // The isShowing guard makes repeated calls harmless, which matters because handlers call
        // dismiss either before or after starting the next screen.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        // The position indexes the adapter's list directly. A type with no case falls to default
        // and does nothing, which leaves the popup open.
        PopMoreNewBean moreNewBean = adapter.getBean(position);
        int itemType = moreNewBean.getItemType();
        switch (itemType) {
            case 1: {
                jumpToHome();
                break;
            }
            case 2: {
                openSearch();
                break;
            }
            case 3: {
                openBrowse();
                break;
            }
            case 4: {
                openService(moreNewBean.getClickUrl());
                break;
            }
            case 5: {
                openShare(moreNewBean.getClickUrl());
                break;
            }
            case 6: {
                openFeedback();
                break;
            }
            case 7: {
                openMine();
                break;
            }
            default:
                break;
        }
    }
}
