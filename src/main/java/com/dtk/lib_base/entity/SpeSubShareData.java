/*
 * Read-only holder of one share text string, which is null until filled.
 */
package com.dtk.lib_base.entity;

/**
 * 专题页分享文案
 */
public class SpeSubShareData {
    private String text;

    public String getText() {
        return text;
    }
}
