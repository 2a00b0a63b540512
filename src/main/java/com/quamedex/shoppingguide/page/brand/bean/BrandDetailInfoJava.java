/*
 * Read-only holder for a brand's detail fields: logo, name, brandWenan, fansNum and recentSale as
 * strings rather than numbers, a label list, a description and a BrandHotPushBean list.
 */
package com.quamedex.shoppingguide.page.brand.bean;

import java.util.List;

public class BrandDetailInfoJava {

    private String brandLogo;
    private String brandName;
    private String brandWenan;
    private String fansNum;
    private String recentSale;
    /**
     * Labels are plain strings here, not BrandLabel objects.
     */
    private List<String> label;
    private String brandDes;
    private List<BrandHotPushBean> hotPush;

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandWenan() {
        return brandWenan;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getRecentSale() {
        return recentSale;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getBrandDes() {
        return brandDes;
    }

    public List<BrandHotPushBean> getHotPush() {
        return hotPush;
    }
}
