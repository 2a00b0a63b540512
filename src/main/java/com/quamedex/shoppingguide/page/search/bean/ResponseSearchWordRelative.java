/*
 * Response shape for search word suggestions: a status and a list of the bean type that
 * SearchWordRelativeAdapter takes.
 */
package com.quamedex.shoppingguide.page.search.bean;

import java.util.List;

public class ResponseSearchWordRelative {

    private int status;
    private List<GoodsSearchWordRelativeBean> data;

    public int getStatus() {
        return status;
    }

    public List<GoodsSearchWordRelativeBean> getData() {
        return data;
    }
}
