/*
 * A mutable holder for a second-level category: a title plus a jump type code and a jump value,
 * each with a getter and a setter.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

public class HomeCategoryLevel2 {

    private String title;
    private int jump_type;
    private String jump_value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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
}
