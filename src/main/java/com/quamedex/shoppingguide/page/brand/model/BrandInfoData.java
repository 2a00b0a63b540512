/*
 * Holds a main title and a subtitle; the main title is read back through getTitle, not a
 * getMainTitle.
 */
package com.quamedex.shoppingguide.page.brand.model;

public class BrandInfoData {

    private String mainTitle;
    private String subTitle;

    public String getTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
