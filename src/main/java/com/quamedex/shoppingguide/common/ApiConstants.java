/*
 * Holds the status value that marks a successful reply; response beans expose their status through
 * getStatus.
 */
package com.quamedex.shoppingguide.common;

/**
 * 接口返回的状态码
 */
public class ApiConstants {

    public static final int STATUS_SUCCESS = 0;
}
