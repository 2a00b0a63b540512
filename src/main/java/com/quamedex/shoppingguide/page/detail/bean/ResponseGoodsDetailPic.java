/*
 * Response envelope holding a status and a list of detail pictures; data stays null if the source
 * has none.
 */
package com.quamedex.shoppingguide.page.detail.bean;

import java.util.List;

public class ResponseGoodsDetailPic {

    private int status;
    private List<DetailPicBean> data;

    public int getStatus() {
        return status;
    }

    public List<DetailPicBean> getData() {
        return data;
    }
}
