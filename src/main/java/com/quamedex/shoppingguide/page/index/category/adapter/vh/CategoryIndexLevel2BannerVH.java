/*
 * Shows one second-level category as a rounded banner image. Its width is fixed when the holder is
 * created, and its height follows a 750:240 ratio. The adapter supplies the computed width, and
 * bindData resizes the image view before it starts loading the URL. The holder itself is
 * registered as the row's click listener.
 */
package com.quamedex.shoppingguide.page.index.category.adapter.vh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.GuideApplication;
import com.quamedex.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;
import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

/**
 * 功能： 横向banner
 */

public class CategoryIndexLevel2BannerVH extends ExRvItemViewHolderBase {
    @Bind(R.id.linear_category_pro_level2_banner_base)
    LinearLayout linearBannerBase;
    @Bind(R.id.img_category_module_banner)
    UImageView img_category_module_banner;

    /**
     * Width in pixels from the adapter; every bind sizes the image from this value.
     */
    private int itemWidth;

    public CategoryIndexLevel2BannerVH(ViewGroup parent, int itemWidth) {
        super(parent, R.layout.layout_category_pro_level2_vh_banner);
        //bind控件
        ButterKnife.bind(this, itemView);
        //设置宽度
        this.itemWidth = itemWidth;
    }

    @Override
    protected void setClickListener(View itemView) {
        //设置点击监听
        itemView.setOnClickListener(this);
    }

    public void bindData(CategoryLevel2 o) {
        // A null item or an empty image returns before anything changes, so a recycled holder
        // keeps the previous banner's size and picture.
        if (null == o) {
            return;
        }
        String image = o.getImage();
        if (TextUtils.isEmpty(image)) {
            return;
        }
        //设置宽高
        ViewGroup.LayoutParams layoutParams = img_category_module_banner.getLayoutParams();

        //图片 3.125
        final float mul = (750 / 240f);
        LogUtil.log("CategoryIndexLevel2BannerVH-mul->" + mul);
        // Height is the width divided by 750/240 = 3.125: a 750px width gives 240px, and a 1000px
        // width gives 320px after truncation.
        layoutParams.width = itemWidth;
        layoutParams.height = (int) (itemWidth / mul);
        //设置宽高
        img_category_module_banner.setLayoutParams(layoutParams);
        //设置banner圆角
        img_category_module_banner.setAllRadius(DisplayUtil.dpToPx(5.0));
        // The corner radius is set before the load starts, and the image is loaded through the
        // application context.
        PicLoadUtil.loadUrlWithPlaceholder(GuideApplication.getContext(), image, img_category_module_banner);
    }

}
