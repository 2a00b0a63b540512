/*
 * Mutable record for one home module, holding an id, an int type, a title, background image and
 * color strings, the module's data as a raw JSON string, and a load type. Unlike the response
 * beans it has a setter for every field, so it is built in code field by field.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

public class HomePickData {

    /**
     * Intended values for loadType, marking a record as loaded from the server or from cache;
     * nothing here checks that loadType holds one of them.
     */
    public static final int LOAD_TYPE_SERVER = 1;
    public static final int LOAD_TYPE_CACHE = 2;

    private String moduleId;
    private int moduleType;
    private String moduleTitle;
    private String moduleBacImg;
    private String moduleBacColor;
    /**
     * The payload stays a string, so whoever reads it does the parsing into a typed structure.
     */
    private String moduleDataJsonStr;
    private int loadType;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public String getModuleBacImg() {
        return moduleBacImg;
    }

    public void setModuleBacImg(String moduleBacImg) {
        this.moduleBacImg = moduleBacImg;
    }

    public String getModuleBacColor() {
        return moduleBacColor;
    }

    public void setModuleBacColor(String moduleBacColor) {
        this.moduleBacColor = moduleBacColor;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }

    public void setModuleDataJsonStr(String moduleDataJsonStr) {
        this.moduleDataJsonStr = moduleDataJsonStr;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }
}
