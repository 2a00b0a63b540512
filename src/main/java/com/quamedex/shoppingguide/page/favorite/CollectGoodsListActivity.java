/*
 * Screen listing the user's collected goods. ButterKnife fills the annotated view fields, and the
 * activity exposes them through the CollectGoodsView getters to CollectGoodsListPresenter. Loading
 * the list and reacting to actions are delegated to that presenter through its ItemCallback
 * methods. initListeners and onRefresh both use the presenter, so initViews must have run before
 * either of them. The activity also handles the back click itself and opens network settings from
 * the error placeholder.
 */
package com.quamedex.shoppingguide.page.favorite;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.favorite.callback.CollectGoodsListPresenter;
import com.quamedex.shoppingguide.page.favorite.callback.ItemCallback;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

/**
 * 功能：商品收藏列表
 * */

public class CollectGoodsListActivity extends BaseActivity implements OnRefreshListener, CollectGoodsView {

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    /** 返回按钮 */
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;

    /**
     * Manage entry; the presenter reaches it and its text through getManageLayout and
     * getManageText.
     */
    @Bind(R.id.linear_collect_manage)
    LinearLayout linear_collect_manage ;
    @Bind(R.id.tv_collect_manage)
    TextView tv_collect_manage ;
    /**
     * The invalid-items row fields, handed out one by one by the getInvalid getters below.
     */
    @Bind(R.id.linear_invalid_base)
    LinearLayout linear_invalid_base ;
    @Bind(R.id.linear_invalid_cbx)
    LinearLayout linear_invalid_cbx ;
    @Bind(R.id.checkbox_collect_invalid)
    CheckBox checkbox_collect_invalid ;
    @Bind(R.id.tv_collect_invalid_remind)
    TextView tv_collect_invalid_remind ;
    @Bind(R.id.tv_collect_invalid_bracket1)
    TextView tv_collect_invalid_bracket1 ;
    @Bind(R.id.tv_collect_invalid_num)
    TextView tv_collect_invalid_num ;
    @Bind(R.id.tv_collect_invalid_bracket2)
    TextView tv_collect_invalid_bracket2 ;

    /**
     * The all-items row fields, parallel to the invalid row and handed out by the getAll getters.
     */
    @Bind(R.id.linear_all_base)
    LinearLayout linear_all_base ;
    @Bind(R.id.linear_all_cbx)
    LinearLayout linear_all_cbx ;
    @Bind(R.id.checkbox_collect_all)
    CheckBox checkbox_collect_all ;
    @Bind(R.id.tv_collect_all_remind)
    TextView tv_collect_all_remind ;
    @Bind(R.id.tv_collect_all_bracket1)
    TextView tv_collect_all_bracket1 ;
    @Bind(R.id.tv_collect_all_num)
    TextView tv_collect_all_num ;
    @Bind(R.id.tv_collect_all_bracket2)
    TextView tv_collect_all_bracket2 ;

    /**
     * Delete area, exposed through getDeleteLayout.
     */
    @Bind(R.id.linear_collect_delete)
    LinearLayout linear_collect_delete ;

    /** SwipeToLoadLayout */
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /** RecyclerView */
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;

    /** 悬浮按钮 */
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    /** 悬浮按钮的分页 */
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    /** 悬浮按钮的置顶 */
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    /** 无网络占位布局 */
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    /** 设置无网络按钮 */
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    /** 重新加载网络 */
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /** 加载布局 */
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /** 加载时的提示文本 */
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    /** 未登录Layout */
    @Bind(R.id.linear_not_login)
    LinearLayout linear_not_login ;
    /** 登录 */
    @Bind(R.id.btn_to_login)
    TextView btn_to_login ;

    // 标题区域
    @Bind(R.id.layout_title)
    LinearLayout layout_title ;

    /** 页面标题 */
    private String title = "Title";

    /**
     * Declared as ItemCallback although it holds a CollectGoodsListPresenter, so only
     * ItemCallback's methods are called from this activity.
     */
    private ItemCallback presenter ;

    /**
     * Creates the presenter with this activity as its CollectGoodsView; every later presenter call
     * depends on this having run first.
     */
    @Override
    public void initViews() {
        // 处理器
        presenter = new CollectGoodsListPresenter(this) ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {
        // A null adapter marks the first pass, so the initial load runs once and is skipped if the
        // list already has an adapter.
        if (recyclerGoodsList.getAdapter() == null) {
            // 首次加载商品数据
            presenter.onRefresh();
            // The initial load sends code 70002 after onRefresh, while a manual pull-down in
            // onRefresh below sends 70001, so the presenter receives different codes for the two
            // cases.
            presenter.onItemClick(70002);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_collect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Replaces the field's default before it is written to the title view below.
        title = "我的收藏" ;

        // 初始化SwipeLayout的事件
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The activity itself handles the back click; onClick dispatches on the view id.
        linearRightBack.setOnClickListener(this);

        tvGoodsListTitle.setText(title);
        // 设置 StatusBar
        StatusBarUtil.setStatusBar(this, layout_title, true);

        // 无网络时的监听器
        initNetErrorListener();
    }

    @Override
    public void onClick(View v) {
        // Only the back layout's id is acted on; any other view routed here falls to default and
        // nothing happens.
        switch (v.getId()) {
            case R.id.linear_left_back:
                // 返回键
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The getters from here on return the bound fields unchanged so the presenter can drive them;
     * each returns null once the binder's unbind has cleared its field.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public LinearLayout getManageLayout() {
        return linear_collect_manage ;
    }

    @Override
    public TextView getManageText() {
        return tv_collect_manage ;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base ;
    }

    @Override
    public LinearLayout getInvalidCheckboxLayout() {
        return linear_invalid_cbx ;
    }

    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid ;
    }

    @Override
    public TextView getInvalidRemindText() {
        return tv_collect_invalid_remind ;
    }

    @Override
    public TextView getInvalidBracketLeft() {
        return tv_collect_invalid_bracket1 ;
    }

    @Override
    public TextView getInvalidNumText() {
        return tv_collect_invalid_num ;
    }

    @Override
    public TextView getInvalidBracketRight() {
        return tv_collect_invalid_bracket2 ;
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base ;
    }

    @Override
    public LinearLayout getAllCheckboxLayout() {
        return linear_all_cbx ;
    }

    @Override
    public CheckBox getAllCheckBox() {
        return checkbox_collect_all ;
    }

    @Override
    public TextView getAllRemindText() {
        return tv_collect_all_remind ;
    }

    @Override
    public TextView getAllBracketLeft() {
        return tv_collect_all_bracket1 ;
    }

    @Override
    public TextView getAllNumText() {
        return tv_collect_all_num ;
    }

    @Override
    public TextView getAllBracketRight() {
        return tv_collect_all_bracket2 ;
    }

    @Override
    public LinearLayout getDeleteLayout() {
        return linear_collect_delete ;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessageText() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }

    /**
     * Invoked on pull-down because initData registered this activity as the SwipeToLoadLayout
     * refresh listener; it sends code 70001 to the presenter rather than calling the presenter's
     * onRefresh.
     */
    @Override
    public void onRefresh() {
        // 手动下拉刷新
        presenter.onItemClick(70001);
    }

    /**
     * 功能：设置无网络界面的去网络设置监听器
     * */
    public void initNetErrorListener(){
        // 点击去设置
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity as the context from which network settings are opened.
                NetSettingUtil.openNetSetting(CollectGoodsListActivity.this);
            }
        });
    }
}
