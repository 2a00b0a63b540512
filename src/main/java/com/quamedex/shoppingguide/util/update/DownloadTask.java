/*
 * Plain holder for one apk download: file name, URL, expected MD5, version code and whether the
 * update is forced. Each field has a getter and a setter, with no checks.
 */
package com.quamedex.shoppingguide.util.update;

/**
 * 一次apk下载
 */
public class DownloadTask {

    private String fileName;
    private String downloadUrl;
    private String md5;
    /**
     * Until set, versionCode is 0, forceUpdate is false and the strings are null.
     */
    private int versionCode;
    private boolean forceUpdate;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
