/*
 * Data holder for one brand entry in a brand list: id, name, description, logo, backgroundImg,
 * fansNum, recentSale, jump settings, profit strings, a start and end time and a list of
 * BrandHotPushBean items. Every accessor stores or returns the field as given, so no field is
 * validated, converted or filled with a default beyond Java's own zero, false and null values.
 */
package com.quamedex.shoppingguide.page.brand.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class BrandListItemData {

    private String brandId;
    /**
     * Two href strings sit beside jumpType and the jump object below; this class does not choose
     * between them, so which one is followed depends on the code that reads it.
     */
    private String mjumpHref;
    private String pcjumpHref;
    private String brandName;
    private String brandDes;
    private String brandLogo;
    private int fansNum;
    private String backgroundImg;
    /**
     * A whole-number int here, while each BrandHotPushBean keeps its quanJine as a double, so a
     * fractional amount cannot be stored in this field.
     */
    private int maxQuanJia;
    private double discount;
    private int jumpType;
    /**
     * getHotPush returns the same list reference passed to setHotPush; null until set, and an
     * empty list stays empty.
     */
    private List<BrandHotPushBean> hotPush;

    private String label;
    private int recentSale;

    private JumpBean jump; // 跳转对象


    /**
     * Same BrandLabel type as the two brand labels on each BrandHotPushBean, but held separately,
     * so setting one here changes no hot-push item.
     */
    private BrandLabel brandLabelOne;
    private BrandLabel brandLabelTwo;

    /**
     * Times are kept as raw strings with no parsing or ordering check, so nothing here ensures
     * endTime comes after startTime.
     */
    private String startTime;
    private String endTime;

    /**
     * Profit values are strings, not numbers, so any arithmetic on them needs parsing first.
     */
    private String longProfit;
    private String selfProfit;

    public BrandLabel getBrandLabelOne() {
        return brandLabelOne;
    }

    public void setBrandLabelOne(BrandLabel brandLabelOne) {
        this.brandLabelOne = brandLabelOne;
    }

    public BrandLabel getBrandLabelTwo() {
        return brandLabelTwo;
    }

    public void setBrandLabelTwo(BrandLabel brandLabelTwo) {
        this.brandLabelTwo = brandLabelTwo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLongProfit() {
        return longProfit;
    }

    public void setLongProfit(String longProfit) {
        this.longProfit = longProfit;
    }

    public String getSelfProfit() {
        return selfProfit;
    }

    public void setSelfProfit(String selfProfit) {
        this.selfProfit = selfProfit;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBrandDes() {
        return brandDes;
    }

    public void setBrandDes(String brandDes) {
        this.brandDes = brandDes;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getRecentSale() {
        return recentSale;
    }

    public void setRecentSale(int recentSale) {
        this.recentSale = recentSale;
    }

    public int getMaxQuanJia() {
        return maxQuanJia;
    }

    public void setMaxQuanJia(int maxQuanJia) {
        this.maxQuanJia = maxQuanJia;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public List<BrandHotPushBean> getHotPush() {
        return hotPush;
    }

    public void setHotPush(List<BrandHotPushBean> hotPush) {
        this.hotPush = hotPush;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getMjumpHref() {
        return mjumpHref;
    }

    public void setMjumpHref(String mjumpHref) {
        this.mjumpHref = mjumpHref;
    }

    public String getPcjumpHref() {
        return pcjumpHref;
    }

    public void setPcjumpHref(String pcjumpHref) {
        this.pcjumpHref = pcjumpHref;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }
}
