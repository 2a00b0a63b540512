/*
 * Mutable pair of two String values, with plain getters and setters and no validation.
 */
package com.dtk.lib_base.entity.goods;

/**
 * 文字标签：类型与文字
 */
public class StrLabelBean {
    private String type;
    private String val;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
