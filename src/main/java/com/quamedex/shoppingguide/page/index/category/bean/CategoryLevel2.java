/*
 * Holder for one second-level category entry: name, image, label image and name, a stat name, and
 * a jump target. `type` is the only field with a setter, so it is the only one code can change
 * after the object is filled.
 */
package com.quamedex.shoppingguide.page.index.category.bean;

import com.dtk.lib_base.entity.JumpBean;

public class CategoryLevel2 {

    private int type;
    private String name;
    private String image;
    private String label_img;
    private String label_name;
    private String stat_name;
    private JumpBean jump;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLabel_img() {
        return label_img;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getStat_name() {
        return stat_name;
    }

    public JumpBean getJump() {
        return jump;
    }
}
