/*
 * Carries three string values, speed, limit and worth, each with a getter and setter; all stay
 * null until set.
 */
package com.quamedex.shoppingguide.model;

public class CommonEveryRushBannerBean {
	private String speed;
	private String limit;
	private String worth;

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public String getWorth() {
		return worth;
	}

	public void setWorth(String worth) {
		this.worth = worth;
	}
}
