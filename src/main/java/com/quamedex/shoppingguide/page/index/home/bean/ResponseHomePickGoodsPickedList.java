/*
 * Response whose result code is named code rather than status, with a flat MGoodsData list as its
 * data.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseHomePickGoodsPickedList {

    private int code;
    private List<MGoodsData> data;

    public int getCode() {
        return code;
    }

    public List<MGoodsData> getData() {
        return data;
    }
}
