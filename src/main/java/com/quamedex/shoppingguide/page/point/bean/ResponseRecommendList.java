/*
 * Carries status, code and, as data, a list of NormGoodsBeanJava goods held directly rather than
 * inside a wrapper block.
 */
package com.quamedex.shoppingguide.page.point.bean;

import com.quamedex.shoppingguide.model.NormGoodsBeanJava;

import java.util.List;

public class ResponseRecommendList {

    private int status;
    private int code;
    private List<NormGoodsBeanJava> data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<NormGoodsBeanJava> getData() {
        return data;
    }
}
