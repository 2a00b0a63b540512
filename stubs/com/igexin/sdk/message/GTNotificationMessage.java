// Stand-in for GeTui's GTNotificationMessage (com.igexin.sdk.message), which no registry serves: a notification push.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    private String taskId;
    private String messageId;
    private String title;
    private String content;

    public GTNotificationMessage(String appid, String taskId, String messageId, String title, String content) {
        super(appid);
        this.taskId = taskId;
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
