/*
 * Carries one point-store goods item: ids, title, picture link, price figures, a point cost for
 * redemption, a status and a Tmall flag. Every field has a plain getter and setter with no checks
 * and no derived values, so the prices stay consistent only if the code that fills the bean sets
 * them that way. Unlike the detail beans, it does not implement Serializable.
 */
package com.quamedex.shoppingguide.page.point.bean;

/**
 * Fields left unset keep Java defaults: null for the strings, 0.0 for the amounts, 0 for the point
 * cost, status and flag.
 */
public class PointStoreGoodsBean {
    /**
     * 商品编号
     */
    private String itemId;
    /**
     * 商品ID
     */
    private String titemId;
    /**
     * 商品标题
     */
    private String title;
    /**
     * 主图链接地址
     */
    private String pic;
    /**
     * 原价
     */
    private double price;
    /**
     * The red packet value is held as a String, unlike the double amounts, so callers parse it
     * themselves if they need a number.
     */
    private String redPacket;
    /**
     * 优惠券价格
     */
    private double couponAmount;
    /**
     * 券后价格
     */
    private double welfarePrice;
    /**
     * 兑换积分值
     */
    private long deductIntegral;
    /**
     * 状态
     */
    private int status;
    /**
     * 是否为天猫商品
     */
    private int isTmall;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitemId() {
        return titemId;
    }

    public void setTitemId(String titemId) {
        this.titemId = titemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * The amounts are doubles, so decimal prices such as 19.9 are held approximately; format them
     * before display rather than printing the raw value.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getWelfarePrice() {
        return welfarePrice;
    }

    /**
     * The price after the coupon is stored, not computed: with price 99.0 and couponAmount 20.0,
     * this getter still returns whatever was last set, not 79.0.
     */
    public void setWelfarePrice(double welfarePrice) {
        this.welfarePrice = welfarePrice;
    }

    public long getDeductIntegral() {
        return deductIntegral;
    }

    /**
     * The point cost is a long, so large point counts do not overflow an int.
     */
    public void setDeductIntegral(long deductIntegral) {
        this.deductIntegral = deductIntegral;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * isTmall is an int flag with no value check here; the meaning of each value is left to
     * callers.
     */
    public int getIsTmall() {
        return isTmall;
    }

    public void setIsTmall(int isTmall) {
        this.isTmall = isTmall;
    }
}
