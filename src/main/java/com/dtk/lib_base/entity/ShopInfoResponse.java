/*
 * Has no fields of its own and only groups two static nested models, which can be created without
 * an outer instance.
 */
package com.dtk.lib_base.entity;

/**
 * 商品详情页的店铺信息
 */
public class ShopInfoResponse {

    // 店铺：字段与商品详情的 store 同名
    public static class Shop {
        /**
         * Scores are stored as doubles next to matching int level fields, and only the seller id
         * and shop name have getters.
         */
        private String seller_id;
        private String shop_name;
        private String shop_logo;
        private int is_tmall;
        private double dsr;
        private int dsr_level;
        private double service;
        private int service_level;
        private double delivery;
        private int delivery_level;

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }
    }

    /**
     * quanJine is held as a double while jiage is a String, so the two need different handling
     * when they are shown or combined.
     */
    public static class GoodsDisplay {
        private String pic;
        private double quanJine;
        private String dtitle;
        private String jiage;

        public String getPic() {
            return pic;
        }

        public double getQuanJine() {
            return quanJine;
        }

        public String getDtitle() {
            return dtitle;
        }

        public String getJiage() {
            return jiage;
        }
    }
}
