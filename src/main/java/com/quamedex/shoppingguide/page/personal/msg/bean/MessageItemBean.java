/*
 * Read-only entry of a message list: id, title, type description, two int flags, a creation
 * timestamp and a JumpBean target from the base library. There are no setters, so values arrive
 * only by direct field filling, and unfilled ints read as 0.
 */
package com.quamedex.shoppingguide.page.personal.msg.bean;

import com.dtk.lib_base.entity.JumpBean;

public class MessageItemBean {

    private String id;
    private String title;
    private String typeDescribe;
    private int isTop;
    private int isSilent;
    private long createTimeStamp;
    private JumpBean jump;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeDescribe() {
        return typeDescribe;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getIsSilent() {
        return isSilent;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public JumpBean getJump() {
        return jump;
    }
}
