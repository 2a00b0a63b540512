/*
 * Shows a scrolling news-flash strip inside a home list item. bindData parses the module JSON into
 * MNewsFlashData with Gson; a non-null result drives two steps. updateLayout sets the card shape,
 * margins and divider from moduleType, then passes the items and flip interval to the flipper
 * view. updateBackground then sizes and fills the backdrop from an image URL or a color. Both
 * steps read the dynamic fields that bindData writes, so they run only after those fields are
 * refreshed.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MNewsFlashData;
import com.quamedex.shoppingguide.page.index.home.view.IndexHomeModuleNewsFlashView;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 快报模块 ViewHolder
 */
public class HomeModuleNewsFlashVH
        extends RecyclerView.ViewHolder {
    /**
     * The activity is passed to the flipper view; the application context is used for image
     * loading.
     */
    private Activity activity;
    private Context appContext;
    @Bind(R.id.img_index_home_pick_modules_news_flash_bac)
    ImageView imgIndexHomePickModulesNewsFlashBac;
    @Bind(R.id.linear_index_home_pick_modules_news_flash_base)
    LinearLayout linear_index_home_pick_modules_news_flash_base;
    @Bind(R.id.v_index_home_pick_modules_guidance_cut_news_flash)
    View v_index_home_pick_modules_guidance_cut_news_flash;
    @Bind(R.id.relative_home_modules_news_flash_base)
    RelativeLayout relative_home_modules_news_flash_base;

    @Bind(R.id.image_news_flash_logo)
    ImageView image_news_flash_logo;

    @Bind(R.id.index_home_pick_modules_flash_view)
    IndexHomeModuleNewsFlashView index_home_pick_modules_flash_view;

    // 动态数据 =================
    private int backgroundHeight = 0; // 背景高度
    /**
     * These fields are overwritten on each bindData call, because a recycled holder is rebound to
     * other rows.
     */
    private HomePickData pickData;
    private String moduleTitle;
    private String moduleDataJson;
    private String backgroundImageUrl;
    private String backgroundColor;
    private MNewsFlashData newsFlashData;
    private List<MNewsFlashData.NewsFlashItem> newsFlashItems = new ArrayList<>();
    /**
     * Flip interval in seconds as it comes from the module data; it is converted to milliseconds
     * when handed to the flipper view.
     */
    private int flipperTime = 0;
    /**
     * -1 selects the standalone card layout; any other value selects the layout joined to the
     * block above.
     */
    private int moduleType = -1;
    private int position; // 位置

    /**
     * 构造器
     *
     * @param view 根布局
     */
    public HomeModuleNewsFlashVH(View view, Activity activity) {
        super(view);
        // Field binding has to run before any view field is read, and bindData depends on it.
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
    }

    /**
     * 数据显示
     */
    public void bindData(HomePickData homePickData, int moduleType, int position) {
        this.position = position;
        this.moduleType = moduleType;
        this.pickData = homePickData;
        // Parse failures are swallowed. If fromJson throws, newsFlashData keeps the empty object
        // created just before it, so the layout still updates with empty content. Gson returns
        // null for a null JSON string, and in that case the module is skipped.
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleDataJson = pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            newsFlashData = new MNewsFlashData();
            newsFlashData = gson.fromJson(moduleDataJson, new TypeToken<MNewsFlashData>() {
            }.getType());
        } catch (Exception e) {
        }
        // The height is reset so that a backdrop with neither an image nor a color does not keep a
        // size from an earlier bind.
        if (newsFlashData != null) {
            backgroundHeight = 0;
            backgroundImageUrl = pickData.getModuleBacImg();
            backgroundColor = pickData.getModuleBacColor();
            updateLayout();
            updateBackground();
        }
    }

    /**
     * 更新背景
     */
    private void updateBackground() {
        // An image URL takes priority over a color. The backdrop is hidden when there is neither
        // an image nor a color.
        if (!TextUtils.isEmpty(backgroundImageUrl)) {
            updateBackgroundHeight();
            imgIndexHomePickModulesNewsFlashBac.setVisibility(View.VISIBLE);
            PicLoadUtil.loadUrlWithPlaceholder(appContext, backgroundImageUrl, imgIndexHomePickModulesNewsFlashBac);
        } else {
            if (!TextUtils.isEmpty(backgroundColor)) {
                int resultColor = ColorUtil.parseColor(backgroundColor);
                // A parsed value of 0 is treated as having no color, so the backdrop is hidden
                // rather than painted transparent.
                if (resultColor != 0) {
                    updateBackgroundHeight();
                    imgIndexHomePickModulesNewsFlashBac.setVisibility(View.VISIBLE);
                    imgIndexHomePickModulesNewsFlashBac.setBackgroundColor(resultColor);
                } else {
                    imgIndexHomePickModulesNewsFlashBac.setVisibility(View.GONE);
                }
            } else {
                imgIndexHomePickModulesNewsFlashBac.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 修改背景高度
     */
    private void updateBackgroundHeight() {
        // Standalone layout: 40dp plus 5dp top and bottom, giving 50dp. Joined layout: 40dp plus
        // 0dp plus 5dp, giving 45dp. These match the margins set in updateLayout.
        if (moduleType == -1) {
            // 上下各留 5dp
            backgroundHeight = DisplayUtil.dpToPx(40d) + DisplayUtil.dpToPx(5d) + DisplayUtil.dpToPx(5d);
        } else {
            // 仅底部留 5dp
            backgroundHeight = DisplayUtil.dpToPx(40d) + DisplayUtil.dpToPx(0d) + DisplayUtil.dpToPx(5d);
        }
        // 设置高度模块
        ViewGroup.LayoutParams lp = imgIndexHomePickModulesNewsFlashBac.getLayoutParams();
        lp.height = backgroundHeight;
        // -1 is MATCH_PARENT, so the backdrop spans the full item width.
        lp.width = -1;
        imgIndexHomePickModulesNewsFlashBac.setLayoutParams(lp);
    }

    /**
     * 修改布局
     */
    private void updateLayout() {
        if (moduleType == -1) {
            linear_index_home_pick_modules_news_flash_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_all);
            v_index_home_pick_modules_guidance_cut_news_flash.setVisibility(View.GONE);

            // This cast requires the strip's parent to be a FrameLayout; any other parent would
            // throw ClassCastException.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) linear_index_home_pick_modules_news_flash_base.getLayoutParams();
            // Standalone: rounded on all sides, 5dp top and bottom margins, divider hidden.
            lp.setMargins(0, DisplayUtil.dpToPx(5d), 0, DisplayUtil.dpToPx(5d));
            linear_index_home_pick_modules_news_flash_base.setLayoutParams(lp);
        } else {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) linear_index_home_pick_modules_news_flash_base.getLayoutParams();
            // Joined: rounded only at the bottom, no top margin, divider shown so it reads as a
            // continuation of the block above.
            lp.setMargins(0, DisplayUtil.dpToPx(0d), 0, DisplayUtil.dpToPx(5d));
            linear_index_home_pick_modules_news_flash_base.setLayoutParams(lp);

            linear_index_home_pick_modules_news_flash_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_bottom);
            v_index_home_pick_modules_guidance_cut_news_flash.setVisibility(View.VISIBLE);
        }
        flipperTime = newsFlashData.getFlipperTime();
        // The flipper is only configured when the list is non-empty. With a null or empty list it
        // keeps whatever state it had before.
        newsFlashItems = newsFlashData.getNewsFlashItemList();
        if (newsFlashItems != null && newsFlashItems.size() > 0) {
            // The interval is in seconds and is multiplied to milliseconds; for example, 3 becomes
            // 3000.
            index_home_pick_modules_flash_view.setActivity(activity, flipperTime * 1000);
            index_home_pick_modules_flash_view.setData(newsFlashItems, 0);
            index_home_pick_modules_flash_view.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            index_home_pick_modules_flash_view.setOnItemClickListener(new IndexHomeModuleNewsFlashView.NewsFlashItemClickListener() {
            });
        }
    }
}
