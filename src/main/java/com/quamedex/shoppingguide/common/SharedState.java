/*
 * Holds one public static int counter, set to zero on class load.
 */
package com.quamedex.shoppingguide.common;

public class SharedState {
    public static int count;
    static {
        count = 0;
    }
}
