// Stand-in for GeTui's FeedbackCmdMessage (com.igexin.sdk.message), which no registry serves: the result of a feedback.
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {
    private String taskId;
    private String actionId;
    private String result;
    private long timeStamp;

    public FeedbackCmdMessage(String appid, String taskId, String actionId, String result, long timeStamp) {
        super(appid, 10006);
        this.taskId = taskId;
        this.actionId = actionId;
        this.result = result;
        this.timeStamp = timeStamp;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getResult() {
        return result;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
