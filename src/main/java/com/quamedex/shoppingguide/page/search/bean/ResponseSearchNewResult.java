/*
 * Holds one page of search results as plain mutable state: paging counters and a status code at
 * the top level, plus a nested SearchData that carries the goods list, a brand entry, a card and
 * filter values. Nothing here validates or derives values, and each getter returns the field as
 * last set. Object fields and the list stay null, and ints stay 0, until a setter runs. SearchData
 * is a non-static inner class, so each instance needs an enclosing ResponseSearchNewResult to be
 * created (outer.new SearchData()).
 */
package com.quamedex.shoppingguide.page.search.bean;

import java.util.List;

public class ResponseSearchNewResult {

    private int total;
    private int page;
    private int size;
    private int status;
    /**
     * Null until setData is called, so callers reading getData().getList() must check both levels.
     */
    private SearchData data;
    private String cac_id;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SearchData getData() {
        return data;
    }

    public void setData(SearchData data) {
        this.data = data;
    }

    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    /**
     * Being an inner rather than a static nested class, SearchData keeps a hidden reference to the
     * outer result it was created from.
     */
    public class SearchData{

        private int filter_activity;
        private String  filter_activity_name;
        private SearchResultBrandBean brand_entrance;
        private int type;
        private int filter_coupon;
        /**
         * getList returns the same reference that setList stored, so changes made through getList
         * show up in this object.
         */
        private List<SearchResultGoodsBean> list;
        private SearchResultCardBean card;

        public int getFilter_activity() {
            return filter_activity;
        }

        public void setFilter_activity(int filter_activity) {
            this.filter_activity = filter_activity;
        }

        public String getFilter_activity_name() {
            return filter_activity_name;
        }

        public void setFilter_activity_name(String filter_activity_name) {
            this.filter_activity_name = filter_activity_name;
        }

        public SearchResultBrandBean getBrand_entrance() {
            return brand_entrance;
        }

        public void setBrand_entrance(SearchResultBrandBean brand_entrance) {
            this.brand_entrance = brand_entrance;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getFilter_coupon() {
            return filter_coupon;
        }

        public void setFilter_coupon(int filter_coupon) {
            this.filter_coupon = filter_coupon;
        }

        public List<SearchResultGoodsBean> getList() {
            return list;
        }

        public void setList(List<SearchResultGoodsBean> list) {
            this.list = list;
        }

        public SearchResultCardBean getCard() {
            return card;
        }

        public void setCard(SearchResultCardBean card) {
            this.card = card;
        }
    }

}
