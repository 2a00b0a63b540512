/*
 * Masks the middle of an 11-character phone string. The length check keeps both substring calls in
 * range, and null is returned unchanged.
 */
package com.dtk.lib_base.phone;

public class PhoneUtils {
    /**
     * 隐藏手机号中间四位：138****5678，其他长度原样返回
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
