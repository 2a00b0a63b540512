/*
 * Shows a group header for a second-level category, with an optional icon and name on the left and
 * an optional image and text label on the right. Every part is shown or hidden on each bind, so a
 * recycled row does not carry parts over from its previous item. The holder itself is the row's
 * click listener.
 */
package com.quamedex.shoppingguide.page.index.category.adapter.vh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.GuideApplication;
import com.quamedex.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;
import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

/**
 * 功能： 分组标题，右侧可带标签
 */

public class CategoryIndexLevel2TitleVH extends ExRvItemViewHolderBase {
    @Bind(R.id.linear_category_pro_level2_title_base)
    LinearLayout linear_category_pro_level2_title_base;
    @Bind(R.id.img_title_img)
    ImageView imgTitleImg;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.img_more_img)
    ImageView imgMoreImg;
    @Bind(R.id.tv_more)
    TextView mTvMore;


    public CategoryIndexLevel2TitleVH(ViewGroup parent) {
        super(parent, R.layout.layout_category_pro_level2_vh_title);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void setClickListener(View itemView) {
        itemView.setOnClickListener(this);
    }

    public void bindData(CategoryLevel2 o) {
        if (null == o) {
            // INVISIBLE keeps the row's space while hiding it; the children keep their old state
            // until a non-null item arrives.
            linear_category_pro_level2_title_base.setVisibility(View.INVISIBLE);
            return;
        }
        linear_category_pro_level2_title_base.setVisibility(View.VISIBLE);
        //图标
        String imgUrl = o.getImage();
        if (TextUtils.isEmpty(imgUrl)) {
            // Images collapse with GONE, so their neighbours shift into the freed space.
            imgTitleImg.setVisibility(View.GONE);
        } else {
            imgTitleImg.setVisibility(View.VISIBLE);
            PicLoadUtil.loadUrlWithPlaceholder(GuideApplication.getContext(), imgUrl,
                    imgTitleImg);
        }
        //文字
        String title = o.getName();
        if (TextUtils.isEmpty(title)) {
            // Texts use INVISIBLE instead and keep their space; the old text stays set but is
            // hidden.
            mTvTitle.setVisibility(View.INVISIBLE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
        //右侧图片标签
        String moreImg = o.getLabel_img();
        if (TextUtils.isEmpty(moreImg)) {
            // Same rule as the left icon: with no URL the view leaves the layout and no load is
            // started.
            imgMoreImg.setVisibility(View.GONE);
        } else {
            imgMoreImg.setVisibility(View.VISIBLE);
            PicLoadUtil.loadUrlWithPlaceholder(GuideApplication.getContext(), moreImg,
                    imgMoreImg);
        }
        //右侧文字标签
        String moreName = o.getLabel_name();
        if (TextUtils.isEmpty(moreName)) {
            // An empty label keeps its space hidden, like the title.
            mTvMore.setVisibility(View.INVISIBLE);
        } else {
            mTvMore.setVisibility(View.VISIBLE);
            mTvMore.setText(moreName);
        }
    }

}
