/*
 * Read-only comment summary holding a total count, a name, one hot comment and a list of KeyWord
 * counts. The list stays null unless it is filled.
 */
package com.dtk.lib_base.entity;

import java.util.List;

/**
 * 商品详情页的评价概要
 */
public class CommentIntroResponse {
    private int totalCount;
    private String name;
    private String hotComment;
    private List<KeyWord> keywords;

    public int getTotalCount() {
        return totalCount;
    }

    public String getName() {
        return name;
    }

    public String getHotComment() {
        return hotComment;
    }

    public List<KeyWord> getKeywords() {
        return keywords;
    }
}
