/*
 * Mutable filter option: a display name and a checked flag changed through setChecked, starting
 * unchecked with a null name.
 */
package com.quamedex.shoppingguide.page.search.entity;

public class FilterItem {

    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
