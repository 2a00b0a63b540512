/*
 * Carries four share values with no logic: share text, an int show_intrgral, integral text and pop
 * text. Unlike DetailLabelBean and DetailStoreBean it does not implement Serializable, and unset
 * fields read as null for the strings and 0 for show_intrgral.
 */
package com.quamedex.shoppingguide.page.detail.bean;

public class DetailShareBean {

    private String share_text;
    private int show_intrgral;
    private String integral_text;
    private String pop_text;

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public int getShow_intrgral() {
        return show_intrgral;
    }

    public void setShow_intrgral(int show_intrgral) {
        this.show_intrgral = show_intrgral;
    }

    public String getIntegral_text() {
        return integral_text;
    }

    public void setIntegral_text(String integral_text) {
        this.integral_text = integral_text;
    }

    public String getPop_text() {
        return pop_text;
    }

    public void setPop_text(String pop_text) {
        this.pop_text = pop_text;
    }
}
