/*
 * Read-only holder for one bottom guidance entry: image, colours, title and subtitle styling,
 * size, and a jump type with its value. There are no setters or constructor arguments, so the
 * fields are filled from outside normal calls. Any field never filled reads as null, or as 0 for
 * the int fields.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

public class BottomGuidanceDataBean {

    private String url;
    private String chosen_img;
    private String color;
    private String selected_color;
    private String title;
    private String subtitle;
    private String subtitle_color;
    private String subtitle_bg;
    private int width;
    private int height;
    private int jump_type;
    private String jump_value;

    public String getUrl() {
        return url;
    }

    public String getChosen_img() {
        return chosen_img;
    }

    public String getColor() {
        return color;
    }

    public String getSelected_color() {
        return selected_color;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitle_color() {
        return subtitle_color;
    }

    public String getSubtitle_bg() {
        return subtitle_bg;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }
}
