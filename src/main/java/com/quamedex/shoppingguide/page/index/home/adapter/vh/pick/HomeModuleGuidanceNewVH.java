/*
 * Renders a home-page guidance block as a paged grid with an optional backdrop. bindData parses
 * the module JSON into MGuidanceData, and initGuidance takes its split item groups. setupPager
 * then sizes the frame and pager from a row count, adds one indicator dot per group when there is
 * more than one group, and attaches PagerGuidanceAdapter. updateBacImage sizes and fills the
 * backdrop from the guidanceHeight that setupPager computed. Page changes flow from the pager
 * listener into updateIndicator, which restyles the dots built by createIndicatorDots.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.adapter.PagerGuidanceAdapter;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MGuidanceData;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.NoViewPager;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewHolder-引导区块-自定义 非轮播滑动
 */

public final class HomeModuleGuidanceNewVH extends RecyclerView.ViewHolder {
    /**
     * The $$ViewBinder fills these fields by direct assignment, so they must stay non-private.
     */
    @Bind(R.id.frame_index_home_pick_modules_guidance_base)
    FrameLayout frame_index_home_pick_modules_guidance_base;
    @Bind(R.id.linear_index_home_pick_modules_guidance_base)
    LinearLayout linear_home_modules_guidance_base;
    @Bind(R.id.vp_index_home_pick_modules_guidance)
    NoViewPager vp_index_home_pick_modules_guidance;
    @Bind(R.id.img_index_home_pick_modules_guidance_bac)
    SuperDraweeView imgIndexHomePickModulesGuidanceBac;//引导模块背景

    @Bind(R.id.linear_banner_indicator_base)
    LinearLayout indicatorBase;//导航点容器

    /**
     * Rebuilt with one entry per group in group order, so updateIndicator can index it with a
     * group index.
     */
    private List<View> dotViews = new ArrayList<>();//导航点集合
    private int dotNormalRes;//普通导航点

    private int dotSelectedRes;//选中导航点

    private String moduleTitle;//模块标题
    private HomePickData pickData;
    private String moduleDataJson;
    /**
     * Null when Gson returns null, for example for a null JSON string. In that case bindData skips
     * every view update.
     */
    private MGuidanceData guidanceData;
    private List<List<MGuidanceData.GuidanceItem>> guidanceItemGroups;
    private PagerGuidanceAdapter pagerAdapter;
    /**
     * Picks the frame's background drawable and bottom margin in setupPager, and the extra
     * backdrop height in adjustBacHeight.
     */
    private int newsFlashPosition;//模块在首页所处位置：-2为尾部

    private int itemPosition;//UI-postion

    private int guidanceHeight = 0;//单个引导框总高度

    private String bacImage;//背景大图
    private String bacColor;//背景颜色
    private int bacHeight = 0;//背景总高度

    private Context context;
    private Activity activity;

    public HomeModuleGuidanceNewVH(View itemView, Activity activity) {
        super(itemView);
        // Fills the @Bind fields before anything reads them. The holder can be bound many times,
        // so per-item state is reset in bindData and not here.
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * Views are restyled, not rebuilt, on each call, so each branch below sets visibility, sizes
     * and drawables explicitly. Otherwise values from an earlier item would stay on screen.
     */
    public void bindData(HomePickData pickData, int newsFlashPosition, int itemPosition) {
        this.itemPosition = itemPosition;
        this.newsFlashPosition = newsFlashPosition;
        this.pickData = pickData;
        //解析模块数据对象
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            // If fromJson throws, this empty instance remains, so the non-null branch below still
            // runs with it.
            guidanceData = new MGuidanceData();
            guidanceData = gson.fromJson(moduleDataJson, new TypeToken<MGuidanceData>() {
            }.getType());
        } catch (Exception e) {
        }

        // Both heights are zeroed because setupPager does not run for an empty group list. Without
        // the reset, adjustBacHeight would reuse a height from an earlier item.
        if (null != guidanceData) {
            guidanceHeight = 0;
            bacHeight = 0;
            bacImage = this.pickData.getModuleBacImg();
            bacColor = this.pickData.getModuleBacColor();
            initGuidance();//引导区子控件
            updateBacImage();//更新背景大图
        }
    }

    /**
     * The backdrop is hidden first and shown only when a source is usable. A non-empty image URL
     * wins over the color, and the color is used only when ColorUtil returns a non-zero value.
     */
    private void updateBacImage() {
        imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bacImage)) {
            adjustBacHeight();//调整背景大小
            imgIndexHomePickModulesGuidanceBac.setVisibility(View.VISIBLE);
            RoundImageHelper.loadImage(bacImage, imgIndexHomePickModulesGuidanceBac);
        } else {
            if (!TextUtils.isEmpty(bacColor)) {
                int color = ColorUtil.parseColor(bacColor);
                if (0 != color) {
                    adjustBacHeight();
                    imgIndexHomePickModulesGuidanceBac.setVisibility(View.VISIBLE);
                    imgIndexHomePickModulesGuidanceBac.setBackgroundColor(color);
                } else {
                    imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
                }
            } else {
                imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 调整背景大图的高度
     */
    private void adjustBacHeight() {
        // The extra height matches the frame margins set in setupPager: 5 dp top and 5 dp bottom
        // at the tail, and 5 dp top only elsewhere. So the tail adds about 10 dp to guidanceHeight
        // and other positions add about 5 dp; the zero-dp terms add nothing.
        if (newsFlashPosition == -2) {
            bacHeight = guidanceHeight + DisplayUtil.dpToPx(5) + DisplayUtil.dpToPx(0) + DisplayUtil.dpToPx(5);
        } else {
            bacHeight = guidanceHeight + DisplayUtil.dpToPx(0) + DisplayUtil.dpToPx(0) + DisplayUtil.dpToPx(5);
        }
        ViewGroup.LayoutParams layoutParams = imgIndexHomePickModulesGuidanceBac.getLayoutParams();
        layoutParams.height = bacHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 重新设置ImageView的布局参数
        imgIndexHomePickModulesGuidanceBac.setLayoutParams(layoutParams);
    }

    /**
     * 初始化引导栏
     */
    private void initGuidance() {
        //创建页面
        guidanceItemGroups = guidanceData.getGuidanceItemSplitList();
        // With no groups, the pager keeps whatever the previous bind configured, and
        // guidanceHeight stays 0.
        if (null != guidanceItemGroups && guidanceItemGroups.size() > 0) {
            setupPager();
        }
    }

    /**
     * 计算引导页实际高度
     */
    private void setupPager() {
        // Two rows stay for any block with several groups. A single group drops to one row only
        // when it has at most five items: four items give one row, six give two.
        double row_num = 2.0;// 引导栏的行数

        LogUtil.log("HomeModuleGuidanceVH--setGuidancePara-newsFlashPosition->" + newsFlashPosition);
        // Both branches cast the frame's params to FrameLayout.LayoutParams, so the frame's parent
        // must be a FrameLayout or the cast throws.
        if (newsFlashPosition == -2) {
            frame_index_home_pick_modules_guidance_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_all);
            FrameLayout.LayoutParams bottomLayoutParams = (FrameLayout.LayoutParams) frame_index_home_pick_modules_guidance_base.getLayoutParams();
            bottomLayoutParams.setMargins(0, DisplayUtil.dpToPx(5), 0, DisplayUtil.dpToPx(5));// 设置外边距
            frame_index_home_pick_modules_guidance_base.setLayoutParams(bottomLayoutParams);
        } else {
            frame_index_home_pick_modules_guidance_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_top);
            FrameLayout.LayoutParams bottomLayoutParams = (FrameLayout.LayoutParams) frame_index_home_pick_modules_guidance_base.getLayoutParams();
            bottomLayoutParams.setMargins(0, DisplayUtil.dpToPx(5), 0, 0);// 设置上外边距
            frame_index_home_pick_modules_guidance_base.setLayoutParams(bottomLayoutParams);
        }

        // Hidden up front so that a reused holder that showed dots for a multi-group item does not
        // keep them for a single-group one.
        indicatorBase.setVisibility(View.GONE);
        if (guidanceItemGroups.size() == 1) {
            if (guidanceItemGroups.get(0).size() <= 5) {
                row_num = 1;
            } else {
                row_num = 2;
            }
        } else {
            createIndicatorDots();//创建滚动廊道
            indicatorBase.setVisibility(View.VISIBLE);//展示滚动导航廊道
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linear_home_modules_guidance_base.getLayoutParams();
        // The container gets 75 dp per row plus 15 dp, and the pager gets 75 dp per row, so the
        // pager is about 15 dp shorter than its container. guidanceHeight keeps the container
        // value for adjustBacHeight.
        guidanceHeight = DisplayUtil.dpToPx(PriceFormatter.ceil(row_num) * 75 + 15);
        layoutParams.height = guidanceHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linear_home_modules_guidance_base.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParamsBanner = (LinearLayout.LayoutParams) vp_index_home_pick_modules_guidance.getLayoutParams();
        layoutParamsBanner.height = DisplayUtil.dpToPx(PriceFormatter.ceil(row_num) * 75);
        layoutParamsBanner.width = LinearLayout.LayoutParams.MATCH_PARENT;
        vp_index_home_pick_modules_guidance.setLayoutParams(layoutParamsBanner);


        pagerAdapter = new PagerGuidanceAdapter(activity, moduleTitle, guidanceItemGroups);
        vp_index_home_pick_modules_guidance.setAdapter(pagerAdapter);
        // Setting the listener replaces the one from an earlier bind instead of adding to it, so
        // each page selection triggers a single updateIndicator call.
        vp_index_home_pick_modules_guidance.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 创建滚动廊道
     */
    private void createIndicatorDots() {
        // Clearing first stops dots from piling up when the holder is bound again. Any exception
        // from the removal is ignored.
        try {
            indicatorBase.removeAllViews();
        } catch (Exception ex) {
        }
        dotViews = new ArrayList<>();
        dotNormalRes = R.drawable.shape_dot_guidance_n;
        dotSelectedRes = R.drawable.shape_dot_guidance_s;
        // The first dot is drawn selected at 10 dp wide, and the others at 8 dp. All dots are 3 dp
        // high with 1.5 dp side margins, the same sizes updateIndicator applies.
        for (int i = 0; i < guidanceItemGroups.size(); i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = DisplayUtil.dpToPx(1.5);
            layoutParams.rightMargin = DisplayUtil.dpToPx(1.5);
            if (i == 0) {
                dot.setBackgroundResource(dotSelectedRes);
                layoutParams.height = DisplayUtil.dpToPx(3);
                layoutParams.width = DisplayUtil.dpToPx(10);
            } else {
                dot.setBackgroundResource(dotNormalRes);
                layoutParams.height = DisplayUtil.dpToPx(3);
                layoutParams.width = DisplayUtil.dpToPx(8);
            }
            indicatorBase.addView(dot, layoutParams);
            dotViews.add(dot);
        }
    }

    /**
     * 更新导航点状态
     */
    private void updateIndicator(int position) {
        // Dots are only restyled, never added, so dotViews needs at least as many entries as
        // guidanceItemGroups. Example: with three groups and position 4, 4 % 3 = 1, so dot 1
        // widens to 10 dp with the selected drawable, and dots 0 and 2 get 8 dp and the normal
        // drawable.
        if (null != guidanceItemGroups && guidanceItemGroups.size() > 0) {
            for (int i = 0; i < guidanceItemGroups.size(); i++) {
                if (position % guidanceItemGroups.size() == i) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    layoutParams.leftMargin = DisplayUtil.dpToPx(1.5);
                    layoutParams.rightMargin = DisplayUtil.dpToPx(1.5);
                    layoutParams.height = DisplayUtil.dpToPx(3);
                    layoutParams.width = DisplayUtil.dpToPx(10);
                    dotViews.get(i).setLayoutParams(layoutParams);
                    dotViews.get(i).setBackgroundResource(dotSelectedRes);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    layoutParams.leftMargin = DisplayUtil.dpToPx(1.5);
                    layoutParams.rightMargin = DisplayUtil.dpToPx(1.5);
                    layoutParams.height = DisplayUtil.dpToPx(3);
                    layoutParams.width = DisplayUtil.dpToPx(8);
                    dotViews.get(i).setLayoutParams(layoutParams);
                    dotViews.get(i).setBackgroundResource(dotNormalRes);
                }
            }
        }
    }
}
