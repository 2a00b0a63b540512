/*
 * Header row of the flash-sale list that hosts a ConvenientBanner. The constructor fixes the
 * banner's height to a quarter of its width. setBannerData later decides whether the banner area
 * appears at all, and it feeds the beans to the carousel through DiscountBannerHolder pages.
 * Visibility depends on the first bean alone: an empty list or an empty first URL hides the whole
 * base layout. Otherwise the base is shown, and looping and a centred indicator are turned on only
 * when there are two or more beans.
 */
package com.quamedex.shoppingguide.page.discount.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.RushBuyBannerBean;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.List;

/**
 * 功能：限时抢购的Head布局holder
 */

public final class DiscountHeaderVH extends RecyclerView.ViewHolder {

    private ConvenientBanner banner;
    private LinearLayout bannerBase;

    private Context context ;
    private List<RushBuyBannerBean> bannerBeans;

    public DiscountHeaderVH(View itemView, Activity activity) {
        super(itemView);
        // Keeps the application context rather than the activity passed in.
        this.context = activity.getApplicationContext() ;
        ButterKnife.bind(this, itemView);
        this.banner = (ConvenientBanner)itemView.findViewById(R.id.convenient_banner_discount) ;
        this.bannerBase = (LinearLayout)itemView.findViewById(R.id.linear_banner_discount_base) ;

        // 计算横幅尺寸
        int screenWidth = DisplayUtil.getScreenWidth();
        LogUtil.log("DiscountHeaderVH_DiscountHeaderVH--screenWith-->" + screenWidth);
        // Banner width is the screen width minus 20dp; on a 1080px screen at density 3 that is
        // 1080 - 60 = 1020px.
        int bannerWidth = screenWidth - DisplayUtil.dpToPx(20.0);
        LogUtil.log("DiscountHeaderVH_DiscountHeaderVH--bannerWith-->" + bannerWidth);
        // Integer division, so a 1020px width gives a 255px height; the 16:4 in the comment below
        // is the same 4:1 ratio.
        int bannerHeight = bannerWidth / 4;
        // 设置高度，保持为 16:4
        LogUtil.log("DiscountHeaderVH_DiscountHeaderVH--bannerHeight-->" + bannerHeight);
        // 设置 banner 的尺寸
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams)banner.getLayoutParams()) ;
        // -1 is MATCH_PARENT, so only the computed height is imposed. The cast above requires the
        // banner's parent to be a LinearLayout.
        layoutParams.width = -1 ;
        layoutParams.height = bannerHeight ;
        banner.setLayoutParams(layoutParams);
    }

    /**
     * bannerBeans must not be null, since size() is called on it without a check.
     */
    public void setBannerData(List<RushBuyBannerBean> bannerBeans){
        // 设置数据
        this.bannerBeans = bannerBeans ;
        if (this.bannerBeans.size() > 0) {
            // Only the first bean's URL is tested; the beans after it are passed to the carousel
            // as they are.
            if (TextUtils.isEmpty(this.bannerBeans.get(0).getUrl())) {
                bannerBase.setVisibility(View.GONE);
            } else {
                bannerBase.setVisibility(View.VISIBLE);
                // 图片可用，正常展示轮播图
                if (this.bannerBeans.size() > 1) {
                    // 可以多于 1 张，支持轮播
                    banner.setCanLoop(true);
                    // 设置指示器的样式
                    banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(new int[]{R.drawable.shape_oval_radius_ad_normal, R.drawable.shape_oval_radius_ad_selected});
                } else {
                    // 仅 1 张，不支持轮播
                    banner.setCanLoop(false);
                }
                // Every page holder gets a listener whose onItemClick is empty, so banner taps do
                // nothing here, but the holder's click handler always has a listener to call.
                banner.setPages(new CBViewHolderCreator<DiscountBannerHolder>() {
                    @Override
                    public DiscountBannerHolder createHolder() {
                        DiscountBannerHolder holder = new DiscountBannerHolder();
                        holder.setOnItemClickListener(new DiscountBannerHolder.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                            }
                        });
                        return holder;
                    }
                }, this.bannerBeans);
            }
        } else {
            bannerBase.setVisibility(View.GONE);
        }
    }
}
