/*
 * Holds two lists, navigation entries and category tabs, as a plain mutable container whose
 * accessors pass list references through unchanged.
 */
package com.quamedex.shoppingguide.page.index.nine.bean;

import java.util.List;

public class NineNew {

    /**
     * Both lists stay null until their setters run, because nothing here substitutes an empty
     * list.
     */
    private List<NineNewNavigationBean> navigation;
    private List<NineNewTabBean> category;

    public List<NineNewNavigationBean> getNavigation() {
        return navigation;
    }

    public void setNavigation(List<NineNewNavigationBean> navigation) {
        this.navigation = navigation;
    }

    public List<NineNewTabBean> getCategory() {
        return category;
    }

    public void setCategory(List<NineNewTabBean> category) {
        this.category = category;
    }
}
