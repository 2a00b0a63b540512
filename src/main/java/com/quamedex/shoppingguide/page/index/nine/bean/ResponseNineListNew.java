/*
 * Category list response with a status, a total count, a cac_id string and the entries that the
 * list adapter maps to rows by their type.
 */
package com.quamedex.shoppingguide.page.index.nine.bean;

import java.util.List;

public class ResponseNineListNew {

    private int status;
    private int total;
    private String cac_id;
    private List<NineNewListDataBean> data;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public String getCac_id() {
        return cac_id;
    }

    public List<NineNewListDataBean> getData() {
        return data;
    }
}
