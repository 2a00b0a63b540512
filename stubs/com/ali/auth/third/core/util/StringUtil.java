// Stand-in for Alibaba auth's StringUtil (com.ali.auth.third.core.util), which no registry serves.
package com.ali.auth.third.core.util;

public class StringUtil {

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
