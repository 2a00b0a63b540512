/*
 * Response shape for hot search words: a status and a list typed as the database entity
 * Goods_Search_Hot_New.
 */
package com.quamedex.shoppingguide.page.search.bean;

import com.quamedex.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.List;

public class ResponseSearchHot {

    private int status;
    private List<Goods_Search_Hot_New> data;

    public int getStatus() {
        return status;
    }

    public List<Goods_Search_Hot_New> getData() {
        return data;
    }
}
