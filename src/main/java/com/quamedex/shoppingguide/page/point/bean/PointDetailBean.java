/*
 * Holds one point-detail entry bound by PointDetailListAdapter: type, point amount, icon, note,
 * creation time and description.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class PointDetailBean {

    private int integralType;
    /**
     * Stored as a long, so values beyond the int range are kept.
     */
    private long userIntegral;
    private String icon;
    private String note;
    private String createTime;
    private String pointDesc;

    public int getIntegralType() {
        return integralType;
    }

    public long getUserIntegral() {
        return userIntegral;
    }

    public String getIcon() {
        return icon;
    }

    public String getNote() {
        return note;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPointDesc() {
        return pointDesc;
    }
}
