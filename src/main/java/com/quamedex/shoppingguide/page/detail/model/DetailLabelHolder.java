/*
 * Wraps a single DetailLabelBean reference with a getter and setter; it stays null until setLabel
 * is called.
 */
package com.quamedex.shoppingguide.page.detail.model;

import com.quamedex.shoppingguide.page.detail.bean.DetailLabelBean;

/**
 * 标签信息
 */
public class DetailLabelHolder {
    private DetailLabelBean label;

    public DetailLabelBean getLabel() {
        return label;
    }

    public void setLabel(DetailLabelBean label) {
        this.label = label;
    }
}
