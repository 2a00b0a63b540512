/*
 * Read-only bundle of point-related values. The ints default to 0 and the three integral totals
 * are held as long. With no setters, every value comes from reflective filling.
 */
package com.dtk.lib_base.entity;

/**
 * 用户积分信息
 */
public class PointInfoBean {
    private int shareGoodsSwitch;
    private int shareGoodsOriginSwitch;
    private int hasSign;
    /**
     * The point totals use long rather than int, so large values do not overflow; the two monthly
     * totals below do the same.
     */
    private long userIntegral;
    private int withdrawStatus;
    private int displaySign;
    private int mainSwitch;
    private int hasMallGoods;
    private int notSignDays;
    private long lastMonthIntegral;
    private long monthIntegral;

    public int getShareGoodsSwitch() {
        return shareGoodsSwitch;
    }

    public int getShareGoodsOriginSwitch() {
        return shareGoodsOriginSwitch;
    }

    public int getHasSign() {
        return hasSign;
    }

    public long getUserIntegral() {
        return userIntegral;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public int getDisplaySign() {
        return displaySign;
    }

    public int getMainSwitch() {
        return mainSwitch;
    }

    public int getHasMallGoods() {
        return hasMallGoods;
    }

    public int getNotSignDays() {
        return notSignDays;
    }

    public long getLastMonthIntegral() {
        return lastMonthIntegral;
    }

    public long getMonthIntegral() {
        return monthIntegral;
    }
}
