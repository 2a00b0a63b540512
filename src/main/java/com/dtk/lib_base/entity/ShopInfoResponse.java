package com.dtk.lib_base.entity;

/**
 * 商品详情页的店铺信息
 */
public class ShopInfoResponse {

    public static class Shop {
    }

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
