/*
 * Read-only holder for a first-level category: its name, its image and the second-level entries
 * under it. Items are null when unset.
 */
package com.quamedex.shoppingguide.page.index.category.bean;

import java.util.List;

public class CategoryLevel1 {

    private String name;
    private String image;
    private List<CategoryLevel2> items;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<CategoryLevel2> getItems() {
        return items;
    }
}
