/*
 * Mutable data holder for one share item's name, int icon, visibility flag, type code, click URL
 * and share content. All are set through setters, and all except the visibility flag are read
 * through getters.
 */
package com.quamedex.shoppingguide.ui.widget.popshare.bean;

public class PopShareBean {

    private String itemName;
    private int itemIcon;
    private int isVisible;
    private int itemType;
    private String clickUrl;
    private String shareContent;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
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

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
