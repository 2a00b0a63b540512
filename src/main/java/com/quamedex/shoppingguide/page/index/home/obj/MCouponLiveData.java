/*
 * Coupon live feed data in three parts: a CouponRemind with two base long values, a
 * CouponGetRemind naming who got a coupon and for which goods, and a list of CouponLiveGoods rows.
 * All three are static nested classes with plain getters and setters and no logic, so the outer
 * object only groups them. Each of the three is null until set.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

import com.quamedex.shoppingguide.page.index.home.bean.MGoodsData;

import java.util.List;

public class MCouponLiveData {

    private CouponRemind couponRemind;
    private CouponGetRemind couponGetRemind;
    /**
     * Held by reference; the setter does not copy the list.
     */
    private List<CouponLiveGoods> couponLiveGoodsList;

    public CouponRemind getCouponRemind() {
        return couponRemind;
    }

    public void setCouponRemind(CouponRemind couponRemind) {
        this.couponRemind = couponRemind;
    }

    public CouponGetRemind getCouponGetRemind() {
        return couponGetRemind;
    }

    public void setCouponGetRemind(CouponGetRemind couponGetRemind) {
        this.couponGetRemind = couponGetRemind;
    }

    public List<CouponLiveGoods> getCouponLiveGoodsList() {
        return couponLiveGoodsList;
    }

    public void setCouponLiveGoodsList(List<CouponLiveGoods> couponLiveGoodsList) {
        this.couponLiveGoodsList = couponLiveGoodsList;
    }

    /**
     * Two long values, baseCouponNum and baseTime, both 0 until set; nothing here derives one from
     * the other.
     */
    public static class CouponRemind {

        private long baseCouponNum;
        private long baseTime;

        public long getBaseCouponNum() {
            return baseCouponNum;
        }

        public void setBaseCouponNum(long baseCouponNum) {
            this.baseCouponNum = baseCouponNum;
        }

        public long getBaseTime() {
            return baseTime;
        }

        public void setBaseTime(long baseTime) {
            this.baseTime = baseTime;
        }
    }

    /**
     * A user's avatar URL and nickname, paired with an MGoodsData goods record.
     */
    public static class CouponGetRemind {

        private String avatarUrl;
        private String nickName;
        private MGoodsData normGoods;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public MGoodsData getNormGoods() {
            return normGoods;
        }

        public void setNormGoods(MGoodsData normGoods) {
            this.normGoods = normGoods;
        }
    }

    /**
     * One goods row: id, image URL, title, price, coupon value and sale count as strings, plus
     * couponOverPer as a float and couponGet as a long.
     */
    public static class CouponLiveGoods {

        private String goodsId;
        private String goodsImgUrl;
        private String goodsTitle;
        /**
         * Price, coupon value and sale count are kept as strings, so any numeric work must parse
         * them first.
         */
        private String price;
        private String couponValue;
        private String saleNum;
        /**
         * A float, unlike the string fields; 0.0 when unset.
         */
        private float couponOverPer;
        private long couponGet;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public float getCouponOverPer() {
            return couponOverPer;
        }

        public void setCouponOverPer(float couponOverPer) {
            this.couponOverPer = couponOverPer;
        }

        public long getCouponGet() {
            return couponGet;
        }

        public void setCouponGet(long couponGet) {
            this.couponGet = couponGet;
        }
    }
}
