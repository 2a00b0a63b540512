/*
 * A Serializable holder for one tracking event: name, area, mold, address and extra Properties.
 * Properties extends Hashtable, which is Serializable, so the whole object can be serialized, for
 * example to pass between components.
 */
package com.quamedex.shoppingguide.util.stat.tencent.event;

import java.io.Serializable;
import java.util.Properties;

/**
 * 用户行为埋点 对象 结构
 */
public class EventBean implements Serializable {

    /**
     * These fields are package-private. Classes in the same package can read them without the
     * getters.
     */
    String name, area, mold, address;
    // 埋点参数
    Properties properties;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMold() {
        return mold;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
