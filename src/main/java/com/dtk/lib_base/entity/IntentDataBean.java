/*
 * Serializable bundle of page-jump data, so it can travel as an Intent extra.
 * PasswordPresenterImpl reads it under the key "intentBean", taking type as the page mode (10001,
 * 10002, 10003) and url as a phone number to prefill, so url does not always hold a web address.
 * Every field is a plain getter/setter pair; type is 0 and the strings are null when never set.
 */
package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * 页面跳转时传递的数据
 */
public class IntentDataBean implements Serializable {
    private int type;
    private String url;
    private String title;
    private String eventRoute;
    private String sub_column;
    private String sub_column1;
    private String sub_column2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }

    public String getSub_column() {
        return sub_column;
    }

    public void setSub_column(String sub_column) {
        this.sub_column = sub_column;
    }

    public String getSub_column1() {
        return sub_column1;
    }

    public void setSub_column1(String sub_column1) {
        this.sub_column1 = sub_column1;
    }

    public String getSub_column2() {
        return sub_column2;
    }

    public void setSub_column2(String sub_column2) {
        this.sub_column2 = sub_column2;
    }
}
