/*
 * Carries the display and navigation settings of one indicator tab: a jump type and value, a
 * title, icon URLs and icon resource ids for the normal and selected states, an isResId flag, text
 * colours, an optional subtitle with its own colours, and a size. It implements Serializable, so
 * it can be put into a Bundle or Intent extra. Every field is package-private and exposed through
 * plain accessors with no checks.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

import java.io.Serializable;

public class IndexIndicatorBean implements Serializable{
    /**
     * jumpType and jumpValue are stored as given; nothing here checks that they agree with each
     * other.
     */
    int jumpType;
    String jumpValue;

    String tabTitle;
    String tabIconUrl;
    String tabIconUrlSelected;
    int tabIconResId;
    int tabIconResIdSelected;
    /**
     * The boolean setters drop the is prefix: the flags are written with setResId and setCurrent
     * and read with isResId and isCurrent.
     */
    boolean isResId;
    boolean isCurrent;
    /**
     * Colours are kept as strings and are not parsed here, so a malformed value only shows up
     * where a caller uses it.
     */
    String tabTvColor;
    String tabTvColorSelected;

    String tabSubTitle;
    String tabSubTitleColor;
    String tabSubTitleBgColor;

    /**
     * width and height default to 0 when never set, as do both resource ids, and both flags
     * default to false.
     */
    int width;
    int height;

    /**
     * The no-argument constructor leaves every String field null.
     */
    public IndexIndicatorBean() {
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabIconUrl() {
        return tabIconUrl;
    }

    public void setTabIconUrl(String tabIconUrl) {
        this.tabIconUrl = tabIconUrl;
    }

    public String getTabIconUrlSelected() {
        return tabIconUrlSelected;
    }

    public void setTabIconUrlSelected(String tabIconUrlSelected) {
        this.tabIconUrlSelected = tabIconUrlSelected;
    }

    public int getTabIconResId() {
        return tabIconResId;
    }

    public void setTabIconResId(int tabIconResId) {
        this.tabIconResId = tabIconResId;
    }

    public int getTabIconResIdSelected() {
        return tabIconResIdSelected;
    }

    public void setTabIconResIdSelected(int tabIconResIdSelected) {
        this.tabIconResIdSelected = tabIconResIdSelected;
    }

    public boolean isResId() {
        return isResId;
    }

    public void setResId(boolean resId) {
        isResId = resId;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public String getTabTvColor() {
        return tabTvColor;
    }

    public void setTabTvColor(String tabTvColor) {
        this.tabTvColor = tabTvColor;
    }

    public String getTabTvColorSelected() {
        return tabTvColorSelected;
    }

    public void setTabTvColorSelected(String tabTvColorSelected) {
        this.tabTvColorSelected = tabTvColorSelected;
    }

    public String getTabSubTitle() {
        return tabSubTitle;
    }

    public void setTabSubTitle(String tabSubTitle) {
        this.tabSubTitle = tabSubTitle;
    }

    public String getTabSubTitleColor() {
        return tabSubTitleColor;
    }

    public void setTabSubTitleColor(String tabSubTitleColor) {
        this.tabSubTitleColor = tabSubTitleColor;
    }

    public String getTabSubTitleBgColor() {
        return tabSubTitleBgColor;
    }

    public void setTabSubTitleBgColor(String tabSubTitleBgColor) {
        this.tabSubTitleBgColor = tabSubTitleBgColor;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
