package com.quamedex.shoppingguide.util.timer;

/**
 * 倒计时（同CountDownTimer）
 */
public abstract class CountDownTimer2 extends CountDownTimer {

    public CountDownTimer2(long millisInFuture, long interval) {
        super(millisInFuture, interval);
    }
}
