/*
 * Holds one month entry as two strings, a display name and a value, and is Serializable so it can
 * pass through Java serialization.
 */
package com.quamedex.shoppingguide.page.point.bean;

import java.io.Serializable;

public class PointDetailDateBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps data saved by this class readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -7014951469805899646L;
    //月份显示名
    String mothShow;
    //月份值
    String mothValue;

    public String getMothShow() {
        return mothShow;
    }

    public void setMothShow(String mothShow) {
        this.mothShow = mothShow;
    }

    public String getMothValue() {
        return mothValue;
    }

    public void setMothValue(String mothValue) {
        this.mothValue = mothValue;
    }
}
