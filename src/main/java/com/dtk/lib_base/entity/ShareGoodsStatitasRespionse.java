/*
 * Read-only share statistics in which counts and point totals are Strings, not numbers, so they
 * must be parsed before any arithmetic.
 */
package com.dtk.lib_base.entity;

/**
 * 分享统计
 */
public class ShareGoodsStatitasRespionse {
    private String totalShareCount;
    private String currentMonthShareCount;
    private String totalPoint;

    public String getTotalShareCount() {
        return totalShareCount;
    }

    public String getCurrentMonthShareCount() {
        return currentMonthShareCount;
    }

    public String getTotalPoint() {
        return totalPoint;
    }
}
