/*
 * Runs the home screen: it inflates the layout, shows a swipeable page area with a tab strip, and
 * opens and closes a category grid popup over it. It also handles the search, sign-in and message
 * entries. Most views are kept in static fields, so static methods here and other classes can
 * reach the latest inflated views through static getters. The static presenter built in
 * initPresenter loads the data, and it reads views back through the IndexHomeHeaderViews getters.
 * ButterKnife-bound fields are null until onCreateView binds them, so initViews and
 * initNetErrorSettings only work after that binding.
 */
package com.quamedex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.PushIntentPrefs;
import com.quamedex.shoppingguide.page.index.home.presenter.IndexHomeNewFgPresenter;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.msg.MessageActivity;
import com.quamedex.shoppingguide.page.point.SignInActivity;
import com.quamedex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.MyGridView;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * 首页 Fragment
 */

public class IndexHomeNewFragment extends BaseChildFragment implements View.OnClickListener ,
        IndexHomeHeaderViews {


    // 首页顶部区域 baseView
    private LinearLayout topBase;

    // 背景
    public static View allBacBanner;
    // 所有背景
    public static View allBacNormal;
    // 精选下面背景，one
    public static View allBacNormal1;
    // 精选下面背景，two
    public static View allBacNormal2;
    /**
     * Returns whatever the most recent initLayout stored, or null if no instance has inflated its
     * layout yet; static, so callers need no fragment reference.
     */
    public static View getAllBacBanner() {
        return allBacBanner;
    }
    public static View getAllBacNormal() {
        return allBacNormal;
    }
    /**
     * pickFixationBase1 and pickFixationBase2 are only exposed through these getters; the alpha
     * setters below toggle bases 3 and 4 instead.
     */
    public static View getPickFixationBase1() {
        return pickFixationBase1;
    }
    public static View getPickFixationBase2() {
        return pickFixationBase2;
    }

    /**
     * Cleared in onDestroyView so that static readers can tell the home view tree has been torn
     * down.
     */
    public static boolean isHomeActive = false;

    /**
     * Stores the tag in the arguments bundle under "tag", which the framework keeps when it
     * recreates the fragment.
     */
    public static IndexHomeNewFragment newInstance(final String tag) {
        final Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        final IndexHomeNewFragment fragment = new IndexHomeNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // 线，顶部和底部
    private static View lineSnapTop, lineSnapBottom;
    /**
     * Static like the background getters: the value belongs to the last inflated instance.
     */
    public static View getLineSnapTop() {
        return lineSnapTop;
    }
    public static View getLineSnapBottom() {
        return lineSnapBottom;
    }
    // 攻略区域
    private static LinearLayout strategyBase;
    /**
     * Same view that getFirstLinearLayout hands to the presenter, and same id as the bound
     * index_home_strategy_base field.
     */
    public static View getStrategyBase() {
        return strategyBase;
    }

    // 滑动页指标tablayout
    @Bind(R.id.frame_index_home_tab_base)
    FrameLayout frame_index_home_tab_base;

    // 签到图标
    @Bind(R.id.gf_index_home_sign_pic)
    GifView gf_index_home_sign_pic;

    // 精选下面背景
    public static LinearLayout pickFixationBase1;
    /**
     * Base 3 is paired with allBacNormal1 in setNormalBgOneAlpha and base 4 with allBacNormal2 in
     * setNormalBgTwoAlpha; both pairs start hidden.
     */
    public static LinearLayout pickFixationBase2;
    public static LinearLayout pickFixationBase3;
    public static LinearLayout pickFixationBase4;

    // 分类
    // 分类弹出提示文字
    private static LinearLayout categoryRemind;
    // 分类-分类按钮
    @Bind(R.id.linear_index_home_category_pick_open)
    LinearLayout linear_index_home_category_pick_open;
    // 分类-按钮图标
    private static ImageView categoryToggleIcon;
    // 分类的显示状态：收起0，展开1
    private static int categoryState;
    // 分类-弹出区域
    private static LinearLayout categoryPopBase;
    // 分类-分类网格选择view
    private static MyGridView categoryGrid;
    // 分类-分类弹出关闭区域
    private static View categoryPopClose;
    // 分类-分类网格选择view的动画
    private static Animation categoryAnimation;

    // 悬浮区域
    public static LinearLayout floatBase;
    // 悬浮图片
    @Bind(R.id.image_float_index_ad)
    SuperDraweeView imageFloatContent;
    // 悬浮按钮当前序号和总数
    private static TextView floatNumCurrent, floatNumTotal;
    // 悬浮按钮序号区域，回到顶部区域
    private static LinearLayout floatNumBase, floatToTopBase;
    // 悬浮按钮
    private static RelativeLayout floatButton;
    // 悬浮关闭按钮
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;

    /**
     * dragFloatBase is hidden while the category popup is open and shown again when it closes, so
     * callers may see either state.
     */
    public static LinearLayout getDragFloatBase() {
        return dragFloatBase;
    }
    public static RelativeLayout getFloatButton() {
        return floatButton;
    }
    public static LinearLayout getFloatNumBase() {
        return floatNumBase;
    }
    public static TextView getFloatNumCurrent() {
        return floatNumCurrent;
    }
    public static TextView getFloatNumTotal() {
        return floatNumTotal;
    }
    public static LinearLayout getFloatToTopBase() {
        return floatToTopBase;
    }

    // 签到
    // 未签到区域
    @Bind(R.id.linear_index_home_not_sign_base)
    LinearLayout linear_index_home_not_sign_base;
    // 签到区域
    @Bind(R.id.relative_index_home_sign_base)
    RelativeLayout relative_index_home_sign_base;
    // 未签到提示文字
    @Bind(R.id.tv_index_home_not_sign_remind)
    TextView tv_index_home_not_sign_remind;
    // 未签到提示图片
    @Bind(R.id.img_index_home_not_sign_pic)
    ImageView img_index_home_not_sign_pic;

    // 热门搜索
    @Bind(R.id.linear_index_home_search_base)
    LinearLayout linear_index_home_search_base;
    /**
     * Returned to the presenter as getTitleTextView, which is how the hot-search text reaches the
     * search bar.
     */
    @Bind(R.id.tv_index_home_search_recommend)
    TextView tv_index_home_search_recommend;

    // 消息
    @Bind(R.id.linear_index_home_msg_base)
    LinearLayout linear_index_home_msg_base;
    // 消息点
    @Bind(R.id.v_index_home_msg_point)
    View v_index_home_msg_point;

    /**
     * Binds the same id that initLayout also looks up into the static strategyBase, giving an
     * instance field and a static field for one view.
     */
    @Bind(R.id.index_home_strategy_base)
    LinearLayout index_home_strategy_base;

    // 精选
    @Bind(R.id.linear_index_home_pick_fixation_base)
    LinearLayout linear_index_home_pick_fixation_base;
    /**
     * Only the first of these three text views has its colour switched by the page-change
     * listener.
     */
    @Bind(R.id.tv_index_home_pick_fixation)
    TextView tv_index_home_pick_fixation;
    @Bind(R.id.tv_index_home_pick_fixation1)
    TextView tv_index_home_pick_fixation1;
    @Bind(R.id.tv_index_home_pick_fixation2)
    TextView tv_index_home_pick_fixation2;
    //下分标tab
    public static HackyViewPager viewPager;
    /**
     * Instance field filled in initViews by looking inside the inflated indicator layout; null
     * before that.
     */
    private CustomTabLayout tabLayout;
    //悬浮广告区域
    static LinearLayout dragFloatBase;
    //已签到区域
    @Bind(R.id.linear_index_home_sign_base)
    LinearLayout linear_index_home_sign_base;
    // 分类是否展开
    public static boolean categoryOpen = false;

    /**
     * Inflates without attaching to the container, then caches views into static fields; every
     * static method here depends on this having run.
     */
    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup viewGroupContainer, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_home_new, viewGroupContainer, false);

        // 首页，设置状态栏高度
        topBase = (LinearLayout) rootView.findViewById(R.id.index_home_new_top_base);
        // Top padding equal to the status bar height pushes the header content below the status
        // bar.
        final int statusHeight = DisplayUtil.getStatusBarHeight();
        topBase.setPadding(0, statusHeight, 0, 0);

        allBacBanner = rootView.findViewById(R.id.v_home_all_bac_banner);
        allBacNormal = rootView.findViewById(R.id.v_home_all_bac_nor);
        allBacNormal1 = rootView.findViewById(R.id.v_home_all_bac_nor1);
        allBacNormal2 = rootView.findViewById(R.id.v_home_all_bac_nor2);
        pickFixationBase1 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base1);
        pickFixationBase2 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base2);
        pickFixationBase3 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base3);
        pickFixationBase4 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base4);
        // Alpha 0 also sets both extra background pairs to GONE, so the screen starts with only
        // the banner and normal backgrounds.
        setNormalBgOneAlpha(0f);
        setNormalBgTwoAlpha(0f);

        // 线，顶部和底部
        lineSnapTop = rootView.findViewById(R.id.index_home_line_snap_top);
        lineSnapBottom = rootView.findViewById(R.id.index_home_line_snap_bottom);
        // 攻略区域
        strategyBase = (LinearLayout) rootView.findViewById(R.id.index_home_strategy_base);

        // 分类
        categoryPopBase = (LinearLayout) rootView.findViewById(R.id.index_home_category_pop_base);
        categoryGrid = (MyGridView) rootView.findViewById(R.id.index_home_grid_pop_category);
        categoryPopClose = rootView.findViewById(R.id.index_home_v_pop_close);

        // Static so onNewIntent paths, getViewPager and the static helpers all share the one
        // pager.
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);

        // 打开分类说明
        categoryRemind = (LinearLayout) rootView.findViewById(R.id.linear_index_home_category_pick_remind);
        // 分类按钮图片
        categoryToggleIcon = (ImageView) rootView.findViewById(R.id.img_index_home_category_pick_pic);

        // 当前第几项
        floatNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        // 总共多少条
        floatNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        // 序号区域
        floatNumBase = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        // 回到顶部区域
        floatToTopBase = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        // 悬浮按钮
        floatButton = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);

        // 悬浮广告区域
        dragFloatBase = (LinearLayout) rootView.findViewById(R.id.drag_float_view_index_ad);

    }


    // 初始化滑动页指示器，搜索栏点击
    @Override
    protected void initViews() {
        // The indicator layout is added into the bound frame, and the tab layout is then found
        // inside that frame rather than in rootView.
        frame_index_home_tab_base.addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_indicator_tab,
                frame_index_home_tab_base, false));
        tabLayout = (CustomTabLayout) frame_index_home_tab_base.findViewById(R.id.index_home_custom_tab);
        tabLayout.setTextSizes(14f, 14f);
        // Negative 28dp offset, converted to pixels, shifts where the tab strip scrolls a selected
        // tab to.
        final int dip28 = DisplayUtil.dpToPx(28.0);
        tabLayout.setScrollOffset(-dip28);

        // These calls run on the static presenter, so initPresenter must have run before initViews
        // or they throw.
        presenter.loadSearchHot();//请求热门搜索
        presenter.loadIndexInit();
        presenter.refreshTabs();//刷新指标tab

        presenter.loadAdPopularize();

        // 初始监听
        linear_index_home_search_base.setOnClickListener(this); // 搜索条
        relative_index_home_sign_base.setOnClickListener(this);// 签到
        linear_index_home_msg_base.setOnClickListener(this);// 消息

        // 分类初始化
        categoryToggleIcon.setBackgroundResource(R.drawable.icon_index_home_category_btn);
        // 0 means collapsed and matches the button icon just set; the toggle listener below reads
        // this value.
        categoryState = 0;
        // Both the close strip and the popup background collapse the popup;
        // setCategoryShown(false) does nothing but reset the icon if the popup is not shown.
        categoryPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCategoryShown(false);
            }
        });
        categoryPopBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCategoryShown(false);
            }
        });
        // Toggle: in state 0 the grid adapter and item listener are set up again on every open
        // before showing; in state 1 it closes and the pager is made non-focusable.
        linear_index_home_category_pick_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryState == 0) {
                    initCategoryGrid();
                    setCategoryShown(true);
                } else if (categoryState == 1) {
                    setCategoryShown(false);
                    viewPager.setFocusable(false);
                }
            }
        });
        // 精选文字颜色和背景
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Page 0 gets full white text and hides the first extra background; any other page,
            // e.g. position 2, gets 70% white text and shows it at alpha 1.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tv_index_home_pick_fixation.setTextColor(getContext().getResources().getColor(R.color.color_white));
                    setNormalBgOneAlpha(0f);
                } else {
                    tv_index_home_pick_fixation.setTextColor(getContext().getResources().getColor(R.color.color_white_70));
                    setNormalBgOneAlpha(1f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 精选按钮，点击切换到第一项
        linear_index_home_pick_fixation_base.setOnClickListener(new View.OnClickListener() {
            // Resets the tab strip scroll to its start, then showTab collapses the popup and
            // smooth-scrolls to page 0.
            @Override
            public void onClick(View v) {
                tabLayout.scrollTo(0, 0);
                showTab(0);
            }
        });
        gf_index_home_sign_pic.setGifResource(R.drawable.icon_index_home_sign_gif);
        // Needs the bound tvNetErrorGoNetSetting, so it must follow ButterKnife binding.
        initNetErrorSettings();
    }

    /*设置网络设置界面跳转*/
    public void initNetErrorSettings() {
        // Opens the system network settings screen from the network error layout.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getContext());
            }
        });
    }



    /**
     * Static entry point for refreshing hot-search text; it uses whichever presenter the last
     * initPresenter stored.
     */
    public static void refreshData() {
        // 更新热门搜索
        presenter.loadSearchHot();
    }


    /**
     * Returning true means the key was consumed. Back with the popup on screen closes it and
     * returns true; back with it hidden returns false so the caller handles it; any non-back key
     * returns true.
     */
    public static boolean onBackKey(int keycode, KeyEvent keyEvent) {
        if (keycode == KeyEvent.KEYCODE_BACK) {
            if (categoryPopBase.isShown()) {
                // 分类展开时关闭
                setCategoryShown(false);
                return true;
            }
            return false;
        }
        return true;
    }

    // 分类界面展开或隐藏设置
    private static void setCategoryShown(boolean shown) {
        // Updated before any view work, so categoryOpen follows the requested state even when the
        // hide branch below is skipped.
        categoryOpen = shown;
        if (shown) {
            setNormalBgTwoAlpha(1f);

            categoryToggleIcon.setBackgroundResource(R.drawable.icon_index_home_category_close);
            categoryPopBase.setVisibility(View.VISIBLE);
            // Loads a fresh animation on each open, using the grid's context because this static
            // method has no fragment context.
            categoryAnimation = AnimationUtils.loadAnimation(categoryGrid.getContext(), R.anim.anim_pop_rdgp_show);
            categoryGrid.startAnimation(categoryAnimation);
            categoryRemind.setVisibility(View.VISIBLE);
            categoryState = 1;
            // INVISIBLE keeps the float button's layout space while the drag float area is removed
            // with GONE; the close path restores only the drag float area.
            floatButton.setVisibility(View.INVISIBLE);
            dragFloatBase.setVisibility(View.GONE);
        } else {
            // The icon is reset on every hide call; the rest runs only when isShown is true, which
            // also requires every ancestor to be visible.
            categoryToggleIcon.setBackgroundResource(R.drawable.icon_index_home_category_btn);
            // 分类弹出时才关闭
            if (categoryPopBase.isShown()) {
                setNormalBgTwoAlpha(0f);

                dragFloatBase.setVisibility(View.VISIBLE);

                // The popup stays VISIBLE during the dismiss animation so the grid can animate
                // out; onAnimationEnd then sets it GONE.
                categoryAnimation = AnimationUtils.loadAnimation(categoryGrid.getContext(), R.anim.anim_pop_rdgp_dismiss);
                categoryGrid.startAnimation(categoryAnimation);
                categoryAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        categoryRemind.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Re-enables the close strip once the popup is gone.
                        categoryPopClose.setClickable(true);
                        categoryPopBase.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // State returns to 0 only inside this branch; a hide call while isShown is false
                // leaves categoryState as it was.
                categoryState = 0;
            }
        }
    }

    /**
     * Exactly 1 makes the first extra background pair visible and exactly 0 makes it GONE; any
     * other value, e.g. 0.5, only sets alpha and keeps the current visibility. Exceptions, such as
     * null views before initLayout, are swallowed.
     */
    private static void setNormalBgOneAlpha(float num) {
        try {
            // 首页，第一个精选背景
            if (num == 1f) {
                allBacNormal1.setVisibility(View.VISIBLE);
                pickFixationBase3.setVisibility(View.VISIBLE);
            } else if (num == 0f) {
                allBacNormal1.setVisibility(View.GONE);
                pickFixationBase3.setVisibility(View.GONE);
            }
            allBacNormal1.setAlpha(num);
            pickFixationBase3.setAlpha(num);
        } catch (Exception e) {

        }
    }

    /**
     * Same rules as setNormalBgOneAlpha for the second pair; setCategoryShown drives it, at 1 when
     * the popup opens and 0 when it closes.
     */
    private static void setNormalBgTwoAlpha(float num) {
        // 首页，第二个精选背景
        try {
            if (num == 1f) {
                allBacNormal2.setVisibility(View.VISIBLE);
                pickFixationBase4.setVisibility(View.VISIBLE);
            } else if (num == 0f) {
                allBacNormal2.setVisibility(View.GONE);
                pickFixationBase4.setVisibility(View.GONE);
            }
            allBacNormal2.setAlpha(num);
            pickFixationBase4.setAlpha(num);
        } catch (Exception e) {

        }
    }

    /**
     * Told true from onVisible and false from onInvisible, and only when the field below is
     * non-null.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    private VisibilityListener visibilityListener;


    @Override
    protected void lazyLoad() {
    }

    /**
     * Records a page view with an empty page name, then asks the presenter for header data and
     * starts the message update schedule; a failure there is ignored so the listener is still
     * notified.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        StatFacade.showPage(getActivity(), "");
        try {
            presenter.loadHeaderData();
            presenter.scheduleMsgUpdate();
        } catch (Exception ignored) {
        }
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    /**
     * Notifies the listener first, then stops the message updates started in onVisible, so the
     * schedule runs only while the page is visible.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        try {
            presenter.cancelMsgUpdate();
        } catch (Exception ignored) {
        }
        if (hasBeenVisible) {
            LogUtil.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsFragment_onResume---->");
    }

    // 攻略按钮
    @Bind(R.id.linear_index_home_strategy_btn)
    LinearLayout linear_index_home_strategy_btn;

    /**
     * Binding happens right after super returns the view, so bound fields are usable from here on;
     * the float area then gets a 10dp right margin.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroupContainer, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, viewGroupContainer, savedInstanceState);
        ButterKnife.bind(this, view);

        // 悬浮区域设置右边距
        floatBase = (LinearLayout) view.findViewById(R.id.linear_float_base);
        ViewGroup.LayoutParams params = floatBase.getLayoutParams();
        // If the float area has no layout params, wrap-content params are made so a margin can
        // still be applied.
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup.MarginLayoutParams marginParams = null;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.rightMargin = DisplayUtil.dpToPx(10.0);
        } else {
            // Non-margin params are copied into MarginLayoutParams, which keeps width and height,
            // and only the right margin is set.
            marginParams = new ViewGroup.MarginLayoutParams(params);
            marginParams.setMargins(0, 0, DisplayUtil.dpToPx(10.0), 0);
        }
        floatBase.setLayoutParams(marginParams);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; the static view fields are not touched here.
        ButterKnife.unbind(this);
        // Resets the stored push classify value to "-1" when the home view goes away.
        PushIntentPrefs.setPushIntentClassify("-1");
        isHomeActive = false;
    }

    // Presenter
    private static IndexHomeNewFgPresenter presenter;

    @Override
    public void initPresenter() {
        // Static, so each new instance replaces the presenter that static methods such as
        // refreshData and onBackKey paths use.
        presenter = new IndexHomeNewFgPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexHomeNewFragment---onNewIntent--push--intent-->" + intent);
        // Both the source-type string and the intentBean extra must be present; if either is
        // missing the intent is ignored.
        final String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        final IntentDataBean intentBean =
                (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexHomeNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type != null && intentBean != null) {
            final int page_type = intentBean.getType();
            // Type 6 treats the bean's url as a category id: the popup is closed, then the
            // presenter selects that category.
            if (page_type == 6) {
                final String id = intentBean.getUrl();
                // 去掉分类列表弹出
                setCategoryShown(false);
                presenter.selectCategory(id); // 选择分类项
            } else if (page_type == 13) {
                // Type 13 jumps to page 0 without animation and forwards the same intent to the
                // fragment the presenter holds at index 0; other types are ignored.
                viewPager.setCurrentItem(0, false);
                // 交给第一项处理
                presenter.getFragment(0).onNewIntent(intent);
            }
        }
    }

    /**
     * 切换到指定页
     */
    private void showTab(int position) {
        // 收掉分类界面
        setCategoryShown(false);
        // The popup is collapsed first so that it never stays open over the newly selected page.
        viewPager.setCurrentItem(position, true);
    }

    /**
     * 初始化分类网格
     */
    private void initCategoryGrid() {
        // The presenter fills the grid; an item's position is used directly as the pager index,
        // e.g. tapping item 3 shows page 3.
        presenter.setupCategoryAdapter();
        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showTab(position);
                floatButton.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * 搜索、签到、消息点击
     */
    @Override
    public void onClick(View view) {
        // Only the three views registered in initViews reach this switch; any other id falls
        // through with no action.
        switch (view.getId()) {
            case R.id.linear_index_home_search_base:
                onSearchClick();
                break;
            case R.id.relative_index_home_sign_base:
                onSignClick();
                break;
            case R.id.linear_index_home_msg_base:
                onMessageClick();
                break;
        }
    }

    /**
     * 搜索
     */
    private void onSearchClick() {
        // Collapses the category popup before the presenter handles the search tap.
        setCategoryShown(false);
        presenter.onSearchClick();
    }

    /**
     * 消息
     */
    private void onMessageClick() {
        // 收掉首页分类选择界面
        setCategoryShown(false);

        //埋点
        final EventBean eventBean = new EventBean();
        // Click event with empty area and address and mold "normal", sent with the application
        // context rather than the fragment's.
        eventBean.setName("click");
        eventBean.setArea("");
        eventBean.setAddress("");
        eventBean.setMold("normal");
        EventProps.sendStatEvent(getContext().getApplicationContext(), eventBean.getName(), eventBean.getArea(),
                eventBean.getAddress(), eventBean.getMold(), eventBean.getProperties());
        // Joins the empty address and area into the route value that is passed to the message
        // screen.
        final String vc = EventProps
                .joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());

        // Logged-in users go to the message screen with the route in a serialized intentBean;
        // others go to login with no extras. Both start from hostActivity.
        if (AppConfigUtil.isLoggedIn(getActivity())) {
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setEventRoute(vc);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", intentDataBean);
            intent.putExtras(bundle);
            hostActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), UserLoginActivity.class);
            hostActivity.startActivity(intent);
        }
    }

    private void onSignClick() {
        // 收掉首页分类选择界面
        setCategoryShown(false);

        //埋点
        final EventBean eventBean = new EventBean();
        eventBean.setName("click");
        eventBean.setArea("");
        eventBean.setAddress("");
        eventBean.setMold("normal");
        EventProps.sendStatEvent(getContext().getApplicationContext(), eventBean.getName(), eventBean.getArea(),
                eventBean.getAddress(), eventBean.getMold(), eventBean.getProperties());
        // The joined value is computed here but not used; the sign-in screen gets no extras.
        EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());

        // Same login gate as the message entry: sign-in screen when logged in, login screen
        // otherwise.
        if (AppConfigUtil.isLoggedIn(getActivity())) {
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            hostActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), UserLoginActivity.class);
            hostActivity.startActivity(intent);
        }

    }
    /*************接口提供获取内部属性****************/
    @Override
    public TextView getTitleTextView() {
        // These getters give the presenter named access to views; the interface names are generic,
        // so each one returns a specific view, here the hot-search text.
        return tv_index_home_search_recommend;
    }

    @Override
    public RelativeLayout getRelativeLayout() {
        return relative_index_home_sign_base;
    }

    @Override
    public LinearLayout getFourthLinearLayout() {
        return linear_index_home_not_sign_base;
    }

    @Override
    public LinearLayout getFifthLinearLayout() {
        return linear_index_home_sign_base;
    }

    @Override
    public View getFirstView() {
        // Placeholder view, bound at the bottom of the class.
        return v_p_holder;
    }

    @Override
    public View getSecondView() {
        return v_index_home_msg_point;
    }

    @Override
    public LinearLayout getFirstLinearLayout() {
        // Returns the static strategyBase from initLayout, not the bound field with the same id.
        return strategyBase;
    }

    @Override
    public LinearLayout getSixthLinearLayout() {
        return linear_index_home_strategy_btn;
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public MyGridView getGridView() {
        return categoryGrid;
    }

    /**
     * Network error reload area, handed to the presenter so it can show or hide it.
     */
    @Override
    public LinearLayout getSecondLinearLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getThirdLinearLayout() {
        // floatBase is static and assigned in onCreateView, so it reflects the most recently
        // created view.
        return floatBase;
    }

    @Override
    public LinearLayout getSeventhLinearLayout() {
        return linearFloatClose;
    }

    @Override
    public SuperDraweeView getImageView() {
        return imageFloatContent;
    }

    /*************** 网络错误布局 ***************/
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * Given its click listener in initNetErrorSettings, which opens the network settings screen.
     */
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    // 占位 View
    @Bind(R.id.v_p_holder)
    View v_p_holder;

}
