/*
 * Read-only push payload that holds a Messsage with title, content and big image strings, an int
 * task id and a JumpBean. None of the fields has a setter, so each stays at its default unless
 * filled reflectively.
 */
package com.dtk.lib_base.entity;

/**
 * 个推透传消息：通知内容、任务 id 与点击后的跳转
 */
public class GeTuiPushEntity {
    private Messsage message;
    private int taskId;
    private JumpBean jump;

    public Messsage getMessage() {
        return message;
    }

    public int getTaskId() {
        return taskId;
    }

    public JumpBean getJump() {
        return jump;
    }

    /**
     * Static nested class, so it can be created without an enclosing GeTuiPushEntity instance.
     */
    public static class Messsage {
        private String title;
        private String content;
        private String bigImage;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getBigImage() {
            return bigImage;
        }
    }
}
