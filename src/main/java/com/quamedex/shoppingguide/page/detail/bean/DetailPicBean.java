/*
 * Read-only holder for one detail picture: its URL and its width and height. With no setters or
 * constructor, the fields are set only by direct field writes, such as reflection-based parsing.
 */
package com.quamedex.shoppingguide.page.detail.bean;

public class DetailPicBean {

    private int width;
    private int height;
    private String url;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }
}
