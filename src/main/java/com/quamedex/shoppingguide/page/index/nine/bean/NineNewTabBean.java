package com.quamedex.shoppingguide.page.index.nine.bean;

import java.io.Serializable;

/**
 * Serializable tab descriptor holding an int id and a title, which the pager shows as the page
 * label.
 */
public class NineNewTabBean implements Serializable {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
