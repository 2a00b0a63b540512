/*
 * Read-only wrapper around a single config string that has no setter.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

public class ModuleWeb {

    private String config;

    public String getConfig() {
        return config;
    }
}
