/*
 * Supplies the vertical tab strip with one tab per first-level category. Each tab shows the
 * category's name as its title and, when the category has an image, a 20dp icon. The badge count
 * and background are always 0.
 */
package com.quamedex.shoppingguide.page.index.category.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.quamedex.shoppingguide.page.index.category.util.DensityUtil;
import com.quamedex.shoppingguide.page.index.category.widget.verticaltablayout.TabAdapter;
import com.quamedex.shoppingguide.page.index.category.widget.verticaltablayout.TabCell;

import java.util.List;

public class CategoryTabAdapter implements TabAdapter {
    Activity activity;
    List<CategoryLevel1> categories;

    /**
     * 构造器
     *
     * @param activity   上下文环境
     * @param categories 类目数据
     */
    public CategoryTabAdapter(Activity activity, List<CategoryLevel1> categories) {
        this.activity = activity;
        this.categories = categories;
    }


    @Override
    public int getCount() {
        // The list must be non-null; a null list throws here.
        return categories.size();
    }

    @Override
    public TabCell.TabTitle getTitle(int position) {
        return new TabCell.TabTitle.TabTitleBuilder(activity)
                .setContent(categories.get(position).getName())
                .setTextColor(0xffff5046, 0xff444444)
                .build();
    }

    @Override
    public TabCell.BadgeIcon getIcon(int position) {
        String iconUrl = categories.get(position).getImage();
        // A null or empty URL means the tab has no icon; otherwise the same URL fills both icon
        // slots.
        if (TextUtils.isEmpty(iconUrl)) {
            return null;
        }
        // Size and margin are converted from dp, so 20dp at density 2 becomes 40px.
        return new TabCell.BadgeIcon.BadgeIconBuilder()
                .setIconUrls(iconUrl, iconUrl)
                .setGravity(3)
                .setMargin(DensityUtil.dp2px(5))
                .setSize(DensityUtil.dp2px(20), DensityUtil.dp2px(20))
                .build();
    }

    @Override
    public int getBadgeCount(int position) {
        return 0;
    }

    @Override
    public int getBackground(int position) {
        return 0;
    }
}
