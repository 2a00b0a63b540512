package com.quamedex.shoppingguide.feedback.contract;

/**
 * Description: <反馈中心 presenter>
 */
public interface FeedbackPresenter {

    /**
     * 初始化
     */
    void init ();

    /**
     * 提交
     */
    void submit ();

    /**
     * 更新description字数
     */
    void updateContentCount ();
}
