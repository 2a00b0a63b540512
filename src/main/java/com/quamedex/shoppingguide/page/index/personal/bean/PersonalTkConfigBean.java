/*
 * Read-only config item with a name, an image string, an int image resource id, text and a
 * JumpBean; imgResourceId is 0 when not filled.
 */
package com.quamedex.shoppingguide.page.index.personal.bean;

import com.dtk.lib_base.entity.JumpBean;

public class PersonalTkConfigBean {

    private String name;
    private String img;
    private int imgResourceId;
    private String text;
    private JumpBean jump;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public String getText() {
        return text;
    }

    public JumpBean getJump() {
        return jump;
    }
}
