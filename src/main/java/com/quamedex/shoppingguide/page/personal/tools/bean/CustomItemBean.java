/*
 * Mutable row model for the customer-service list. itemType picks the adapter layout, contactBeans
 * feeds only the multi-contact block (type 1), and type, name and value feed only the
 * single-contact row (type 2).
 */
package com.quamedex.shoppingguide.page.personal.tools.bean;

import java.util.List;

public class CustomItemBean {

    private int itemType;
    /**
     * The adapter iterates this directly for type 1 items, so it must be non-null there.
     */
    private List<ContactBean> contactBeans;
    private String type;
    private String name;
    private String value;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<ContactBean> getContactBeans() {
        return contactBeans;
    }

    public void setContactBeans(List<ContactBean> contactBeans) {
        this.contactBeans = contactBeans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
