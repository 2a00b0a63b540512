/*
 * Holds one app-update record as plain fields with getters and setters: version code and name,
 * download link and file name, description, force flag, popup interval, file MD5 and two extra int
 * values. Extending LitePal's DataSupport lets instances be saved to and queried from the local
 * database. Serializable lets them be written with Java serialization.
 */
package com.quamedex.shoppingguide.model.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class Update_Info_Bean extends DataSupport implements Serializable {
    private int latest_version_code;//最新版本号
    private String apk_download_url;//下载链接
    private String apk_download;
    private String update_description;//更新描述
    private String latest_version_name;//最新的版本名称
    private String apk_name;//下载的文件名
    /**
     * Boxed, so unlike the int fields it is null until set. Callers must check for null before
     * unboxing it, or they get a NullPointerException.
     */
    private Integer is_force;//是否强制更新
    private int cycle;//下次弹窗的间隔
    /**
     * Starts at a fixed non-zero value rather than 0. A fresh instance reports that value until
     * setTime replaces it.
     */
    private int time = 1488857486;

    private String md5_file;//文件的md5值

    public int getLatest_version_code() {
        return latest_version_code;
    }

    public void setLatest_version_code(int latest_version_code) {
        this.latest_version_code = latest_version_code;
    }

    public String getApk_download_url() {
        return apk_download_url;
    }

    public void setApk_download_url(String apk_download_url) {
        this.apk_download_url = apk_download_url;
    }

    public String getApk_download() {
        return apk_download;
    }

    public void setApk_download(String apk_download) {
        this.apk_download = apk_download;
    }

    public String getUpdate_description() {
        return update_description;
    }

    public void setUpdate_description(String update_description) {
        this.update_description = update_description;
    }

    public String getLatest_version_name() {
        return latest_version_name;
    }

    public void setLatest_version_name(String latest_version_name) {
        this.latest_version_name = latest_version_name;
    }

    public String getApk_name() {
        return apk_name;
    }

    public void setApk_name(String apk_name) {
        this.apk_name = apk_name;
    }

    public Integer getIs_force() {
        return is_force;
    }

    public void setIs_force(Integer is_force) {
        this.is_force = is_force;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Defaults to 0. It is declared after the accessors, but it is still initialized with the
     * other fields before any constructor body runs.
     */
    private int is_remember = 0;

    public int getIs_remember() {
        return is_remember;
    }

    public void setIs_remember(int is_remember) {
        this.is_remember = is_remember;
    }
    public String getMd5_file() {
        return md5_file;
    }

    public void setMd5_file(String md5_file) {
        this.md5_file = md5_file;
    }
}
