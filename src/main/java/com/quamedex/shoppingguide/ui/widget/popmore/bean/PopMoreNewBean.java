/*
 * Mutable data holder for one item's name, int icon, visibility flag, type code and click URL. All
 * are set through setters, and all except the visibility flag are read through getters.
 */
package com.quamedex.shoppingguide.ui.widget.popmore.bean;

public class PopMoreNewBean {

    private String itemName;
    private int itemIconRes;
    private int isVisible;
    private int itemType;
    private String clickUrl;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemIconRes() {
        return itemIconRes;
    }

    public void setItemIconRes(int itemIconRes) {
        this.itemIconRes = itemIconRes;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }
}
