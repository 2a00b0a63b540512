/*
 * Event carrying one int dialog style, set only in its constructor.
 */
package com.dtk.lib_base.entity;

/**
 * 首页弹窗展示的事件
 */
public class HomeAdSuperDialogPoster {
    private int dialogStyle;

    public HomeAdSuperDialogPoster(int dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    public int getDialogStyle() {
        return dialogStyle;
    }
}
