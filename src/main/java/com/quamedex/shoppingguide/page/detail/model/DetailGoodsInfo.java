/*
 * Holds one goods item's values under camelCase names: id, image, status, price and coupon texts,
 * shop, sales count, tags, video and link, coupon time, start and end times, allowance, share
 * point, details, red packet, dsrScore and a picture list. No field is derived from another; each
 * setter stores its argument as given.
 */
package com.quamedex.shoppingguide.page.detail.model;

import java.util.ArrayList;
import java.util.List;

public class DetailGoodsInfo {
    private String goodsId;
    private String imageUrl;
    /**
     * status accepts any int, since no set of allowed values is enforced here, and an object where
     * it was never set reports 0.
     */
    private int status;
    private String priceText;

    /**
     * salePrice, originalPrice and couponPrice are separate Strings, and none is computed from
     * another. For example, setting originalPrice to "99" leaves couponPrice as it was, so a
     * caller must update each price itself.
     */
    private String salePrice;
    private String originalPrice; //原价
    private String couponPrice;//卷后价
    private String couponText;
    private String shopName;
    private String shopLogo;
    private String sellNum;
    /**
     * tags starts as null, unlike picList, so getTags returns null on an object where it was never
     * set.
     */
    private List<String> tags;
    private String videoUrl;
    private String detailUrl;

    /**
     * couponTime is text while startTime and endTime are longs. The class neither relates the text
     * to the numbers nor checks that startTime precedes endTime.
     */
    private String couponTime;
    private long startTime;
    private long endTime;
    private String allowance;
    /**
     * sharePoint, redPacket and dsrScore are doubles and read 0.0 when never set.
     */
    private double sharePoint;
    private String details;//商品详情
    private double redPacket;
    private double dsrScore;
    /**
     * picList begins as an empty ArrayList, so getPicList on a new object returns an empty list
     * rather than null. setPicList replaces that list outright and accepts null, after which
     * getPicList returns null.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * Returns the stored list, not a copy, so adding pictures through it changes this object's
     * list.
     */
    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setSellNum(String sellNum) {
        this.sellNum = sellNum;
    }

    public String getSellNum() {
        return sellNum;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setCouponTime(String couponTime) {
        this.couponTime = couponTime;
    }

    public String getCouponTime() {
        return couponTime;
    }

    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }

    public String getAllowance() {
        return allowance;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getSharePoint() {
        return sharePoint;
    }

    public void setSharePoint(double sharePoint) {
        this.sharePoint = sharePoint;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    public void setDsrScore(double dsrScore) {
        this.dsrScore = dsrScore;
    }
}
