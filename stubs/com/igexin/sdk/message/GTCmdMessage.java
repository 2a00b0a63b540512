// Stand-in for GeTui's GTCmdMessage (com.igexin.sdk.message), which no registry serves: the result of a command.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private int action;

    public GTCmdMessage(String appid, int action) {
        super(appid);
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
