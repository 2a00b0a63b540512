/*
 * Response keyed by an int code, unlike the status field of the sibling envelopes. Its nested
 * DataBean carries share points, goods points and a list of tag strings.
 */
package com.quamedex.shoppingguide.page.detail.bean;

import java.util.List;

public class ResponseGoodsPointNo {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The points are doubles, so fractional values survive; nothing here rounds them.
         */
        private double sharePoints;
        private double goodsPoints;
        private List<String> tag;

        public double getSharePoints() {
            return sharePoints;
        }

        public double getGoodsPoints() {
            return goodsPoints;
        }

        public List<String> getTag() {
            return tag;
        }
    }
}
