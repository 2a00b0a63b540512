/*
 * Serializable bundle of goods fields, mostly strings, plus a tag list, source and type markers
 * and a tracking EventBean, all set and read through getters and setters. Being Serializable lets
 * it travel in an Intent or Bundle as a serializable extra, the way PushNotificationHelper passes
 * a JumpBean.
 */
package com.quamedex.shoppingguide.model;

import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;

import java.io.Serializable;
import java.util.List;

public class IntentGoodsDetailBean implements Serializable {


	/**
	 * 保证序列化一致性
	 */
	private static final long serialVersionUID = 5103676367657890024L;
	private String Id;
	private String image;
	private String goodsName;
	/**
	 * Stays null until set; serializing requires the list implementation itself to be
	 * Serializable, as ArrayList is.
	 */
	private List<String> goodsEditTag;
	private String goodsEditRecomm;
	private String sell_num;
	private String price;
	private String coupon_value;
	/**
	 * Defaults to 20008 when setFromType is never called.
	 */
	private int fromType = 20008;
	private String fromTag;
	/**
	 * 品牌商品 品牌名
	 */
	private String brandName;
	/**
	 * 品牌logo
	 */
	private String brandImage;
	private String goodsTagNew;
	/**
	 * 商品ID
	 */
	private String dtkGoodsId;
	/**
	 * 淘宝ID
	 */
	private String tbGoodsId;

	/**
	 * origin starts as "dtk" and goodsType at -1 unless a setter overrides them.
	 */
	private String origin = "dtk";
	/**
	 * 商品类型参数
	 */
	private int goodsType = -1;

	private String eventRoute;

	private String relationId;

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	/**
	 * intentFromStr is declared below its accessors; field order has no effect in Java.
	 */
	public String getIntentFromStr() {
		return intentFromStr;
	}

	public void setIntentFromStr(String intentFromStr) {
		this.intentFromStr = intentFromStr;
	}

	private String intentFromStr;
	/**
	 * Has a getter but no setter here, so it is null unless assigned another way; when not null it
	 * must be Serializable, or writing this object throws NotSerializableException.
	 */
	private EventBean intentFromStat;


	public EventBean getIntentFromStat() { return intentFromStat; }



	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public List<String> getGoodsEditTag() {
		return goodsEditTag;
	}

	public void setGoodsEditTag(List<String> goodsEditTag) {
		this.goodsEditTag = goodsEditTag;
	}

	public String getGoodsEditRecomm() {
		return goodsEditRecomm;
	}

	public void setGoodsEditRecomm(String goodsEditRecomm) {
		this.goodsEditRecomm = goodsEditRecomm;
	}

	public String getSell_num() {
		return sell_num;
	}

	public void setSell_num(String sell_num) {
		this.sell_num = sell_num;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCoupon_value() {
		return coupon_value;
	}

	public void setCoupon_value(String coupon_value) {
		this.coupon_value = coupon_value;
	}

	public int getFromType() {
		return fromType;
	}

	public void setFromType(int fromType) {
		this.fromType = fromType;
	}

	public String getFromTag() {
		return fromTag;
	}

	public void setFromTag(String fromTag) {
		this.fromTag = fromTag;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getBrandImage() {
		return brandImage;
	}

	public void setBrandImage(String brandImage) {
		this.brandImage = brandImage;
	}

	public String getGoodsTagNew() {
		return goodsTagNew;
	}

	public void setGoodsTagNew(String goodsTagNew) {
		this.goodsTagNew = goodsTagNew;
	}

	public String getDtkGoodsId() {
		return dtkGoodsId;
	}

	public void setDtkGoodsId(String dtkGoodsId) {
		this.dtkGoodsId = dtkGoodsId;
	}

	public String getTbGoodsId() {
		return tbGoodsId;
	}

	public void setTbGoodsId(String tbGoodsId) {
		this.tbGoodsId = tbGoodsId;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public int getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(int goodsType) {
		this.goodsType = goodsType;
	}

	public String getEventRoute() {
		return eventRoute;
	}

	public void setEventRoute(String eventRoute) {
		this.eventRoute = eventRoute;
	}
}
