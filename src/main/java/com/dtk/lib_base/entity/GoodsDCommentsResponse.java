/*
 * Read-only comment list model that pairs KeyWord counts with individual Comments entries. Either
 * list stays null unless it is filled.
 */
package com.dtk.lib_base.entity;

import java.util.List;

/**
 * 商品评价：关键词与评价列表
 */
public class GoodsDCommentsResponse {
    private List<KeyWord> keywords;
    private List<Comments> comments;

    public List<KeyWord> getKeywords() {
        return keywords;
    }

    public List<Comments> getComments() {
        return comments;
    }

    /**
     * One comment entry: a name, a date kept as a String, sku text, the comment text and a list of
     * image strings. It is static, so it needs no outer instance.
     */
    public static class Comments {
        private String name;
        private String commentDate;
        private String skuStr;
        private String hotComment;
        private List<String> images;

        public String getName() {
            return name;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getSkuStr() {
            return skuStr;
        }

        public String getHotComment() {
            return hotComment;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
