/*
 * Hosts the goods search page: Butter Knife fills the annotated fields from
 * activity_goods_search_new, and every view the page needs is handed out through the
 * SearchPageViews getters to a GoodsSearchNewPresenter, which drives loading and display. The
 * activity wires only a few things itself: status bar padding, the back button, the network
 * settings link and the swipe layout's refresh listener. initData calls the presenter directly, so
 * it depends on initViews having set the presenter first; otherwise those calls throw a
 * NullPointerException. On pause and stop the keyboard utility is called for the search input, and
 * on destroy the presenter's clear runs before the superclass teardown.
 */
package com.quamedex.shoppingguide.page.search;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.search.presenter.GoodsSearchNewPresenter;
import com.quamedex.shoppingguide.page.search.presenter.SearchPageCallback;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.ui.widget.CustomDrawerLayout;
import com.quamedex.shoppingguide.ui.widget.FitRelativeLayout;
import com.quamedex.shoppingguide.ui.widget.NoScrollListV;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.KeyboardUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.dtk.lib_view.flowview.TagFlowLayout;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * Acts as both the view layer handed to the presenter and the refresh listener of
 * swipeToLoadLayout; onClick below receives clicks from views registered with this.
 */
public class GoodsSearchNewActivity extends BaseActivity implements OnRefreshListener , SearchPageViews{
    /**
     * Banner image of the initial page, passed to the presenter through getBannerImage, with
     * linear_search_new_banner_base as its container.
     */
    @Bind(R.id.img_search_new_banner)
    SuperDraweeView img_search_new_banner;
    /**
     * 搜索页返回
     */
    @Bind(R.id.linear_search_new_back)
    LinearLayout linear_search_new_back;
    /**
     * 搜索关键字
     */
    @Bind(R.id.tv_search_new_keyword_show1)
    TextView tv_search_new_keyword_show1;
    /**
     * 搜索历史
     */
    @Bind(R.id.tv_search_new_history)
    TextView tv_search_new_history;
    /**
     * 热搜
     */
    @Bind(R.id.tv_search_new_hot)
    TextView tv_search_new_hot;
    /**
     * 搜索出列表结果
     */
    @Bind(R.id.tv_search_new_do_search)
    TextView tv_search_new_do_search;
    /**
     * Arrow button that getHistoryExpandIcon returns for the search history section.
     */
    @Bind(R.id.btn_arrow)
    AppCompatImageButton btn_arrow;
    @Bind(R.id.linear_search_keyword_input_base)
    LinearLayout linear_search_keyword_input_base;
    /**
     * 搜索排行榜
     */
    @Bind(R.id.list_search_new_rank)
    NoScrollListV list_search_new_rank;
    /**
     * 热搜展示层
     */
    @Bind(R.id.flowlayout_search_new_hot)
    com.zhy.view.flowlayout.TagFlowLayout flowlayout_search_new_hot;
    /**
     * 搜索历史展示层
     */
    @Bind(R.id.flowlayout_search_new_history)
    TagFlowLayout flowlayout_search_new_history;
    /**
     * 搜索结果列表
     */
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * 搜索联想词列表
     */
    @Bind(R.id.list_search_new_word_complete)
    ListView list_search_new_word_complete;
    /**
     * 热搜跟搜索历史总层
     */
    @Bind(R.id.relative_search_new_hot_history_rank_complete_base)
    FitRelativeLayout relative_search_new_hot_history_rank_complete_base;
    /**
     * 热搜跟搜索历史层
     */
    @Bind(R.id.layout_search_new_hot_history_rank)
    RelativeLayout layout_search_new_hot_history_rank;
    /**
     * App bar and filter drawer are only handed out through getAppBarLayout and getDrawerLayout;
     * the drawer is exposed as a plain DrawerLayout.
     */
    @Bind(R.id.app_bar_search_new)
    AppBarLayout app_bar_search_new;
    @Bind(R.id.drawer_search_new_filter)
    CustomDrawerLayout drawer_search_new_filter;
    @Bind(R.id.scroll_search_new_hot_history_rank)
    ScrollView scroll_search_new_hot_history_rank;
    /**
     * 搜索返回
     */
    @Bind(R.id.image_back)
    ImageView image_back;
    /**
     * 搜索结果的Recycler
     */
    @Bind(R.id.swipe_target)
    RecyclerView recySearchNewResult;
    /**
     * 搜索结果的customlview 总层
     */
    @Bind(R.id.relative_search_result_base)
    RelativeLayout relative_search_result_base;
    /**
     * 骨架的根层
     */
    @Bind(R.id.skeleton_root)
    RelativeLayout skeleton_root;



    /**
     * Row that shows the searched keyword on the result page, returned by getResultWordLayout
     * together with tv_search_new_keyword_show1.
     */
    @Bind(R.id.linear_search_new_keyword_show_base)
    LinearLayout linear_search_new_keyword_show_base;
    /**
     * Container and toggle for switching the result layout, both exposed to the presenter by
     * getLayoutSwitchLayout and getLayoutSwitch.
     */
    @Bind(R.id.linear_search_new_switch_layout)
    LinearLayout linear_search_new_switch_layout;
    @Bind(R.id.linear_search_new_banner_base)
    LinearLayout linear_search_new_banner_base;
    @Bind(R.id.linear_search_new_rank_base)
    LinearLayout linear_search_new_rank_base;
    @Bind(R.id.linear_search_new_history_base)
    LinearLayout linear_search_new_history_base;
    @Bind(R.id.linear_search_new_hot_base)
    LinearLayout linear_search_new_hot_base;
    @Bind(R.id.linear_search_new_clear_history)
    LinearLayout linear_search_new_clear_history;
    @Bind(R.id.relative_search_new_keyword_base)
    RelativeLayout relative_search_new_keyword_base;
    @Bind(R.id.rel_search_new_do_base)
    RelativeLayout rel_search_new_do_base;
    @Bind(R.id.edt_search_new_keyword_input)
    CleanableEditText edt_search_new_keyword_input;
    @Bind(R.id.tg_search_new_switch_layout)
    ToggleButton tg_search_new_switch_layout;
    /**
     * 联想词层
     */
    @Bind(R.id.layout_search_new_word_complete)
    RelativeLayout layout_search_new_word_complete;
    /**
     * frame_add_view1 is returned as the card container and frame_add_view2 as the order bar
     * container.
     */
    @Bind(R.id.frame_add_view1)
    FrameLayout frame_add_view1;
    @Bind(R.id.frame_add_view2)
    FrameLayout frame_add_view2;
    /**
     * 网络错误重新加载
     */
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload ;
    @Bind(R.id.frame_search_bar)
    FrameLayout frame_search_bar;
    /**
     * 搜索条主体展示层
     */
    @Bind(R.id.linear_search_bar_base)
    LinearLayout linear_search_bar_base;
    /**
     *  状态栏占位视图
     */
    @Bind(R.id.v_top_bac)
    View v_top_bac ;
    /**
     * Toolbar whose height adjustStatusBarPadding sets to 45dp plus the status bar height.
     */
    @Bind(R.id.toolbar_search_new_search_bar_base)
    Toolbar toolbar_search_new_search_bar_base ;
    @Bind(R.id.frame_add_view3)
    FrameLayout frame_add_view3;
    /**
     * 拖拽的根层
     */
    @Bind(R.id.drag_float_view_search)
    LinearLayout drag_float_view_search;
    /**
     * 拖拽按钮
     */
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    /**
     * 悬浮按钮的计数
     */
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    /**
     * Total count shown next to tvFloatBtnNumCurrent in the floating button.
     */
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    /**
     * 计数
     */
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum ;
    /**
     * 返回顶部
     */
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop ;
    /**
     * 网络错误重新加载
     */
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    /**
     * 网络设置
     */
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    /**
     * 结果页活动入口（帮你淘）
     */
    @Bind(R.id.img_search_new_promotion_entry)
    ImageView imgPromotionEntry;


    /**
     * Created in initViews and used by initData, onRefresh and onDestroy; it stays null until
     * initViews has run.
     */
    private SearchPageCallback presenter ;
    /**
     * Left empty; the listeners this class needs are attached in initData and bindNetSettingClick.
     */
    @Override
    protected void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_search_new;
    }

    /**
     * Steps run in order: window padding first, then the refresh listener and back click, then the
     * presenter's first onRefresh and onLoadMore calls, and last the network settings link.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        adjustStatusBarPadding() ;
        swipeToLoadLayout.setOnRefreshListener(this);
        // The pull gesture is turned off here, so onRefresh fires only after refresh is enabled
        // again, which the presenter can do through getRefreshLayout.
        swipeToLoadLayout.setRefreshEnabled(false);
        // Passing this routes the back row's clicks to onClick, which hides the keyboard and
        // finishes.
        linear_search_new_back.setOnClickListener(this);
        // Both presenter entry points are called right away, so the page starts loading without
        // any user action.
        presenter.onRefresh();
        presenter.onLoadMore() ;
        bindNetSettingClick();
    }
    /**
     * 将界面修改成透明状态,并调整状态条的高度
     */
    private void adjustStatusBarPadding() {
        // The same status bar height feeds the placeholder view, the toolbar height and both top
        // paddings, so all four stay aligned.
        int statusBarHeight = DisplayUtil.getStatusBarHeight();
        // The cast holds only while v_top_bac sits inside a RelativeLayout; any other parent makes
        // it throw ClassCastException.
        RelativeLayout.LayoutParams topBacLayoutParams = (RelativeLayout.LayoutParams) v_top_bac.getLayoutParams();
        topBacLayoutParams.height = statusBarHeight ;
        // FrameLayout.LayoutParams.MATCH_PARENT has the same value as the ViewGroup constant, so
        // it works for RelativeLayout params as well.
        topBacLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT ;
        v_top_bac.setLayoutParams(topBacLayoutParams);
        StatusBarUtil.init(this);
        // On API 23 and up the window draws its own system bar background with a transparent
        // status bar; older versions fall back to the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        ViewGroup.LayoutParams toolbarParams = toolbar_search_new_search_bar_base.getLayoutParams() ;
        // Example: if dpToPx(45.0) gives 135 px and the status bar is 72 px, the toolbar becomes
        // 207 px tall.
        toolbarParams.height = DisplayUtil.dpToPx(45.0) + statusBarHeight ;
        toolbarParams.width = FrameLayout.LayoutParams.MATCH_PARENT ;
        toolbar_search_new_search_bar_base.setLayoutParams(toolbarParams);
        // Top padding pushes the search bar content below the status bar, which the toolbar now
        // extends under.
        linear_search_bar_base.setPadding(0,statusBarHeight,0,0);
        // Padding equals the toolbar height, status bar plus 45dp, so the hot word, history and
        // rank area starts right under the search bar.
        relative_search_new_hot_history_rank_complete_base.setPadding(0,statusBarHeight+ DisplayUtil.dpToPx(45.0),0,0);
    }

    @Override
    public void initViews() {
        // The presenter receives this activity as its SearchPageViews and reaches every view
        // through the getters below.
        presenter =  new GoodsSearchNewPresenter(this);
    }

    /**
     * 添加网络设置监听，跳转到网络设置界面
     */
    public void bindNetSettingClick() {
        // The network settings text belongs to the error layout, which also holds the retry button
        // the presenter gets from getRetryButton.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(GoodsSearchNewActivity.this);
            }
        });
    }

    /**
     *  隐藏键盘返回动作
     */
    public void hideKeyboardAndFinish() {
        // The keyboard is hidden from the input field before finish, while the view is still
        // attached.
        KeyboardUtil.hideKeyboard(edt_search_new_keyword_input);
        finish();
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void onClick(View v) {
        // Only the back row is handled; clicks from any other registered id fall through to the
        // default branch and do nothing.
        switch (v.getId()) {
            case R.id.linear_search_new_back:
                hideKeyboardAndFinish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onStop() {
        // The same keyboard call also runs in onPause, and here it runs again when the activity
        // stops.
        KeyboardUtil.scheduleKeyboard(edt_search_new_keyword_input, 0);
        super.onStop();
    }

    @Override
    protected void onPause() {
        KeyboardUtil.scheduleKeyboard(edt_search_new_keyword_input, 0);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
      // presenter.clear runs before super.onDestroy, so the presenter is cleared before the
      // superclass teardown.
      presenter.clear();
        super.onDestroy();
    }
    @Override
    public void onRefresh() {
        // Called by swipeToLoadLayout on a refresh; 4081 is passed to loadPage unchanged.
        presenter.loadPage(4081);
    }

    //-------------------------------------------视图接口实现==========================================
    @Override
    public Activity getActivity() {
        return GoodsSearchNewActivity.this;
    }
    @Override
    public DrawerLayout getDrawerLayout() {
        return drawer_search_new_filter;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return app_bar_search_new;
    }

    @Override
    public CleanableEditText getSearchEdit() {
        return edt_search_new_keyword_input;
    }

    @Override
    public LinearLayout getResultWordLayout() {
        return linear_search_new_keyword_show_base;
    }

    @Override
    public TextView getResultWordText() {
        return tv_search_new_keyword_show1;
    }

    @Override
    public TextView getSearchButton() {
        return tv_search_new_do_search;
    }

    @Override
    public LinearLayout getLayoutSwitchLayout() {
        return linear_search_new_switch_layout;
    }

    @Override
    public ToggleButton getLayoutSwitch() {
        return tg_search_new_switch_layout;
    }

    @Override
    public ImageView getBackIcon() {
        return image_back;
    }

    @Override
    public FitRelativeLayout getInitLayout() {
        return relative_search_new_hot_history_rank_complete_base;
    }

    @Override
    public RelativeLayout getInitContentLayout() {
        return layout_search_new_hot_history_rank;
    }

    @Override
    public LinearLayout getHotWordLayout() {
        return linear_search_new_hot_base;
    }

    @Override
    public com.zhy.view.flowlayout.TagFlowLayout getHotWordFlow() {
        return flowlayout_search_new_hot;
    }

    @Override
    public LinearLayout getHistoryLayout() {
        return linear_search_new_history_base;
    }

    @Override
    public LinearLayout getClearHistoryButton() {
        return linear_search_new_clear_history;
    }

    @Override
    public TagFlowLayout getHistoryFlow() {
        return flowlayout_search_new_history;
    }

    @Override
    public AppCompatImageButton getHistoryExpandIcon() {
        return btn_arrow;
    }

    @Override
    public LinearLayout getBannerLayout() {
        return linear_search_new_banner_base;
    }

    @Override
    public SuperDraweeView getBannerImage() {
        return img_search_new_banner;
    }

    @Override
    public LinearLayout getRankLayout() {
        return linear_search_new_rank_base;
    }

    @Override
    public NoScrollListV getRankList() {
        return list_search_new_rank;
    }

    @Override
    public RelativeLayout getAssociateLayout() {
        return layout_search_new_word_complete;
    }

    @Override
    public ListView getAssociateList() {
        return list_search_new_word_complete;
    }

    /**
     * The card container getter and the order bar container getter return two different frames,
     * frame_add_view1 and frame_add_view2.
     */
    @Override
    public FrameLayout getCardContainer() {
        return frame_add_view1;
    }

    @Override
    public RelativeLayout getResultLayout() {
        return relative_search_result_base;
    }

    @Override
    public RelativeLayout getSkeletonLayout() {
        return skeleton_root;
    }

    @Override
    public FrameLayout getOrderBarContainer() {
        return frame_add_view2;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public RecyclerView getResultRecycler() {
        return recySearchNewResult;
    }

    @Override
    public LinearLayout getDragFloatView() {
        return drag_float_view_search;
    }

    /**
     * Returns the draggable button's RelativeLayout, the one whose current and total count texts
     * come from getScrollCountText and getTotalCountText.
     */
    @Override
    public RelativeLayout getScrollCountLayout() {
        return relativeFloatBtn;
    }

    /**
     * Returns the count layout linearFloatBtnNum; the to top layout is the one returned by
     * getToTopLayout.
     */
    @Override
    public LinearLayout getBackToTopLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getScrollCountText() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getTotalCountText() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getToTopLayout() {
        return linearFloatBtnToTop;
    }

    /**
     * Error layout, retry button and the network settings link together make up the network error
     * view.
     */
    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    /**
     * Promotion entry image on the result page, shown or hidden only by whoever holds this
     * reference.
     */
    @Override
    public ImageView getPromotionEntry() {
        return imgPromotionEntry;
    }

}
