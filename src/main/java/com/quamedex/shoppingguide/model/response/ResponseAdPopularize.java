/*
 * Wraps the ad endpoint's reply: a status plus a data object that holds an info block and a list
 * of AdPopularizeListBean entries, all filled by the converter since there are no setters.
 */
package com.quamedex.shoppingguide.model.response;

import com.quamedex.shoppingguide.model.AdPopularizeInfoBean;
import com.quamedex.shoppingguide.model.AdPopularizeListBean;

import java.util.List;

public class ResponseAdPopularize {

    private int status;
    private AdPopularizeDataBean data;

    public int getStatus() {
        return status;
    }

    public AdPopularizeDataBean getData() {
        return data;
    }

    /**
     * Static nested, so it can be built without an outer instance; a field the body lacks stays
     * null.
     */
    public static class AdPopularizeDataBean {

        private AdPopularizeInfoBean info;
        private List<AdPopularizeListBean> list;

        public AdPopularizeInfoBean getInfo() {
            return info;
        }

        public List<AdPopularizeListBean> getList() {
            return list;
        }
    }
}
