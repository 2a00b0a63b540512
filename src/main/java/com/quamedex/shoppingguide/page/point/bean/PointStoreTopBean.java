/*
 * Holds the data for the top area of the point store: the current point count as a string, and an
 * int module item type.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class PointStoreTopBean {

    /**
     * 当前积分数
     */
    String pointNo;
    /**
     * 类型
     */
    int moduleItemType;

    public String getPointNo() {
        return pointNo;
    }

    public void setPointNo(String pointNo) {
        this.pointNo = pointNo;
    }

    /**
     * The module item type is a plain int with default 0, and the setter accepts any value.
     */
    public int getModuleItemType() {
        return moduleItemType;
    }

    public void setModuleItemType(int moduleItemType) {
        this.moduleItemType = moduleItemType;
    }
}
