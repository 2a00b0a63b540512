/*
 * Plain mutable holder for one brand category: a numeric type id, a title, and top and bottom
 * image strings, each with a getter and setter and no checks.
 */
package com.quamedex.shoppingguide.page.brand.bean;

public class BrandCategory {

    private int typeId;
    private String title;
    private String topImage;
    private String bottomImage;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopImage() {
        return topImage;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }

    public String getBottomImage() {
        return bottomImage;
    }

    public void setBottomImage(String bottomImage) {
        this.bottomImage = bottomImage;
    }
}
