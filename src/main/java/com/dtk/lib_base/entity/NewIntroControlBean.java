/*
 * Mutable pair of version strings. The class holds no comparison logic, so deciding whether the
 * two differ is left to whoever reads them.
 */
package com.dtk.lib_base.entity;

/**
 * 新手引导页的展示版本控制
 */
public class NewIntroControlBean {
    private String shouldShowVersion;
    private String showedVersion;

    public String getShouldShowVersion() {
        return shouldShowVersion;
    }

    public void setShouldShowVersion(String shouldShowVersion) {
        this.shouldShowVersion = shouldShowVersion;
    }

    public String getShowedVersion() {
        return showedVersion;
    }

    public void setShowedVersion(String showedVersion) {
        this.showedVersion = showedVersion;
    }
}
