/*
 * Holds four string fields, bannerPic, navName, topBannerPic and topPageName, each read and
 * written through its own getter and setter with no checks or defaults, so every field is null
 * until set and returns exactly what was last stored.
 */
package com.quamedex.shoppingguide.page.brand.bean;

public class BrandBGConfigBean {

    private String bannerPic;
    private String navName;
    private String topBannerPic;
    private String topPageName;

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public String getNavName() {
        return navName;
    }

    public void setNavName(String navName) {
        this.navName = navName;
    }

    public String getTopBannerPic() {
        return topBannerPic;
    }

    public void setTopBannerPic(String topBannerPic) {
        this.topBannerPic = topBannerPic;
    }

    public String getTopPageName() {
        return topPageName;
    }

    public void setTopPageName(String topPageName) {
        this.topPageName = topPageName;
    }
}
