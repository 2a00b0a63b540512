/*
 * Read-only word and count pair, used by both comment response models.
 */
package com.dtk.lib_base.entity;

/**
 * 评价关键词及其数量
 */
public class KeyWord {
    private String word;
    private int count;

    public String getWord() {
        return word;
    }

    public int getCount() {
        return count;
    }
}
