/*
 * Wraps a list of ShareHostoryBean records, which is null until filled.
 */
package com.dtk.lib_base.entity;

import java.util.List;

/**
 * 分享记录列表
 */
public class ShareHistoryListResponse {
    private List<ShareHostoryBean> lists;

    public List<ShareHostoryBean> getLists() {
        return lists;
    }
}
