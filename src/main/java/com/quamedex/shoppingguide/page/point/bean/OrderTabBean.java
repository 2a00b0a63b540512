/*
 * Describes one order tab by its name, its int type and a flag for point orders. It has setters,
 * so tabs can be built in code, and it is Serializable.
 */
package com.quamedex.shoppingguide.page.point.bean;

import java.io.Serializable;

public class OrderTabBean implements Serializable {

    private String tabName;
    private int tabType;
    private boolean pointOrder;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public boolean isPointOrder() {
        return pointOrder;
    }

    public void setPointOrder(boolean pointOrder) {
        this.pointOrder = pointOrder;
    }
}
