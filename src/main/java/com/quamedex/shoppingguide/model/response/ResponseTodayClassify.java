/*
 * Wraps the classify reply; data is a list of Today_Classify, the same row type that ClassifyDao
 * saves as a batch.
 */
package com.quamedex.shoppingguide.model.response;

import com.quamedex.shoppingguide.model.db.Today_Classify;

import java.util.List;

public class ResponseTodayClassify {

    private int status;
    private List<Today_Classify> data;

    public int getStatus() {
        return status;
    }

    public List<Today_Classify> getData() {
        return data;
    }
}
