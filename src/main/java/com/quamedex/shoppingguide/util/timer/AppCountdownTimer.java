package com.quamedex.shoppingguide.util.timer;

/**
 * 倒计时（同CountDownTimer）
 */
public abstract class AppCountdownTimer extends CountDownTimer {

    public AppCountdownTimer(long millisInFuture, long interval) {
        super(millisInFuture, interval);
    }
}
