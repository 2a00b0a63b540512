/*
 * Masks account strings and locates substrings. Accounts containing "@" keep the first three
 * characters before it and the whole part after it. Other accounts longer than five characters
 * keep their first three and last two characters. maskLeadingChar hides only the first character.
 */
package com.quamedex.shoppingguide.util.date;

import android.text.TextUtils;

/**
 * 工具类
 */
public class MaskUtils {

    /***
     * 查找关键字子字符串
     * @param source    字符串
     * @param dest    关键字子字符串
     * @return int[0]：开始下标  int[1]：结束下标
     */
    public static int[] findRange(String source, String dest) {
        // Returns [start, exclusive end]. For example, "abcdef" with "cd" gives [2, 4]. If dest is
        // absent, indexOf gives -1, so the result is [-1, dest.length() - 1].
        int[] temp = new int[2];
        int startIndexFirst = source.indexOf(dest);
        int endIndexSecond = dest.length() + startIndexFirst;
        System.out.printf("startIndexFirst-->" + startIndexFirst);
        System.out.printf("endIndexFirst-->" + endIndexSecond);
        temp[0] = startIndexFirst;
        temp[1] = endIndexSecond;
        return temp;
    }

    /**
     * 账号脱敏：含@的保留@前 3 位，其余用*替换；否则保留前 3 位和后 2 位，中间用*替换
     *
     * @param sAccount 账号
     * @return 脱敏后的账号
     */
    public static String maskAccount(String sAccount) {
        // Null or empty input returns "" instead of null.
        if (!TextUtils.isEmpty(sAccount)) {
            // 可能是账号 或者是 手机号
            if (sAccount.contains("@")) {
                // 以“@”分割
                String[] split = sAccount.split("@", 2);
                // @之前的内容
                String start = split[0];
                String sHalfMid = split[0];
                // Local parts of three characters or fewer are left unmasked. "abcdef" becomes
                // "abc***", with one star per hidden character.
                if (start.length() > 3) {
                    String other = start.substring(3, start.length());
                    String starMask = "";
                    if (null != other) {
                        if (other.length() > 0) {
                            for (int i = 0; i < other.length(); i++) {
                                starMask = starMask.concat("*");
                            }
                        }

                    }
                    start = start.substring(0, 3) + starMask;
                }

                // @之后的内容
                String end = "";
                // With the limit of 2 there are at most two pieces, so this appends only the
                // domain part. "abc@" yields an empty end and stays "abc@".
                for (int i = 0; i < split.length; i++) {
                    // 因为数据是分割了 ，所以第一条被截断 ，不需要另外的添加
                    if (i != 0) {
                        end = end.concat(split[i]);
                    }
                }
                sAccount = start + "@" + end;

            } else {
                // Inputs of five characters or fewer come back unchanged. For example,
                // "13812345678" becomes "138******78".
                if (sAccount.length() > 5) {
                    String other = sAccount.substring(3, sAccount.length() - 2);
                    String starMask = "";
                    if (null != other) {
                        if (other.length() > 0) {
                            for (int i = 0; i < other.length(); i++) {
                                starMask = starMask.concat("*");
                            }
                        }

                    }
                    sAccount = sAccount.substring(0, 3) + starMask + sAccount.substring(sAccount.length() - 2, sAccount.length());
                }
            }
        } else {
            sAccount= "";
        }
        return sAccount;

    }

    /**
     * 首字符脱敏
     * @param sCount 账号
     * @return 脱敏后的账号
     */
    public static String maskLeadingChar(String sCount){
        // Replaces the first character with "*", so "abc" becomes "*bc". A one-character string is
        // returned unchanged.
        if (!TextUtils.isEmpty(sCount)) {
            if(sCount.length()>1){
                sCount = "*" + sCount.substring(1);
            }
        } else {
            sCount = "";
        }
        return sCount;
    }
}
