/*
 * Runs one delayed callback pair on the main thread. start replaces any pending run, and cancel
 * drops it so neither callback fires.
 */
package com.quamedex.shoppingguide.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 延时执行一次：到时回调onTick，未被取消则再回调onFinish
 */
public class DelayTimer {

    public interface Callback {
        void onTick(long millisUntilFinished);

        void onFinish(long millisUntilFinished);
    }

    /**
     * Bound to the main looper, so both callbacks run on the UI thread whichever thread called
     * start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public void start(long delayMillis, final Callback callback) {
        // Cancelling first keeps at most one pending run at a time.
        cancel();
        pending = new Runnable() {
            @Override
            public void run() {
                callback.onTick(0);
                // If onTick called cancel or start, pending no longer refers to this Runnable and
                // onFinish is skipped. Otherwise pending is cleared before onFinish, so a cancel
                // from onFinish does nothing. Both callbacks always receive 0.
                if (pending == this) {
                    pending = null;
                    callback.onFinish(0);
                }
            }
        };
        handler.postDelayed(pending, delayMillis);
    }

    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
