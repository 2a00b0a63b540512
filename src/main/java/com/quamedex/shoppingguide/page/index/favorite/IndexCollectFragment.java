/*
 * Hosts the collected-goods page as a child fragment: it inflates its layout, pads the top bar
 * below the status bar and binds its widgets. It then exposes those widgets through the
 * CollectGoodsView getters to a presenter that is built with this fragment as its view. Lifecycle
 * and pull-to-refresh events call the presenter's onRefresh or onItemClick with a numeric code.
 * The presenter then works on the widgets it reads back through the getters. Later visibility
 * changes also run a login check once per instance and report a page view. The presenter must
 * exist before initViews runs, and the widgets must already be bound.
 */
package com.quamedex.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.favorite.CollectGoodsView;
import com.quamedex.shoppingguide.page.favorite.callback.CollectGoodsListPresenter;
import com.quamedex.shoppingguide.page.favorite.callback.ItemCallback;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;

import io.reactivex.disposables.CompositeDisposable;

public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, CollectGoodsView {
    /**
     * Created fresh in initLayout, so it stays null until the layout has been inflated.
     */
    protected CompositeDisposable disposables;
    // 页面数据,页面标志,页面状态标志
    private String title = "Title";

    private LinearLayout topBase;

    /**
     * Becomes true after the first login check whatever its outcome. checkLogin therefore opens
     * the login screen at most once per fragment instance.
     */
    private boolean loginRedirected = false;

    /**
     * Stores the tag in the fragment's arguments under the key "tag". The platform keeps arguments
     * when it recreates a fragment, which constructor parameters would not survive.
     */
    public static IndexCollectFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Assigned only in initPresenter and dereferenced without a null check in initViews, onVisible
     * and onRefresh. initPresenter must therefore run before any of those.
     */
    private ItemCallback presenter;

    /* （7）声明ui组件
    --------------------------------------------------------------------------------------------------*/
    @Bind(R.id.linear_all_base)
    LinearLayout linear_all_base;
    // 标题
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    /**
     * Bound to the linear_left_back id, not an id matching the field name. Keep the field and the
     * id in step if the layout changes.
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.linear_collect_manage)
    LinearLayout linear_collect_manage;
    @Bind(R.id.tv_collect_manage)
    TextView tv_collect_manage;
    // 失效商品
    @Bind(R.id.linear_invalid_base)
    LinearLayout linear_invalid_base;
    @Bind(R.id.linear_invalid_cbx)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.checkbox_collect_invalid)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.tv_collect_invalid_remind)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.tv_collect_invalid_bracket1)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.tv_collect_invalid_num)
    TextView tv_collect_invalid_num;
    @Bind(R.id.tv_collect_invalid_bracket2)
    TextView tv_collect_invalid_bracket2;
    // 全选框
    @Bind(R.id.linear_all_cbx)
    LinearLayout linear_all_cbx;
    @Bind(R.id.checkbox_collect_all)
    CheckBox checkbox_collect_all;
    @Bind(R.id.tv_collect_all_remind)
    TextView tv_collect_all_remind;
    @Bind(R.id.tv_collect_all_bracket1)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.tv_collect_all_num)
    TextView tv_collect_all_num;
    @Bind(R.id.tv_collect_all_bracket2)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.linear_collect_delete)
    LinearLayout linear_collect_delete;
    // 商品列表swipe
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    /**
     * Its refresh listener is this fragment, registered in initViews, so a pull-down on the list
     * arrives at onRefresh below.
     */
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    // 浮窗
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;
    // 网络异常
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;//错误显示
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;//错误显示
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;//错误重新加载
    // 加载中
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Filled from the custom_dialog_progress_message id, which the loading block of this
     * fragment's layout must contain.
     */
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;
    // 未登录
    @Bind(R.id.linear_not_login)
    LinearLayout linear_not_login;
    @Bind(R.id.btn_to_login)
    TextView btn_to_login;


    /* （1）初始化页面布局
    --------------------------------------------------------------------------------------------------*/
    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView for the base class. With attachToRoot false, the
        // container only supplies layout parameters and the view is not added to it here.
        rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);
        disposables = new CompositeDisposable();
        // 适配状态栏(内边距方式)
        topBase = (LinearLayout) rootView.findViewById(R.id.index_collect_top_base);
        // Top padding equals the status bar height and the other sides stay 0. For a height of 24
        // the padding becomes (0, 24, 0, 0), so the bar's content starts below the status bar
        // instead of under it.
        int statusBarHeight = DisplayUtil.getStatusBarHeight();
        topBase.setPadding(0, statusBarHeight, 0, 0);

    }


    /* （2）初始化数据
            --------------------------------------------------------------------------------------------------*/
    @Override
    protected void initViews() {
        // Set before lazyLoad runs, so the guard in lazyLoad is decided by isUserVisible alone.
        needsLoad = true; // 默认加载
        // The swipe layout must already be bound here. This line and the title update dereference
        // bound fields, so initViews must run after the bind in onCreateView.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        title = "";
        // 更新组件文字
        tvGoodsListTitle.setText(title);
        // Both presenter calls rely on initPresenter having run. The code 70002 is passed as-is
        // and differs from the 70001 sent on pull-to-refresh and on later visibility changes.
        presenter.onRefresh();
        presenter.onItemClick(70002);
        lazyLoad();

    }

    @Override
    public void initPresenter() {
        presenter = new CollectGoodsListPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Nothing below runs while hasBeenVisible is false. Once it is true, every visibility
        // change sends code 70001 to the presenter, runs the one-time login check and records a
        // page view.
        if (hasBeenVisible) {
            presenter.onItemClick(70001);
            LogUtil.debug("IndexPersonalFragment-onVisible->");
            checkLogin();
            StatFacade.showPage(getContext(), "");
        }
    }

    // 判断登录/登录后跳到此页面/在此页面登录的情况
    private void checkLogin() {
        // Example: the fragment first shows while the user is logged out, so the login screen
        // opens and the flag becomes true. When the user returns and the fragment shows again, the
        // flag is already true, so there is no second redirect even if the user is still logged
        // out.
        if (!loginRedirected) {
            if (!AppConfigUtil.isLoggedIn(getContext())) {
                // getActivity() is dereferenced without a check, so this branch needs the fragment
                // to be attached to its activity.
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginRedirected = true;
            } else {
                loginRedirected = true;
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (hasBeenVisible) {
            LogUtil.debug("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBeenVisible) {
        }
        LogUtil.debug("IndexPersonalFragment-onResume->");

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug("IndexPersonalFragment-onPause->");

    }

    @Override
    protected void lazyLoad() {
        if (isUserVisible && needsLoad) {
            try {
                isUserVisible = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }


    /* （8）ui组件初始化
       --------------------------------------------------------------------------------------------------*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first so the bound ids can be found in it. Binding fails
        // right here if any required id is missing from the layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field once the view is gone. From here until the next bind, the
        // getters below return null, and the presenter must not touch widgets in that window.
        ButterKnife.unbind(this);
    }


    /* ====================================================================================================
      点击事件
   ====================================================================================================*/
    @Override
    public void onClick(View v) {
        v.getId();

    }

    /* ====================================================================================================
       CollectGoodsView 界面处理
    ====================================================================================================*/

    public Activity getHostActivity() {
        // Gives the presenter the host activity, which is null whenever the fragment is detached.
        return getActivity();
    }

    /**
     * This getter and the ones after it hand the presenter the bound widgets directly. Their
     * results are only valid between the bind in onCreateView and the unbind in onDestroyView.
     */
    @Override
    public LinearLayout getManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public TextView getManageText() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getInvalidCheckboxLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getInvalidRemindText() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getInvalidBracketLeft() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getInvalidNumText() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getInvalidBracketRight() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getAllCheckboxLayout() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getAllRemindText() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getAllBracketLeft() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getAllNumText() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getAllBracketRight() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getDeleteLayout() {
        return linear_collect_delete;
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
     * Called by the swipe layout on pull-down through the listener set in initViews. It sends the
     * same code, 70001, that onVisible sends.
     */
    @Override
    public void onRefresh() {
        // 下拉刷新
        presenter.onItemClick(70001);
    }
}
