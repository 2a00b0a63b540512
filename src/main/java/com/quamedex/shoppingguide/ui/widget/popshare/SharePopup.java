/*
 * Shows a full-width popup of share targets at the bottom of an activity and passes a tapped
 * target to ShareHelper. The static show method reads the stored app config, builds five fixed
 * share items, then constructs and displays the popup. The constructor records the navigation bar
 * color before initViews wires up the grid, its adapter and the cancel row. showPopup dims the
 * activity window and recolors the navigation bar. The DismissHandler it registers restores both
 * however the popup closes. setTitle only takes effect if called before showPopup.
 */
package com.quamedex.shoppingguide.ui.widget.popshare;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.AppConfigBizImpl;
import com.quamedex.shoppingguide.biz.contract.AppConfigBiz;
import com.quamedex.shoppingguide.model.db.App_Config;
import com.quamedex.shoppingguide.ui.widget.popshare.util.ShareHelper;
import com.quamedex.shoppingguide.ui.widget.popshare.bean.PopShareBean;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

/*
    @Describe:分享悬浮窗-定制化UI
*/
public class SharePopup implements AdapterView.OnItemClickListener {
    private Context context;
    private List<PopShareBean> shareItems;
    private GridView gridView;
    private LinearLayout cancelView;
    private ShareItemAdapter adapter;
    private Activity activity;
    private String title;
    private LinearLayout titleBase;
    private TextView titleText;
    /**
     * The popup window owns the inflated layout; showPopup and dismiss both act on it.
     */
    protected PopupWindow popupWindow;
    private View anchorView;
    /**
     * Written only on API 21 and above, and read only under the same check in DismissHandler.
     */
    private int originalNavColor;
    /**
     * Static and shared by all popups; it starts as an empty App_Config and is replaced only when
     * initConfig finds a row, so an empty lookup keeps whatever the last successful lookup stored.
     */
    private static App_Config appConfig = new App_Config();
    private static AppConfigBiz configRepo;

    public SharePopup(Activity activity, View anchorView, List<PopShareBean> items) {
        this.activity = activity;
        // The application context is used for inflation and the adapter, while the activity is
        // kept for window attributes and for starting share actions.
        context = activity.getApplicationContext();
        this.anchorView = anchorView;
        this.shareItems = items;
        if (Build.VERSION.SDK_INT >= 21) {
            // Saved before showPopup changes anything, so DismissHandler can put this exact color
            // back.
            originalNavColor = this.activity.getWindow().getNavigationBarColor();
        }
        // Views are built at construction time, so titleBase and popupWindow exist before
        // showPopup or dismiss can be called.
        initViews();
    }

    public static void initConfig() {
        configRepo = new AppConfigBizImpl();
        // Only the first returned row is used; the lookup runs a second time to fetch it.
        if (configRepo.findConfig("", "").size() > 0) {
            appConfig = configRepo.findConfig("", "").get(0);
        }
    }

    public static void show(Activity activity, View anchorView) {
        // Runs on every show, so a config change is picked up the next time the popup opens.
        initConfig();
        String clickUrl = appConfig.getApp_share_model();
        // Both values come from the same config getter, so every item below carries the same link.
        String imageText = appConfig.getApp_share_model();
        List<PopShareBean> items = new ArrayList<>();
        PopShareBean shareBean = new PopShareBean();
        shareBean.setItemName("QQ");
        shareBean.setIsVisible(1);
        // The item type is the key that ShareHelper.shareItem dispatches on: 1 to 5 here lead to
        // shareToQq, shareToWeChat, shareToWeibo, copyLink and the image save; type 6 is not built
        // here.
        shareBean.setItemType(1);
        shareBean.setClickUrl(clickUrl);
        shareBean.setItemIcon(R.drawable.share_qq);
        items.add(shareBean);
        shareBean = new PopShareBean();
        shareBean.setItemName("");
        shareBean.setIsVisible(1);
        shareBean.setItemType(2);
        shareBean.setClickUrl(clickUrl);
        shareBean.setItemIcon(R.drawable.share_weixin);
        items.add(shareBean);
        shareBean = new PopShareBean();
        shareBean.setItemName("");
        shareBean.setIsVisible(1);
        shareBean.setItemType(3);
        shareBean.setClickUrl(clickUrl);
        shareBean.setItemIcon(R.drawable.share_weibo);
        items.add(shareBean);
        shareBean = new PopShareBean();
        shareBean.setItemName("");
        shareBean.setIsVisible(1);
        shareBean.setItemType(4);
        shareBean.setClickUrl(clickUrl);
        shareBean.setItemIcon(R.drawable.share_copy_link);
        items.add(shareBean);
        shareBean = new PopShareBean();
        shareBean.setItemName("");
        shareBean.setIsVisible(1);
        shareBean.setItemType(5);
        shareBean.setClickUrl(imageText);
        shareBean.setItemIcon(R.drawable.share_pic);
        items.add(shareBean);
        // No title is set on this path, so showPopup hides the title block.
        SharePopup sharePopup = new SharePopup(activity, anchorView, items);
        sharePopup.showPopup();
    }

    /*
    @Describe:初始化控件
   */
    private void initViews() {
        // Inflated with a null root because the PopupWindow supplies the frame; the popup spans
        // the full width and is as tall as its content.
        View mainView = LayoutInflater.from(context).inflate(R.layout.layout_pop_share, null, false);
        popupWindow = new PopupWindow(mainView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Resources resources = context.getResources();
        popupWindow.setAnimationStyle(R.style.SharePopStyle);
        // 初始化 GridView
        gridView = (GridView) mainView.findViewById(R.id.grid_pop_share);
        adapter = new ShareItemAdapter(context, shareItems);
        gridView.setAdapter(adapter);
        // 添加 gridView 选择事件
        gridView.setOnItemClickListener(this);
        titleText = (TextView) mainView.findViewById(R.id.tv_pop_share_title);
        titleBase = (LinearLayout) mainView.findViewById(R.id.linear_pop_share_title_base);
        cancelView = (LinearLayout) mainView.findViewById(R.id.linear_pop_share_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; the window alpha and bar color are restored by
                // DismissHandler.
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void showPopup() {
        // A null or empty title hides the whole title block rather than showing an empty bar.
        if (TextUtils.isEmpty(title)) {
            titleBase.setVisibility(View.GONE);
        } else {
            titleBase.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
        // 设置弹窗外可点击
        popupWindow.setOutsideTouchable(true);
        // Making the popup focusable and touchable outside lets a tap outside it close the popup
        // through the normal dismiss path.
        popupWindow.setFocusable(true);
        // 设置背景半透明
        setWindowAlpha(0.7f);
        /*更换虚拟按键背景色*/
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setNavigationBarColor(
                    activity.getResources().getColor(R.color.color_xbtj_goods_bac)
            );
        }
        // 在底部显示
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new DismissHandler());
    }

    public void dismiss() {
        // The guard lets dismiss be called when the popup is already closed, for example by a
        // cancel tap that lands after an item tap.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter reads from the same list the grid shows, so the position maps straight to
        // the tapped bean.
        PopShareBean bean = (PopShareBean) adapter.getItem(position);
        /*点击分享发生的操作*/
        ShareHelper.shareItem(activity, bean);
        //关闭当前分享菜单
        dismiss();
    }

    public void setWindowAlpha(float amt) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = amt;
        // The changed attributes must be set back on the window for the new alpha to take effect.
        activity.getWindow().setAttributes(lp);
    }

    /*
        @Describe:关闭分享菜单
    */
    class DismissHandler implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Uses the same API level check as the constructor, so originalNavColor is read only
            // when it was saved.
            if (Build.VERSION.SDK_INT >= 21) {
                int current = activity.getWindow().getNavigationBarColor();
                activity.getWindow().setNavigationBarColor(originalNavColor);
            }
            LogUtil.debug("onSharePopDismissListener_onDismiss---->关闭事件");
            // Undoes the 0.7 dimming applied in showPopup.
            setWindowAlpha(1f);
        }
    }
}
