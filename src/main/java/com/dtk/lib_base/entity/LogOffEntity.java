/*
 * Read-only result with two int fields that default to 0 and an integral value kept as a String.
 */
package com.dtk.lib_base.entity;

/**
 * 注销账户前的检查结果
 */
public class LogOffEntity {
    private int integral_open;
    private int show_window;
    private String integral;

    public int getIntegral_open() {
        return integral_open;
    }

    public int getShow_window() {
        return show_window;
    }

    public String getIntegral() {
        return integral;
    }
}
