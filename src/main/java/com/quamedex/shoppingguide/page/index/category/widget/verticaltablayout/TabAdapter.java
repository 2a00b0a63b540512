/*
 * Supplies `VerticalTabLayout` with each tab's title, an optional icon, a badge count and a
 * background resource. A background of 0 means none.
 */
package com.quamedex.shoppingguide.page.index.category.widget.verticaltablayout;

/**
 * 功能：VerticalTabLayout 的数据适配
 */
public interface TabAdapter {

    int getCount();

    TabCell.TabTitle getTitle(int position);

    TabCell.BadgeIcon getIcon(int position);

    int getBadgeCount(int position);

    int getBackground(int position);
}
