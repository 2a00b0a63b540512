/*
 * Plain data holder of numeric settings, each field read and written through a getter and setter
 * that do no checking or conversion.
 */
package com.quamedex.shoppingguide.model;

public class AdPopularizeInfoBean {

	private long id;
	private int switch_type;
	private int content_source;
	private int close_btn;
	private int close_after;
	private long assign_id;
	/**
	 * Starts at 1 rather than 0 and stays so until setEmptyList changes it.
	 */
	private int emptyList = 1;
	private long server_time;
	/**
	 * Width and height both default to 250 when no setter has run.
	 */
	private int img_width =250;
	private int img_height =250;
	/**
	 * Defaults to 4000; the remaining int and long fields default to 0.
	 */
	private int switch_time =4000;
	/**
	 * server_time and pop_interval are stored exactly as given, with no unit conversion.
	 */
	private long pop_interval;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getSwitch_type() {
		return switch_type;
	}

	public void setSwitch_type(int switch_type) {
		this.switch_type = switch_type;
	}

	public int getContent_source() {
		return content_source;
	}

	public void setContent_source(int content_source) {
		this.content_source = content_source;
	}

	public int getClose_btn() {
		return close_btn;
	}

	public void setClose_btn(int close_btn) {
		this.close_btn = close_btn;
	}

	public int getClose_after() {
		return close_after;
	}

	public void setClose_after(int close_after) {
		this.close_after = close_after;
	}

	public long getAssign_id() {
		return assign_id;
	}

	public void setAssign_id(long assign_id) {
		this.assign_id = assign_id;
	}

	public int getEmptyList() {
		return emptyList;
	}

	public void setEmptyList(int emptyList) {
		this.emptyList = emptyList;
	}

	public long getServer_time() {
		return server_time;
	}

	public void setServer_time(long server_time) {
		this.server_time = server_time;
	}

	public int getImg_width() {
		return img_width;
	}

	public void setImg_width(int img_width) {
		this.img_width = img_width;
	}

	public int getImg_height() {
		return img_height;
	}

	public void setImg_height(int img_height) {
		this.img_height = img_height;
	}

	public int getSwitch_time() {
		return switch_time;
	}

	public void setSwitch_time(int switch_time) {
		this.switch_time = switch_time;
	}

	public long getPop_interval() {
		return pop_interval;
	}

	public void setPop_interval(long pop_interval) {
		this.pop_interval = pop_interval;
	}
}
