/*
 * Shows one poster banner in a home list item. bindData parses the module JSON into MTkPoster.
 * updatePoster sizes the banner from the screen width at a 710×160 ratio, loads its image and
 * attaches a click that opens the poster's jump target. updateBackground then sizes the backdrop
 * from the bannerHeight just computed and fills it from an image URL or a color. That shared field
 * is why the poster step must come first.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MTkPoster;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * TK海报模块 ViewHolder
 */
public final class HomeModuleTkPosterVH
        extends RecyclerView.ViewHolder {
    private Activity activity;
    private Context appContext;
    @Bind(R.id.img_index_home_pick_modules_tk_poster_bac)
    ImageView imgIndexHomePickModulesTkPosterBac;
    @Bind(R.id.linear_index_home_pick_modules_tk_poster_base)
    LinearLayout linear_index_home_pick_modules_tk_poster_base;
    @Bind(R.id.Linear_index_home_pick_modules_tk_poster_item_base)
    LinearLayout Linear_index_home_pick_modules_tk_poster_item_base;
    @Bind(R.id.img_tk_poster)
    UImageView img_tk_poster;

    // 动态数据 =================
    private int backgroundHeight = 0; // 背景高度
    private HomePickData pickData;
    private String moduleTitle;
    private String moduleDataJson;
    private String backgroundImageUrl;
    private String backgroundColor;
    private int extraHeight = 0;
    private int position; // 位置

    // TK海报数据
    private MTkPoster tkPosterData;
    private MTkPoster.TkPoster poster;
    /**
     * Written by setBannerParams and read by updateBackgroundHeight. If the poster is null, it
     * keeps the value from the previous bind, or 0.
     */
    private int bannerHeight;

    /**
     * 构造器
     *
     * @param view 根布局
     */
    public HomeModuleTkPosterVH(View view, Activity activity) {
        super(view);
        // Binding must come before bindData touches any view field.
        ButterKnife.bind(this, view);
        this.appContext = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * 数据显示
     *
     * @param homePickData 模块数据
     */
    public void bindData(HomePickData homePickData, int position) {
        this.position = position;
        pickData = homePickData;
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleDataJson = pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            tkPosterData = new MTkPoster();
            tkPosterData = gson.fromJson(moduleDataJson, new TypeToken<MTkPoster>() {
            }.getType());
        } catch (Exception e) {// 模板解析失败
        }
        if (tkPosterData != null) {
            backgroundHeight = 0;
            backgroundImageUrl = pickData.getModuleBacImg();
            backgroundColor = pickData.getModuleBacColor();
            // 广告位
            updatePoster();
            // 背景
            updateBackground();
        }
    }

    /**
     * 更新背景
     */
    private void updateBackground() {
        if (!TextUtils.isEmpty(backgroundImageUrl)) {
            updateBackgroundHeight();
            imgIndexHomePickModulesTkPosterBac.setVisibility(View.VISIBLE);
            PicLoadUtil.loadUrlWithPlaceholder(appContext, backgroundImageUrl, imgIndexHomePickModulesTkPosterBac);
        } else {
            if (!TextUtils.isEmpty(backgroundColor)) {
                int resultColor = ColorUtil.parseColor(backgroundColor);
                if (resultColor != 0) {
                    updateBackgroundHeight();
                    imgIndexHomePickModulesTkPosterBac.setVisibility(View.VISIBLE);
                    imgIndexHomePickModulesTkPosterBac.setBackgroundColor(resultColor);
                } else {
                    imgIndexHomePickModulesTkPosterBac.setVisibility(View.GONE);
                }
            } else {
                imgIndexHomePickModulesTkPosterBac.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 修改背景高度
     */
    private void updateBackgroundHeight() {
        // Backdrop height is the banner height plus 10dp. For example, a 230 px banner with 10dp =
        // 30 px gives 260 px.
        backgroundHeight = bannerHeight + DisplayUtil.dpToPx(10d) + DisplayUtil.dpToPx(0d) + DisplayUtil.dpToPx(0d);
        // 设置高度模块
        ViewGroup.LayoutParams lp = imgIndexHomePickModulesTkPosterBac.getLayoutParams();
        lp.height = backgroundHeight;
        lp.width = -1;
        imgIndexHomePickModulesTkPosterBac.setLayoutParams(lp);
    }

    /**
     * 更新广告位
     */
    private void updatePoster() {
        // The previous click handler is removed first, so a recycled holder with no poster or no
        // image URL does not keep an old jump.
        Linear_index_home_pick_modules_tk_poster_item_base.setOnClickListener(null);
        poster = tkPosterData.getTkPoster();
        if (poster != null) {
            // 710x160
            setBannerParams(710, 160);
            String imgUrl = poster.getCabImgUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                PicLoadUtil.loadUrlWithPlaceholder(appContext, imgUrl, img_tk_poster);
                // 点击事件
                Linear_index_home_pick_modules_tk_poster_item_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // poster is read from the field at click time, so the jump uses the poster
                        // from the latest bind.
                        openJump(poster.getJumpBean());
                    }
                });
            }
        }
    }

    /**
     * 设置Banner尺寸
     */
    private void setBannerParams(int width, int height) {
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-api-width--height->" + width + "x" + height);

        // Worked example: a 1080 px screen with 20dp = 60 px gives allWidth 1020 and mul ≈ 1.4366,
        // so heightTemp = 160 × 1.4366 + 0.5 ≈ 230.35, which rounds to 230.
        int allWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(20d);
        double mul = allWidth / (width * 1f);
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-widthAfter-mul->" + allWidth + "x" + mul);
        double heightTemp = height * mul + 0.5;
        bannerHeight = (int) Math.round(heightTemp);
        // base模块
        LinearLayout.LayoutParams baseLp = new LinearLayout.LayoutParams(-1, -1);
        baseLp.height = bannerHeight;
        Linear_index_home_pick_modules_tk_poster_item_base.setLayoutParams(baseLp);
        // 获取到的尺寸进行绑定
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
        lp.height = bannerHeight;
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-height--heightAfter-->" + height + "x" + bannerHeight);
        img_tk_poster.setLayoutParams(lp);
    }

    /**
     * 跳转
     */
    private void openJump(JumpBean jumpBean) {
        // The fixed source tag "home_guidance" is passed with the jump target and activity to the
        // shared jump helper.
        GlobalIntentUtil.openJumpFromBean(jumpBean, "home_guidance", activity);
    }
}
