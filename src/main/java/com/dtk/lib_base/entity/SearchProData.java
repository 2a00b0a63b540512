package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * 剪贴板搜索弹窗的数据：弹窗类型、搜索词、识别出的商品与跳转
 */
public class SearchProData implements Serializable {
    private int type;
    private String key_word;
    private String keywords;
    private SearchDialogGoodsBean goods_info;
    private JumpBean jump;

    public int getType() {
        return type;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public SearchDialogGoodsBean getGoods_info() {
        return goods_info;
    }

    public JumpBean getJump() {
        return jump;
    }

    public static class SearchDialogGoodsBean implements Serializable {
        private String id;
        private String image;
        private String title;
        private String price;
        private String coupon_value;
        private String origin;
        private String relation_id;
        private String tkl;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public String getOrigin() {
            return origin;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public String getTkl() {
            return tkl;
        }
    }
}
