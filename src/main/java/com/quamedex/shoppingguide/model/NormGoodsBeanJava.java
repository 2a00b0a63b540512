/*
 * Holds one goods entry as a plain mutable bean. Each private field is read and written only
 * through its own getter and setter, with no validation, conversion or derived values. Prices and
 * amounts are doubles, several display values are strings, and flags and type codes are ints.
 * Label data comes as ImgLabelBean, StrLabelBean and lists of them. Nothing is initialised, so a
 * fresh instance reports null for every object field, 0 for ints and 0.0 for doubles until the
 * matching setter runs.
 */
package com.quamedex.shoppingguide.model;

import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;

import java.util.List;

public class NormGoodsBeanJava {

  private String id;
  private int type;
  private String pic;
  /**
   * These amounts are primitive doubles, so an entry whose amount was never set reads 0.0 rather
   * than null. Callers cannot tell a missing value from a real zero.
   */
  private double quanJine;
  private double yuanjia;
  private double jiage;
  private int tmall;
  private int flagshipStore;
  private int isHaitao;
  /**
   * Kept as a String while the price fields beside it are doubles. Any arithmetic or sorting on it
   * needs the caller to parse it first.
   */
  private String xiaoliang;
  private String sellerId;
  private double discount;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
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

  public String getXiaoliang() {
    return xiaoliang;
  }

  public void setXiaoliang(String xiaoliang) {
    this.xiaoliang = xiaoliang;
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

  /**
   * Added after the first block of fields. Like every field here it is independent: nothing reads
   * it when computing another value.
   */
  private String labelTwo;

  public String getLabelTwo() {
    return labelTwo;
  }

  public void setLabelTwo(String labelTwo) {
    this.labelTwo = labelTwo;
  }

  private int huodongType;

  public int getHuodongType() {
    return huodongType;
  }

  public void setHuodongType(int huodongType) {
    this.huodongType = huodongType;
  }

  private int fresh;

  public int getFresh() {
    return fresh;
  }

  public void setFresh(int fresh) {
    this.fresh = fresh;
  }

  private String goodsId;

  public String getGoodsId() {
    return goodsId;
  }

  public void setGoodsId(String goodsId) {
    this.goodsId = goodsId;
  }

  private int lowest;

  public int getLowest() {
    return lowest;
  }

  public void setLowest(int lowest) {
    this.lowest = lowest;
  }

  private String dtitle;

  public String getDtitle() {
    return dtitle;
  }

  public void setDtitle(String dtitle) {
    this.dtitle = dtitle;
  }

  /**
   * Held as a String, separately from the double price fields. Setting one does not update the
   * other, so a caller that changes a price must set both if both are shown.
   */
  private String basePrice;

  public String getBasePrice() {
    return basePrice;
  }

  public void setBasePrice(String basePrice) {
    this.basePrice = basePrice;
  }

  private String basePriceText;
  public String getBasePriceText() {
    return basePriceText;
  }
  public void setBasePriceText(String basePriceText) {
    this.basePriceText = basePriceText;
  }

  private String baseSaleNumText;

  public String getBaseSaleNumText() {
    return baseSaleNumText;
  }

  public void setBaseSaleNumText(String baseSaleNumText) {
    this.baseSaleNumText = baseSaleNumText;
  }

  /**
   * redPacket and red_packet are two separate fields with separate accessors. Setting one leaves
   * the other untouched, so code that reads only one of them sees 0.0 if data was written into the
   * other.
   */
  private double redPacket;

  public double getRedPacket() {
    return redPacket;
  }

  public void setRedPacket(double redPacket) {
    this.redPacket = redPacket;
  }
  private double red_packet;

  public double getRed_packet() {
    return red_packet;
  }

  public void setRed_packet(double red_packet) {
    this.red_packet = red_packet;
  }
  /**
   * An object reference stored as given and returned as the same instance. Changes made through
   * the getter's result affect this bean too.
   */
  private ImgLabelBean redPacketImg;

  public ImgLabelBean getRedPacketImg() {
    return redPacketImg;
  }

  public void setRedPacketImg(ImgLabelBean redPacketImg) {
    this.redPacketImg = redPacketImg;
  }

  private ImgLabelBean normalLabel;

  public ImgLabelBean getNormalLabel() {
    return normalLabel;
  }

  public void setNormalLabel(ImgLabelBean normalLabel) {
    this.normalLabel = normalLabel;
  }

  private String normalLabelText;

  public String getNormalLabelText() {
    return normalLabelText;
  }

  public void setNormalLabelText(String normalLabelText) {
    this.normalLabelText = normalLabelText;
  }

  private ImgLabelBean smallLabel;

  public ImgLabelBean getSmallLabel() {
    return smallLabel;
  }

  public void setSmallLabel(ImgLabelBean smallLabel) {
    this.smallLabel = smallLabel;
  }

  /**
   * The list reference is stored as passed, not copied, and the getter returns that same list. It
   * stays null until set, so callers iterating it must check for null first.
   */
  private List<ImgLabelBean> beforeTitleLables;

  public List<ImgLabelBean> getBeforeTitleLables() {
    return beforeTitleLables;
  }

  public void setBeforeTitleLables(List<ImgLabelBean> beforeTitleLables) {
    this.beforeTitleLables = beforeTitleLables;
  }

  /**
   * An int code with default 0 when unset; no range is checked by the setter.
   */
  private int beforePriceLabelType;

  public int getBeforePriceLabelType() {
    return beforePriceLabelType;
  }

  public void setBeforePriceLabelType(int beforePriceLabelType) {
    this.beforePriceLabelType = beforePriceLabelType;
  }

  /**
   * Like the title labels, this list is shared with the caller rather than copied, and it is null
   * until the setter runs.
   */
  private List<StrLabelBean> underPriceLabels;

  public List<StrLabelBean> getUnderPriceLabels() {
    return underPriceLabels;
  }

  public void setUnderPriceLabels(List<StrLabelBean> underPriceLabels) {
    this.underPriceLabels = underPriceLabels;
  }

  private String comments;

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }
}
