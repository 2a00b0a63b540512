/*
 * Pairs a tag text with an int image id, each held in a field with a getter and setter.
 */
package com.quamedex.shoppingguide.model;

public class GoodsTagNewBean {

	private String goodsTagNewTv;
	private int goodsTagNewImageId;

	public String getGoodsTagNewTv() {
		return goodsTagNewTv;
	}

	public void setGoodsTagNewTv(String goodsTagNewTv) {
		this.goodsTagNewTv = goodsTagNewTv;
	}

	public int getGoodsTagNewImageId() {
		return goodsTagNewImageId;
	}

	public void setGoodsTagNewImageId(int goodsTagNewImageId) {
		this.goodsTagNewImageId = goodsTagNewImageId;
	}
}
