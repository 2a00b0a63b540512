/*
 * Describes one tab of a tab bar: a flag for a new marker, icon addresses for the normal and
 * checked states, an icon size, the label, and its normal and checked text colours. Values are
 * stored as received, with no checks.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

public class IndexTabBean {
    /**
     * show_new defaults to false and is read through isShow_new.
     */
    private boolean show_new;
    /**
     * Icons and text colours come in normal and checked pairs, so code that switches a tab's state
     * should read the matching member of each pair.
     */
    private String tab_icon_normal;
    private String tab_icon_checked;
    //icon的宽度
    private int icon_width;
    //icon的高度
    private int icon_height;
    private String tab_text;
    /**
     * Text colours are plain strings; converting them to colour values is left to the caller.
     */
    private String text_color_normal;
    private String text_color_checked;

    public boolean isShow_new() {
        return show_new;
    }

    public void setShow_new(boolean show_new) {
        this.show_new = show_new;
    }

    public String getTab_icon_normal() {
        return tab_icon_normal;
    }

    public void setTab_icon_normal(String tab_icon_normal) {
        this.tab_icon_normal = tab_icon_normal;
    }

    public String getTab_icon_checked() {
        return tab_icon_checked;
    }

    public void setTab_icon_checked(String tab_icon_checked) {
        this.tab_icon_checked = tab_icon_checked;
    }

    public int getIcon_width() {
        return icon_width;
    }

    public void setIcon_width(int icon_width) {
        this.icon_width = icon_width;
    }

    public int getIcon_height() {
        return icon_height;
    }

    public void setIcon_height(int icon_height) {
        this.icon_height = icon_height;
    }

    public String getTab_text() {
        return tab_text;
    }

    public void setTab_text(String tab_text) {
        this.tab_text = tab_text;
    }

    public String getText_color_normal() {
        return text_color_normal;
    }

    public void setText_color_normal(String text_color_normal) {
        this.text_color_normal = text_color_normal;
    }

    public String getText_color_checked() {
        return text_color_checked;
    }

    public void setText_color_checked(String text_color_checked) {
        this.text_color_checked = text_color_checked;
    }
}
