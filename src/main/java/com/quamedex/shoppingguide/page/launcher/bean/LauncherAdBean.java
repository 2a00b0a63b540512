/*
 * Launcher ad entry holding an int show time, an image URL string and a JumpBean; show_time is 0
 * when not filled.
 */
package com.quamedex.shoppingguide.page.launcher.bean;

import com.dtk.lib_base.entity.JumpBean;

public class LauncherAdBean {

    private int show_time;
    private String img_url;
    private JumpBean jump;

    public int getShow_time() {
        return show_time;
    }

    public String getImg_url() {
        return img_url;
    }

    public JumpBean getJump() {
        return jump;
    }
}
