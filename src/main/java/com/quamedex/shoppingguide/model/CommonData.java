/*
 * Aggregates flags and nested beans into one holder: int switches, an icon string, banner and
 * editor beans, a group bean and a JumpBean with its own show flag. Each of these is read and
 * written only through getters and setters.
 */
package com.quamedex.shoppingguide.model;

import com.dtk.lib_base.entity.JumpBean;

public class CommonData {
	/**
	 * Int fields default to 0 and object fields to null until set, so callers must handle null
	 * nested beans.
	 */
	private int activity;
	private int half_activity;
	private int open_ancient_update;
	private String editor_icon;
	private int whole_net_search;
	private CommonDoubleElevenBean activity_banner;
	private CommonEditorSayBean editor_say;
	private CommonEveryRushBannerBean price_half;

	private CommonPinBean jhs_group;

	/**
	 * Same JumpBean type that PushNotiyClickReceiver forwards to GlobalIntentUtil.
	 */
	private JumpBean saving_jump;
	/**
	 * Stored independently of saving_jump; setting one does not change the other.
	 */
	private int show_saving_money;

	/**
	 * Getters return the stored reference itself, so changes made to a returned bean are visible
	 * through this holder.
	 */
	public int getShow_saving_money() {
		return show_saving_money;
	}

	public void setShow_saving_money(int show_saving_money) {
		this.show_saving_money = show_saving_money;
	}

	public JumpBean getSaving_jump() {
		return saving_jump;
	}

	public void setSaving_jump(JumpBean saving_jump) {
		this.saving_jump = saving_jump;
	}

	public CommonDoubleElevenBean getActivity_banner() {
		return activity_banner;
	}

	public void setActivity_banner(CommonDoubleElevenBean activity_banner) {
		this.activity_banner = activity_banner;
	}

	public CommonEditorSayBean getEditor_say() {
		return editor_say;
	}

	public void setEditor_say(CommonEditorSayBean editor_say) {
		this.editor_say = editor_say;
	}

	public CommonEveryRushBannerBean getPrice_half() {
		return price_half;
	}

	public void setPrice_half(CommonEveryRushBannerBean price_half) {
		this.price_half = price_half;
	}

	public int getWhole_net_search() {
		return whole_net_search;
	}

	public void setWhole_net_search(int whole_net_search) {
		this.whole_net_search = whole_net_search;
	}

	public int getActivity() {
		return activity;
	}

	public void setActivity(int activity) {
		this.activity = activity;
	}

	public int getHalf_activity() {
		return half_activity;
	}

	public void setHalf_activity(int half_activity) {
		this.half_activity = half_activity;
	}

	public int getOpen_ancient_update() {
		return open_ancient_update;
	}

	public void setOpen_ancient_update(int open_ancient_update) {
		this.open_ancient_update = open_ancient_update;
	}

	public String getEditor_icon() {
		return editor_icon;
	}

	public void setEditor_icon(String editor_icon) {
		this.editor_icon = editor_icon;
	}

	public CommonPinBean getJhs_group() {
		return jhs_group;
	}

	public void setJhs_group(CommonPinBean jhs_group) {
		this.jhs_group = jhs_group;
	}
}
