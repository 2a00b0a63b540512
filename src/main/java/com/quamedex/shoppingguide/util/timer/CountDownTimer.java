/*
 * A countdown run on the main looper. start records an end time on the elapsedRealtime clock and
 * posts tick. Each tick reports the remaining milliseconds and then reposts itself after the
 * interval less the time onTick took. Once the end is reached, tick calls onFinish. cancel sets a
 * flag and removes pending ticks, and tick checks that flag after onTick, so a cancel made inside
 * onTick stops the repost.
 */
package com.quamedex.shoppingguide.util.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时：每隔interval回调onTick(剩余毫秒)，到时回调onFinish；onTick中调用cancel()即刻停止
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
                return;
            }
            long tickStart = SystemClock.elapsedRealtime();
            onTick(millisLeft);
            if (cancelled) {
                return;
            }
            // Example: with 2500 ms left, a 1000 ms interval and an onTick that took 30 ms, the
            // next tick runs after 970 ms. With 400 ms left, it waits 400 ms less the tick time,
            // so it lands on the end.
            long delay = Math.min(millisLeft, interval) - (SystemClock.elapsedRealtime() - tickStart);
            handler.postDelayed(this, Math.max(0, delay));
        }
    };

    public CountDownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * A restart clears the flag and any pending tick. A non-positive duration calls onFinish at
     * once, on the caller's thread.
     */
    public synchronized final CountDownTimer start() {
        cancelled = false;
        handler.removeCallbacks(tick);
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public synchronized final void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }
}
