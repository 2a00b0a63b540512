/*
 * Read-only pair of an int cid and its title string.
 */
package com.dtk.lib_base.entity;

/**
 * 疯抢榜分类
 */
public class SnapUpCategoryEntityPhp {
    private int cid;
    private String title;

    public int getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }
}
