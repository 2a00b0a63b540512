/*
 * Read-only image label with an image string, int width and height, and a list of Integer margins.
 * The class does not check the length or order of the margins.
 */
package com.dtk.lib_base.entity.goods;

import java.util.List;

/**
 * 图片标签：图片地址、宽高与外边距
 */
public class ImgLabelBean {
    private String img;
    private int width;
    private int height;
    private List<Integer> margin;

    public String getImg() {
        return img;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public List<Integer> getMargin() {
        return margin;
    }
}
