/*
 * Persists one search-history entry as a LitePal row, written through GoodsSearchBiz's
 * save-or-update and read back sorted by a caller-given order string.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * 搜索历史：关键词、榜单卡片ID与类型、搜索时间
 */
public class Goods_Search_History extends DataSupport {
    private String keyword;
    private int rank_id;
    private int rank_type;
    /**
     * Kept as a String with a setter only, so ordering by this column compares text, which matches
     * time order only if the stored format sorts the same way.
     */
    private String search_time;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public int getRank_type() {
        return rank_type;
    }

    public void setRank_type(int rank_type) {
        this.rank_type = rank_type;
    }

    public void setSearch_time(String search_time) {
        this.search_time = search_time;
    }
}
