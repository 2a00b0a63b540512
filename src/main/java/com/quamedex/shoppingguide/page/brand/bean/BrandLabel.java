/*
 * Holds one label's text in val, exposed only by a getter.
 */
package com.quamedex.shoppingguide.page.brand.bean;

public class BrandLabel {

    private String val;

    public String getVal() {
        return val;
    }
}
