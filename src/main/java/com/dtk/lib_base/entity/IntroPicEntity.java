/*
 * Mutable holder for one drawable resource id, which is 0 until it is set.
 */
package com.dtk.lib_base.entity;

/**
 * 新手引导页图片
 */
public class IntroPicEntity {
    private int introPicResId;

    public int getIntroPicResId() {
        return introPicResId;
    }

    public void setIntroPicResId(int introPicResId) {
        this.introPicResId = introPicResId;
    }
}
