/*
 * Holds one suggested search word, read through getVal by the suggestion adapter.
 */
package com.quamedex.shoppingguide.page.search.bean;

public class GoodsSearchWordRelativeBean {

    private String val;

    public String getVal() {
        return val;
    }
}
