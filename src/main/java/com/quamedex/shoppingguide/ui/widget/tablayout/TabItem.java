/*
 * Mutable holder for one tab's data. CustomTabLayout's label logic reads only title, roundShow and
 * roundStatusStr; the other fields are plain values carried with the item.
 */
package com.quamedex.shoppingguide.ui.widget.tablayout;

public class TabItem {

    /**
     * Used as the whole tab label when non-empty.
     */
    private String title;
    private String picJson;
    private String over;
    private int type;
    /**
     * Becomes the tab label when title is empty, and the first line of the label when
     * roundStatusStr is also set.
     */
    private String roundShow;
    private int roundType;
    /**
     * When non-empty and title is empty, shown as the second label line below roundShow.
     */
    private String roundStatusStr;
    private int roundStatus;
    private int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicJson() {
        return picJson;
    }

    public void setPicJson(String picJson) {
        this.picJson = picJson;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoundShow() {
        return roundShow;
    }

    public void setRoundShow(String roundShow) {
        this.roundShow = roundShow;
    }

    public int getRoundType() {
        return roundType;
    }

    public void setRoundType(int roundType) {
        this.roundType = roundType;
    }

    public String getRoundStatusStr() {
        return roundStatusStr;
    }

    public void setRoundStatusStr(String roundStatusStr) {
        this.roundStatusStr = roundStatusStr;
    }

    public int getRoundStatus() {
        return roundStatus;
    }

    public void setRoundStatus(int roundStatus) {
        this.roundStatus = roundStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
