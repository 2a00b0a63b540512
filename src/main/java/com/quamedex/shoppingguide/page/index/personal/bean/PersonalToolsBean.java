/*
 * Mutable holder for one personal tools grid entry, read row by row by ToolsAdapter to pick the
 * icon source, title and badge text.
 */
package com.quamedex.shoppingguide.page.index.personal.bean;

public class PersonalToolsBean {

    private int picResourceId;
    /**
     * A non-empty value wins over picResourceId, which is used only when this is null or empty.
     */
    private String picResourceUrl;
    private String name;
    /**
     * When non-empty this badge is shown and newLabBig is not read.
     */
    private String newLab;
    /**
     * Used only when newLab is empty; the badge then gets extra left and top padding.
     */
    private String newLabBig;
    private int jump_type;
    private String jump_value;

    public int getPicResourceId() {
        return picResourceId;
    }

    public void setPicResourceId(int picResourceId) {
        this.picResourceId = picResourceId;
    }

    public String getPicResourceUrl() {
        return picResourceUrl;
    }

    public void setPicResourceUrl(String picResourceUrl) {
        this.picResourceUrl = picResourceUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewLab() {
        return newLab;
    }

    public void setNewLab(String newLab) {
        this.newLab = newLab;
    }

    public String getNewLabBig() {
        return newLabBig;
    }

    public void setNewLabBig(String newLabBig) {
        this.newLabBig = newLabBig;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
