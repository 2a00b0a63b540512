/*
 * Wraps the ddq/rounds reply: a status code and a list of RushBuyRoundBean, one per entry of the
 * body's data array.
 */
package com.quamedex.shoppingguide.model.response;

import com.quamedex.shoppingguide.model.RushBuyRoundBean;

import java.util.List;

public class ResponseRushBuyRound {

    private int status;
    private List<RushBuyRoundBean> data;

    public int getStatus() {
        return status;
    }

    public List<RushBuyRoundBean> getData() {
        return data;
    }
}
