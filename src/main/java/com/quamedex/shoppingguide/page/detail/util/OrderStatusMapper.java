/*
 * Converts between the Chinese order status labels and uppercase status codes in both directions.
 * Each method is a string switch, and input that matches no case returns its initial value
 * unchanged.
 */
package com.quamedex.shoppingguide.page.detail.util;

import android.text.TextUtils;

public class OrderStatusMapper {

    public static String toStatusCode(String status) {
        // Null or empty input returns early, so the switch never sees null.
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        String code = "";
        // A string switch compares with equals, so a label must match exactly, with no trimming or
        // case folding.
        switch (status) {
            case "全部状态":
                code = "ALL";
                break;
            case "已结算":
                code = "HAS_ACCOUNT";
                break;
            case "已失效":
                code = "HAS_LOSE_EFFICACY";
                break;
            case "已付款":
                code = "HAS_PAID";
                break;
            case "已到账":
                code = "HAS_ARRIVE";
                break;
        }
        return code;
    }

    /**
     * The reverse mapping; hd affects only HAS_LOSE_EFFICACY.
     */
    public static String toStatusText(String code, boolean hd) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String status = "";
        switch (code) {
            case "ALL":
                status = "";
                break;
            case "HAS_ACCOUNT":
                status = "";
                break;
            case "HAS_LOSE_EFFICACY":
                status = hd ? "--" : "";
                break;
            case "HAS_PAID":
                status = "";
                break;
            case "HAS_ARRIVE":
                status = "";
                break;
        }
        return status;
    }
}
