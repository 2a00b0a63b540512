/*
 * Read-only pair of point counts; with no setters, both stay 0 unless filled reflectively.
 */
package com.dtk.lib_base.entity;

/**
 * 授权奖励积分
 */
public class AuthPointResponse {
    private int sendPoints;
    private int points;

    public int getSendPoints() {
        return sendPoints;
    }

    public int getPoints() {
        return points;
    }
}
