/*
 * Pairs a keywords list with a title string, two independent fields that are both null until set.
 * getKeywords returns the stored list itself.
 */
package com.quamedex.shoppingguide.page.detail.model;

import java.util.List;

public class DetailStringHolder {
    private List<String> keywords;
    private String title;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
