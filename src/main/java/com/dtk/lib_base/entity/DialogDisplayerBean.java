/*
 * Pairs an int priority with an int dialog style, both fixed at construction; the class itself has
 * no ordering logic.
 */
package com.dtk.lib_base.entity;

/**
 * 首页待展示的弹窗：优先级与弹窗类型
 */
public class DialogDisplayerBean {
    private int priority;
    private int style;

    public DialogDisplayerBean(int priority, int style) {
        this.priority = priority;
        this.style = style;
    }

    public int getPriority() {
        return priority;
    }

    public int getStyle() {
        return style;
    }
}
