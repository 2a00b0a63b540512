/*
 * Pairs a row type with its message: buildRows makes a type-1 row carrying an item for each
 * message, and one type-100 row without an item for an empty list.
 */
package com.quamedex.shoppingguide.page.personal.msg.model;

import com.quamedex.shoppingguide.page.personal.msg.bean.MessageItemBean;

public class MessageRow {
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MessageItemBean getItem() {
        return item;
    }

    public void setItem(MessageItemBean item) {
        this.item = item;
    }

    MessageItemBean item;

}
