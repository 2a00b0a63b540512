/*
 * Read-only holder of a single url string, which is null until filled.
 */
package com.dtk.lib_base.entity;

/**
 * 保存分享海报的结果：海报地址
 */
public class SaveSharePicResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
