/*
 * Serializable jump record with a type int and five strings (value, title and three sub-column
 * slots), the same shape as IntentDataBean but under jump_ names; ModuleCabinetAct.ConfigBean
 * carries one per entry. Java serialization writes fields by name, and with no serialVersionUID
 * declared one is derived from the class shape, so renaming or adding members changes the
 * serialized form.
 */
package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * 接口下发的跳转信息
 */
public class JumpBean implements Serializable {
    private int jump_type;
    private String jump_value;
    private String jump_title;
    private String jump_sub_column;
    private String jump_sub_column1;
    private String jump_sub_column2;

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public String getJump_title() {
        return jump_title;
    }

    public void setJump_title(String jump_title) {
        this.jump_title = jump_title;
    }

    public String getJump_sub_column() {
        return jump_sub_column;
    }

    public void setJump_sub_column(String jump_sub_column) {
        this.jump_sub_column = jump_sub_column;
    }

    public String getJump_sub_column1() {
        return jump_sub_column1;
    }

    public void setJump_sub_column1(String jump_sub_column1) {
        this.jump_sub_column1 = jump_sub_column1;
    }

    public String getJump_sub_column2() {
        return jump_sub_column2;
    }

    public void setJump_sub_column2(String jump_sub_column2) {
        this.jump_sub_column2 = jump_sub_column2;
    }
}
