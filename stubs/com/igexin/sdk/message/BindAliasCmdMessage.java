// Stand-in for GeTui's BindAliasCmdMessage (com.igexin.sdk.message), which no registry serves: the result of binding an alias.
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public BindAliasCmdMessage(String appid, String sn, String code) {
        super(appid, 10010);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
