/*
 * Stores one cached ad as a LitePal row: extending DataSupport maps each field to a column, so
 * AdPopularizeBiz can save these rows, query them by ad_type and update them. The fields repeat
 * those of AdPopularizeListBean, plus ad_type and the two display-tracking fields. Some fields,
 * such as ad_type, title and open_type, have setters but no getters, so they are written on save
 * and can be read back only through queries on their columns.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * 首页广告弹窗(ad_type 90001)与浮窗(ad_type 90002)的本地缓存：show_time 为展示次数，server_time 为上次展示时的服务器时间
 */
public class Ad_Popularize_Data extends DataSupport {
    private long ad_id;
    /**
     * Never read through a getter in this class; findByAdType and deleteByAdType select rows by
     * this column, so it must be set before saving or the row keeps 0 and matches neither ad type.
     */
    private int ad_type;
    private String title;
    private String img_url;
    private int img_width;
    private int img_height;
    private int content_type;
    private String content;
    private int open_type;
    /**
     * jump_tag through jump_sub_column stand in for the single JumpBean of AdPopularizeListBean,
     * because each plain column holds one value.
     */
    private int jump_tag;
    private String jump_title;
    private int jump_type;
    private String jump_value;
    private String jump_sub_column;
    /**
     * int counter; with LitePal's update(), a field left at its Java default of 0 is not written,
     * so resetting it to 0 that way needs setToDefault, whereas updateAdPopularize's ContentValues
     * writes the value directly.
     */
    private int show_time;
    /**
     * long, matching the long server_time that the today-new reply carries.
     */
    private long server_time;

    public long getAd_id() {
        return ad_id;
    }

    public void setAd_id(long ad_id) {
        this.ad_id = ad_id;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public int getJump_tag() {
        return jump_tag;
    }

    public void setJump_tag(int jump_tag) {
        this.jump_tag = jump_tag;
    }

    public String getJump_title() {
        return jump_title;
    }

    public void setJump_title(String jump_title) {
        this.jump_title = jump_title;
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

    public String getJump_sub_column() {
        return jump_sub_column;
    }

    public void setJump_sub_column(String jump_sub_column) {
        this.jump_sub_column = jump_sub_column;
    }

    public int getShow_time() {
        return show_time;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
