/*
 * Read-only record with a title, a picture string, a share time kept as a String and an int point
 * value that defaults to 0.
 */
package com.dtk.lib_base.entity;

/**
 * 一条分享记录
 */
public class ShareHostoryBean {
    private String title;
    private String pic;
    private String shareTime;
    private int point;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getShareTime() {
        return shareTime;
    }

    public int getPoint() {
        return point;
    }
}
