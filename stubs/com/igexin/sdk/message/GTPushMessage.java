// Stand-in for GeTui's GTPushMessage (com.igexin.sdk.message), which no registry serves: what every push message carries.
package com.igexin.sdk.message;

public class GTPushMessage {
    private String appid;
    private String clientId;
    private String pkgName;

    public GTPushMessage(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
