/*
 * Counts down in whole seconds on top of CountDownTimer. start replaces any running countdown, and
 * cancel stops it without calling onFinish.
 */
package com.quamedex.shoppingguide.util;

import android.os.CountDownTimer;

/**
 * 按秒倒计时（如验证码重发）
 */
public class CountDownHelper {

    public interface Listener {
        void onTick(long secondsLeft);

        void onFinish(long secondsLeft);
    }

    private CountDownTimer timer;

    public void start(long seconds, final Listener listener) {
        cancel();
        // Converts seconds to milliseconds and uses a one-second tick interval.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 4,350 ms left reports 5, and a tick just after start shows the
                // full count.
                listener.onTick((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                // The remaining count passed on finish is always 0.
                listener.onFinish(0);
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
