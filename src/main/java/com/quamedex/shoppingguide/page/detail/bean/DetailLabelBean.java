/*
 * Holds one label's display values as plain mutable state: text, colours, font numbers and images,
 * two ranking lines with their own fonts and colours, a ranking number, countdown text, font,
 * colour and end value, a right-side image, cut-price text and message, and a JumpBean. Nothing is
 * computed here. Each getter returns its field and each setter stores its argument with no check,
 * so fields never set read as Java defaults: null for the strings and jump, 0 for the ints and 0L
 * for count_down_end.
 */
package com.quamedex.shoppingguide.page.detail.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written with Java object serialization, which also
 * writes every non-transient field. When jump is non-null, serialization succeeds only if that
 * JumpBean object can itself be serialized.
 */
public class DetailLabelBean implements Serializable {

    /**
     * Fixed version number checked on deserialization; changing it makes previously serialized
     * instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 8631881468360588444L;
    /**
     * Plain int with no range check; a bean whose value was never set reports 0, which cannot be
     * told apart from an explicit 0.
     */
    private int show_label;
    private String bg_image;
    private String bg_color;
    private String image;
    private String text;
    private String text_color;
    private int text_font;
    private int component;
    /**
     * The top and bottom ranking lines are separate text, font and colour triples kept beside the
     * int ranking. Nothing in this class ties any of them to another, so each must be set on its
     * own.
     */
    private String ranking_top_text;
    private int ranking_top_font;
    private String ranking_top_color;
    private String ranking_bottom_text;
    private int ranking_bottom_font;
    private String ranking_bottom_color;
    private int ranking;

    /**
     * count_down_end is a long while the other countdown values are text, an int font and a colour
     * string. This class fixes no unit for it, and an unset bean holds 0.
     */
    private String count_down_text;
    private int count_down_font;
    private String count_down_color;
    private long count_down_end;

    private String image_right;
    /**
     * cut_price is held as a String, not a number, so any arithmetic on it needs parsing by the
     * caller first.
     */
    private String cut_price;
    private String cut_msg;
    /**
     * The jump target is stored by reference, and getJump hands back that same object, so changes
     * made through it are seen by this bean.
     */
    private JumpBean jump;



    public int getShow_label() {
        return show_label;
    }

    public void setShow_label(int show_label) {
        this.show_label = show_label;
    }

    public String getBg_image() {
        return bg_image;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public int getText_font() {
        return text_font;
    }

    public void setText_font(int text_font) {
        this.text_font = text_font;
    }

    public int getComponent() {
        return component;
    }

    public void setComponent(int component) {
        this.component = component;
    }

    public String getRanking_top_text() {
        return ranking_top_text;
    }

    public void setRanking_top_text(String ranking_top_text) {
        this.ranking_top_text = ranking_top_text;
    }

    public int getRanking_top_font() {
        return ranking_top_font;
    }

    public void setRanking_top_font(int ranking_top_font) {
        this.ranking_top_font = ranking_top_font;
    }

    public String getRanking_top_color() {
        return ranking_top_color;
    }

    public void setRanking_top_color(String ranking_top_color) {
        this.ranking_top_color = ranking_top_color;
    }

    public String getRanking_bottom_text() {
        return ranking_bottom_text;
    }

    public void setRanking_bottom_text(String ranking_bottom_text) {
        this.ranking_bottom_text = ranking_bottom_text;
    }

    public int getRanking_bottom_font() {
        return ranking_bottom_font;
    }

    public void setRanking_bottom_font(int ranking_bottom_font) {
        this.ranking_bottom_font = ranking_bottom_font;
    }

    public String getRanking_bottom_color() {
        return ranking_bottom_color;
    }

    public void setRanking_bottom_color(String ranking_bottom_color) {
        this.ranking_bottom_color = ranking_bottom_color;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getCount_down_text() {
        return count_down_text;
    }

    public void setCount_down_text(String count_down_text) {
        this.count_down_text = count_down_text;
    }

    public int getCount_down_font() {
        return count_down_font;
    }

    public void setCount_down_font(int count_down_font) {
        this.count_down_font = count_down_font;
    }

    public String getCount_down_color() {
        return count_down_color;
    }

    public void setCount_down_color(String count_down_color) {
        this.count_down_color = count_down_color;
    }

    public long getCount_down_end() {
        return count_down_end;
    }

    public void setCount_down_end(long count_down_end) {
        this.count_down_end = count_down_end;
    }

    public String getImage_right() {
        return image_right;
    }

    public void setImage_right(String image_right) {
        this.image_right = image_right;
    }

    public String getCut_price() {
        return cut_price;
    }

    public void setCut_price(String cut_price) {
        this.cut_price = cut_price;
    }

    public String getCut_msg() {
        return cut_msg;
    }

    public void setCut_msg(String cut_msg) {
        this.cut_msg = cut_msg;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }
}
