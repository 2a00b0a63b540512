/*
 * Describes one selectable type entry: a display name and a list name, an int type value, and an
 * int check flag. Being Serializable, it can be passed whole through Java serialization.
 */
package com.quamedex.shoppingguide.page.point.bean;

import java.io.Serializable;

public class PointDetailTypeBean implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances survive compatible edits to the class.
     */
    private static final long serialVersionUID = 8917031884083456696L;
    //类型显示名
    String typeShowName;
    //类型列表显示名
    String typeListName;
    //类型值
    int typeValue;
    //是否选中
    int isCheck;

    public String getTypeShowName() {
        return typeShowName;
    }

    public void setTypeShowName(String typeShowName) {
        this.typeShowName = typeShowName;
    }

    public String getTypeListName() {
        return typeListName;
    }

    public void setTypeListName(String typeListName) {
        this.typeListName = typeListName;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    /**
     * The check flag is an int, not a boolean; it starts at 0 and the setter accepts any int, so
     * callers decide which values mean checked.
     */
    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
