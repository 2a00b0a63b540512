/*
 * Data holder for one entry in a brand's hot-push list, carrying ids, text fields, numeric
 * amounts, label objects and flags through getters and setters that store and return values as
 * given, with no checks, defaults or derived values. BrandListItemData holds a list of these. The
 * nested NormalLabel type wraps a single image string and is the type of both the smallLabel and
 * normalLabel fields.
 */
package com.quamedex.shoppingguide.page.brand.bean;

import java.util.List;

public class BrandHotPushBean {

    private String id;
    /**
     * Kept as an int, not a boolean; nothing here interprets its values, and like flagshipStore
     * and isHaitao it is 0 until set.
     */
    private int tmall;
    private boolean showSaleCount;
    private String brandId;
    private String dtitle;
    private String sellerId;
    private String labelTwo;
    private String sellDear;
    private String xiaoliangText;
    /**
     * The accessors for this field are isShowSellPoint and setShowSellPoint, not
     * isIsShowSellPoint, so code going through bean accessors sees a property named showSellPoint
     * while the field name keeps the is prefix.
     */
    private boolean isShowSellPoint;

    private BrandLabel brandLabelOne;
    private BrandLabel brandLabelTwo;
    /**
     * The getter returns the same list reference that was set, so changes made through that result
     * show up in this object; null until set.
     */
    private List<BrandLabel> goodsLabels;
    private NormalLabel smallLabel; // 小标签

    private int flagshipStore;
    private double yuanjia; // 原价
    private double discount;
    private int isHaitao;
    /**
     * yuanjia, discount, jiage and quanJine are doubles that default to 0.0; this class computes
     * and checks no relation between them, so any value derived from them is worked out by the
     * code that reads them.
     */
    private double jiage;
    private double quanJine;
    private String pic;
    private BrandLabel goodsLabelOne;
    private NormalLabel normalLabel;

    public String getXiaoliangText() {
        return xiaoliangText;
    }

    public void setXiaoliangText(String xiaoliangText) {
        this.xiaoliangText = xiaoliangText;
    }

    public List<BrandLabel> getGoodsLabels() {
        return goodsLabels;
    }

    public void setGoodsLabels(List<BrandLabel> goodsLabels) {
        this.goodsLabels = goodsLabels;
    }

    public BrandLabel getBrandLabelOne() {
        return brandLabelOne;
    }

    public void setBrandLabelOne(BrandLabel brandLabelOne) {
        this.brandLabelOne = brandLabelOne;
    }

    public BrandLabel getBrandLabelTwo() {
        return brandLabelTwo;
    }

    public NormalLabel getSmallLabel() {
        return smallLabel;
    }

    public void setSmallLabel(NormalLabel smallLabel) {
        this.smallLabel = smallLabel;
    }

    public void setBrandLabelTwo(BrandLabel brandLabelTwo) {
        this.brandLabelTwo = brandLabelTwo;
    }

    public NormalLabel getNormalLabel() {
        return normalLabel;
    }

    public void setNormalLabel(NormalLabel normalLabel) {
        this.normalLabel = normalLabel;
    }

    public BrandLabel getGoodsLabelOne() {
        return goodsLabelOne;
    }

    public void setGoodsLabelOne(BrandLabel goodsLabelOne) {
        this.goodsLabelOne = goodsLabelOne;
    }

    public boolean isShowSaleCount() {
        return showSaleCount;
    }

    public void setShowSaleCount(boolean showSaleCount) {
        this.showSaleCount = showSaleCount;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getQuanJine() {
        return quanJine;
    }

    public void setQuanJine(double quanJine) {
        this.quanJine = quanJine;
    }

    public double getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(double yuanjia) {
        this.yuanjia = yuanjia;
    }

    public double getJiage() {
        return jiage;
    }

    public void setJiage(double jiage) {
        this.jiage = jiage;
    }

    public int getTmall() {
        return tmall;
    }

    public void setTmall(int tmall) {
        this.tmall = tmall;
    }

    public int getFlagshipStore() {
        return flagshipStore;
    }

    public void setFlagshipStore(int flagshipStore) {
        this.flagshipStore = flagshipStore;
    }

    public int getIsHaitao() {
        return isHaitao;
    }

    public void setIsHaitao(int isHaitao) {
        this.isHaitao = isHaitao;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getLabelTwo() {
        return labelTwo;
    }

    public void setLabelTwo(String labelTwo) {
        this.labelTwo = labelTwo;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    /**
     * Static nested, so it can be created without an enclosing BrandHotPushBean instance; it holds
     * only an image string.
     */
    public static class NormalLabel {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    public String getSellDear() {
        return sellDear;
    }

    public void setSellDear(String sellDear) {
        this.sellDear = sellDear;
    }

    public boolean isShowSellPoint() {
        return isShowSellPoint;
    }

    public void setShowSellPoint(boolean showSellPoint) {
        isShowSellPoint = showSellPoint;
    }
}
