/*
 * Holds three strings that are set once through the constructor and exposed only by getters, with
 * no setters, so an instance keeps the values it was built with.
 */
package com.dtk.lib_base.entity;

/**
 * 个推 appId、appKey、masterSecret
 */
public class GetuiMetaData {
    private String id;
    private String key;
    private String security;

    public GetuiMetaData(String id, String key, String security) {
        this.id = id;
        this.key = key;
        this.security = security;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getSecurity() {
        return security;
    }
}
