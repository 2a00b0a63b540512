// Stand-in for GeTui's GTTransmitMessage (com.igexin.sdk.message), which no registry serves: a pass-through message.
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
    private String taskId;
    private String messageId;
    private byte[] payload;

    public GTTransmitMessage(String appid, String taskId, String messageId, byte[] payload) {
        super(appid);
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
