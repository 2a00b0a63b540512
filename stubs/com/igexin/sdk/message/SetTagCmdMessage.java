// Stand-in for GeTui's SetTagCmdMessage (com.igexin.sdk.message), which no registry serves: the result of setting a tag.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public SetTagCmdMessage(String appid, String sn, String code) {
        super(appid, 10009);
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
