/*
 * Maps each CategoryLevel2 item's numeric type to a view type, builds the matching view holder,
 * and hands the item to that holder's bindData. Types 1 to 4 become banner, title, icon and
 * placeholder rows. Anything else becomes type 5, including an item that is not a CategoryLevel2,
 * and gets a bare view that is never bound. The value returned by getItemViewType must match a
 * case in onCreateViewHolder, while onBindViewHolder dispatches by the holder's class rather than
 * by the view type.
 */
package com.quamedex.shoppingguide.page.index.category.adapter;

import android.view.ViewGroup;

import com.quamedex.shoppingguide.page.index.category.adapter.vh.CategoryIndexLevel2BannerVH;
import com.quamedex.shoppingguide.page.index.category.adapter.vh.CategoryIndexLevel2EmptyVH;
import com.quamedex.shoppingguide.page.index.category.adapter.vh.CategoryIndexLevel2IconVH;
import com.quamedex.shoppingguide.page.index.category.adapter.vh.CategoryIndexLevel2TitleVH;
import com.quamedex.shoppingguide.page.index.category.adapter.vh.ExRvItemViewHolderEmpty;
import com.quamedex.shoppingguide.page.index.category.base.ExRvAdapterBase;
import com.quamedex.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;
import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.quamedex.shoppingguide.page.index.category.util.DensityUtil;
import com.quamedex.shoppingguide.page.index.category.util.ScreenConstants;

/**
 * 功能：下方二级分类列表适配
 */

public class CategoryLevel2Adapter extends ExRvAdapterBase {

    @Override
    public int getItemViewType(int position) {
        // A null item fails the instanceof check and falls through to type 5.
        Object data = getItem(position);
        if (data instanceof CategoryLevel2) {
            CategoryLevel2 level2 = (CategoryLevel2) data;
            // Types 1 to 4 pass through unchanged; any other value, such as 7, reaches the final
            // return and becomes 5.
            if (level2.getType() == 3) {
                return 3;
            } else if (level2.getType() == 1) {
                return 1;
            } else if (level2.getType() == 2) {
                return 2;
            } else if (level2.getType() == 4) {
                return 4;
            }
        }
        return 5;
    }

    @Override
    public ExRvItemViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        ExRvItemViewHolderBase viewHolder;
        switch (viewType) {
            case 2://标题
                viewHolder = new CategoryIndexLevel2TitleVH(parent);
                break;
            case 3://图标
                viewHolder = new CategoryIndexLevel2IconVH(parent);
                break;
            case 1://banner

                // Banner width is three quarters of the screen less 20dp; on a 1080px screen at
                // density 3 that is 810 - 60 = 750px. The width is fixed when the holder is
                // created, so every banner holder built here uses it.
                int w = (int) (ScreenConstants.SCREEN_WIDTH * 0.75f) - DensityUtil.dp2px(20);
                viewHolder = new CategoryIndexLevel2BannerVH(parent, w);
                break;
            case 4://占位
                viewHolder = new CategoryIndexLevel2EmptyVH(parent);
                break;
            default:
                // Type 5 and any unknown type get a content-free view, and no branch in
                // onBindViewHolder binds it.
                viewHolder = ExRvItemViewHolderEmpty.create(parent);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExRvItemViewHolderBase holder, int position) {
        // The casts to CategoryLevel2 hold because these four holders are only created for
        // CategoryLevel2 items; the fallback empty holder matches no branch and is left as built.
        if (holder instanceof CategoryIndexLevel2TitleVH) {
            ((CategoryIndexLevel2TitleVH) holder).bindData((CategoryLevel2) getItem(position));
        } else if (holder instanceof CategoryIndexLevel2IconVH) {
            ((CategoryIndexLevel2IconVH) holder).bindData((CategoryLevel2) getItem(position));
        } else if (holder instanceof CategoryIndexLevel2BannerVH) {
            ((CategoryIndexLevel2BannerVH) holder).bindData((CategoryLevel2) getItem(position));
        } else if (holder instanceof CategoryIndexLevel2EmptyVH) {
            ((CategoryIndexLevel2EmptyVH) holder).bindData((CategoryLevel2) getItem(position));
        }
    }
}
