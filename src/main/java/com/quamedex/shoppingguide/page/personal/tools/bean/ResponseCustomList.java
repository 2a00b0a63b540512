/*
 * Response envelope pairing an int status with a raw list of ContactBean entries.
 */
package com.quamedex.shoppingguide.page.personal.tools.bean;

import java.util.List;

public class ResponseCustomList {

    private int status;
    private List<ContactBean> data;

    public int getStatus() {
        return status;
    }

    public List<ContactBean> getData() {
        return data;
    }
}
