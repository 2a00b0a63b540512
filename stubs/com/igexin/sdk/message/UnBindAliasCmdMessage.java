// Stand-in for GeTui's UnBindAliasCmdMessage (com.igexin.sdk.message), which no registry serves: the result of unbinding an alias.
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public UnBindAliasCmdMessage(String appid, String sn, String code) {
        super(appid, 10011);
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
