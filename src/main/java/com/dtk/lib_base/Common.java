/*
 * Holds one shared compile-time key constant, which the compiler inlines wherever it is used.
 */
package com.dtk.lib_base;

public class Common {
    // Fragment 参数中传递实体的键
    public static final String KEY_BEAN = "key_bean";
}
