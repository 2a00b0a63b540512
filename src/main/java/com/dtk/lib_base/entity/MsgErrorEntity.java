/*
 * Read-only holder of one message string, which is null until filled.
 */
package com.dtk.lib_base.entity;

/**
 * 接口返回的错误信息
 */
public class MsgErrorEntity {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
