/*
 * Read-only holder for a module's background image and background colour. Both are null when
 * unset.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

public class HomePageModulesInfoBean {

    private String bg_image;
    private String bg_color;

    public String getBg_image() {
        return bg_image;
    }

    public String getBg_color() {
        return bg_color;
    }
}
