/*
 * One contact entry with type, name and value; the adapter loads the value as a picture when the
 * type is qrcode and otherwise shows it as text.
 */
package com.quamedex.shoppingguide.page.personal.tools.bean;

public class ContactBean {

    private String type;
    private String name;
    private String value;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
