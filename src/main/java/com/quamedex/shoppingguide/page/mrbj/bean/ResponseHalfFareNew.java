/*
 * Response envelope with a status, a total, a server time and a nested payload. In that payload
 * the banner is a plain string, not a HalfFareNewBannerBean, and the list holds HalfFareNewBean
 * items.
 */
package com.quamedex.shoppingguide.page.mrbj.bean;

import java.util.List;

public class ResponseHalfFareNew {

    private int status;
    private int total;
    private long server_time;
    private HalfFareNew data;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public long getServer_time() {
        return server_time;
    }

    public HalfFareNew getData() {
        return data;
    }

    /**
     * Payload holder; the list stays null rather than empty when nothing fills it.
     */
    public static class HalfFareNew {

        private String banner;
        private List<HalfFareNewBean> list;

        public String getBanner() {
            return banner;
        }

        public List<HalfFareNewBean> getList() {
            return list;
        }
    }
}
