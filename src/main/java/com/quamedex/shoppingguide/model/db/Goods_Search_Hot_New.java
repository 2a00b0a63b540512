/*
 * Holds one hot-search entry both as a LitePal row, saved in lists through GoodsSearchBiz, and as
 * a Serializable object that can be passed whole, for example as an Intent extra. The act value
 * decides which of the other fields a tap uses, while the color and tag fields style how the entry
 * is drawn.
 */
package com.quamedex.shoppingguide.model.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 热搜词：name 显示文字，describe 搜索词，act 1-搜索 2-跳转(type/url)，assign 1-搜索框默认词
 */
public class Goods_Search_Hot_New extends DataSupport implements Serializable {
    private String name;
    private String describe;
    private int act;
    private int type;
    /**
     * url, text_color, bg_color, tag, tag_color and tag_tint have no setters here, so their values
     * arrive through deserialization or through LitePal reading the row.
     */
    private String url;
    private int assign;
    /**
     * column has a setter but no getter; it is saved with the row and read back only through
     * queries on that column.
     */
    private int column;
    /**
     * rank_id and rank_type share names and types with the fields of Goods_Search_History.
     */
    private int rank_id;
    private int rank_type;
    /**
     * Colors are plain strings; this class parses nothing, so any format check happens in the code
     * that applies them.
     */
    private String text_color;
    private String bg_color;
    private String tag;
    private String tag_color;
    private String tag_tint;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getAssign() {
        return assign;
    }

    public void setAssign(int assign) {
        this.assign = assign;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public int getRank_type() {
        return rank_type;
    }

    public void setRank_type(int rank_type) {
        this.rank_type = rank_type;
    }

    public String getText_color() {
        return text_color;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getTag() {
        return tag;
    }

    public String getTag_color() {
        return tag_color;
    }

    public String getTag_tint() {
        return tag_tint;
    }
}
