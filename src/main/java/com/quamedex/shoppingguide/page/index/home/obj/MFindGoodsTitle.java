/*
 * Carries a title and a bottom colour, both kept as plain strings. The colour string is neither
 * parsed nor validated here.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

public class MFindGoodsTitle {

    String title;
    String bottomColor;

    public String getBottomColor() {
        return bottomColor;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
