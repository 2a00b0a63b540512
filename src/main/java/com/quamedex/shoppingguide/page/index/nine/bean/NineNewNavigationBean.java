/*
 * Carries the display and target data for one navigation entry: a width and height, a title and a
 * subtitle that each have start and end values for text colour and background, an image string,
 * and target information in two forms. Every field is private and reached only through its own
 * getter and setter pair. These store and return values as given, with no validation or
 * defaulting, and nothing in the class links one field to another.
 */
package com.quamedex.shoppingguide.page.index.nine.bean;

import com.dtk.lib_base.entity.JumpBean;

public class NineNewNavigationBean {

    /**
     * Width and height are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int width;
    private int height;
    private String title;
    /**
     * The colour and background strings come in start and end pairs, and the class never parses or
     * checks them, so any format check falls to the code that reads them.
     */
    private String title_color_start;
    private String title_color_end;
    private String title_bg_start;
    private String title_bg_end;
    private String subtitle;
    private String subtitle_color_start;
    private String subtitle_color_end;
    private String subtitle_bg_start;
    private String subtitle_bg_end;
    private String image;
    /**
     * Like the size fields, jump_type reads as 0 when it has never been set.
     */
    private int jump_type;
    private String jump_value;
    /**
     * The target is held both as the jump_type and jump_value pair and as a JumpBean, and each
     * setter updates only its own field.
     */
    private JumpBean jump;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Accessor names keep the underscores of their fields, so renaming a field means renaming its
     * getter and setter to match.
     */
    public String getTitle_color_start() {
        return title_color_start;
    }

    public void setTitle_color_start(String title_color_start) {
        this.title_color_start = title_color_start;
    }

    public String getTitle_color_end() {
        return title_color_end;
    }

    public void setTitle_color_end(String title_color_end) {
        this.title_color_end = title_color_end;
    }

    public String getTitle_bg_start() {
        return title_bg_start;
    }

    public void setTitle_bg_start(String title_bg_start) {
        this.title_bg_start = title_bg_start;
    }

    public String getTitle_bg_end() {
        return title_bg_end;
    }

    public void setTitle_bg_end(String title_bg_end) {
        this.title_bg_end = title_bg_end;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle_color_start() {
        return subtitle_color_start;
    }

    public void setSubtitle_color_start(String subtitle_color_start) {
        this.subtitle_color_start = subtitle_color_start;
    }

    public String getSubtitle_color_end() {
        return subtitle_color_end;
    }

    public void setSubtitle_color_end(String subtitle_color_end) {
        this.subtitle_color_end = subtitle_color_end;
    }

    public String getSubtitle_bg_start() {
        return subtitle_bg_start;
    }

    public void setSubtitle_bg_start(String subtitle_bg_start) {
        this.subtitle_bg_start = subtitle_bg_start;
    }

    public String getSubtitle_bg_end() {
        return subtitle_bg_end;
    }

    public void setSubtitle_bg_end(String subtitle_bg_end) {
        this.subtitle_bg_end = subtitle_bg_end;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }
}
