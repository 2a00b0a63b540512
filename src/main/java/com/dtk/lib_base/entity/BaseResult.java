/*
 * Generic response envelope whose status is read by Gson from either a "status" or a "code" JSON
 * key. getStatus and getCode both return that same field, and data is typed by T.
 */
package com.dtk.lib_base.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回的统一外层：状态码（接口以 status 或 code 返回）、提示信息、数据
 */
public class BaseResult<T> {
    @SerializedName(value = "status", alternate = {"code"})
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
