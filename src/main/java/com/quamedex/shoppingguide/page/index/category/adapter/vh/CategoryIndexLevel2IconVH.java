/*
 * Shows a second-level category as an image with its name, and registers the holder itself as the
 * row's click listener.
 */
package com.quamedex.shoppingguide.page.index.category.adapter.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.GuideApplication;
import com.quamedex.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;
import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

/**
 * 功能： 小图标，图标下方有字
 */

public class CategoryIndexLevel2IconVH extends ExRvItemViewHolderBase {
    @Bind(R.id.fivCover)
    ImageView mFivCover;
    @Bind(R.id.tvName)
    TextView mTvName;

    public CategoryIndexLevel2IconVH(ViewGroup parent) {
        super(parent, R.layout.layout_category_pro_level2_vh_icon);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void setClickListener(View itemView) {
        itemView.setOnClickListener(this);
    }

    public void bindData(CategoryLevel2 o) {
        // A null item still resets both views, with blank text and a null URL for the loader, so a
        // recycled row does not keep the previous category's name.
        if (null == o) {
            mTvName.setText("");
            PicLoadUtil.loadUrlWithPlaceholder(GuideApplication.getContext(), null,
                    mFivCover);
            return;
        }
        // Name and image are applied even when empty; the loader decides what an empty URL shows.
        mTvName.setText(o.getName());
        PicLoadUtil.loadUrlWithPlaceholder(GuideApplication.getContext(), o.getImage(),
                mFivCover);
    }

}
