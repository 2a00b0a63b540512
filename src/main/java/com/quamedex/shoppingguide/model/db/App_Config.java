/*
 * Stores app-wide configuration as a LitePal model. Extending DataSupport gives instances
 * inherited save and query methods, and LitePal maps each field to a column of the same name. The
 * class itself only holds values: every field is a String except two int settings, and no getter
 * or setter checks or converts anything. A reader must fetch a stored row before any of these
 * getters return saved data; a freshly constructed object has only defaults.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class App_Config extends DataSupport{

    private String app_server;

    public String getApp_server() {
        return app_server;
    }

    public void setApp_server(String app_server) {
        this.app_server = app_server;
    }
    private String app_about_us;

    public String getApp_about_us() {
        return app_about_us;
    }

    public void setApp_about_us(String app_about_us) {
        this.app_about_us = app_about_us;
    }

    private String app_logo;//    android启动页图片标识  String

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    private String app_name;//    应用名称

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    private String app_url;//    app下载地址

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    /**
     * A new instance holds 0, which is none of the three modes listed beside the field. Code that
     * switches on this value needs a default branch for rows saved before it was set.
     */
    private int details_load_priority;// 详情页各元素加载优先级控制：1-顺序有图片显示有图片，没有默认图片显示默认图片 2-顺序有图片显示有图片，没有则或默认图片显示文字 3-图片和文字快的那个先显示，另一个补上  Number

    public int getDetails_load_priority() {
        return details_load_priority;
    }

    public void setDetails_load_priority(int details_load_priority) {
        this.details_load_priority = details_load_priority;
    }

    /**
     * Defaults to 0 when unset, outside the 1 to 3 range in the field's note. The setter accepts
     * any int.
     */
    private int pic_model; //  是否展示规则内商品标题图：1-全部显示，2-仅在WiFi网络下显示，3-全部不显示  Number

    public int getPic_model() {
        return pic_model;
    }

    public void setPic_model(int pic_model) {
        this.pic_model = pic_model;
    }

    /**
     * Held as raw text. Any placeholder filling for sharing happens outside this class.
     */
    private String goods_share_model;// 商品分享模板  String

    public String getGoods_share_model() {
        return goods_share_model;
    }

    public void setGoods_share_model(String goods_share_model) {
        this.goods_share_model = goods_share_model;
    }

    private String app_share_model;// 应用分享模板 String
    public String getApp_share_model() {
        return app_share_model;
    }
    public void setApp_share_model(String app_share_model) {
        this.app_share_model = app_share_model;
    }

    /**
     * This field and the text fields after it are unbounded Strings with no format checks. They
     * are null until set, so callers showing them must handle null.
     */
    private String app_share_download;
    public String getApp_share_download() {
        return app_share_download;
    }
    public void setApp_share_download(String app_share_download) {
        this.app_share_download = app_share_download;
    }

    private String about;
    public String getAbout() {
        return about;
    }
    public void setAbout(String about) {
        this.about = about;
    }

    private String policy;
    public String getPolicy() {
        return policy;
    }
    public void setPolicy(String policy) {
        this.policy = policy;
    }

    private String protocol;
    public String getProtocol() {
        return protocol;
    }
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    private String saving;
    public String getSaving() {
        return saving;
    }
    public void setSaving(String saving) {
        this.saving = saving;
    }
}
