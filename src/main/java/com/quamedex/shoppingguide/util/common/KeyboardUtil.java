/*
 * Shows or hides the soft keyboard for an EditText through the InputMethodManager of its context,
 * either at once or, in scheduleKeyboard, after a short delay.
 */
package com.quamedex.shoppingguide.util.common;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtil {

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input manager reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 弹出或隐藏键盘
     *
     * @param imType 键盘类型：<br/>
     *               <li/>1:为软键盘弹出
     *               <br/>
     *               <li/>其他:为隐藏键盘
     */
    public static void scheduleKeyboard(final EditText editText, final int imType) {
        // A new Timer per call runs the task once after 10 ms on the Timer's own thread, not the
        // calling thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Only 1 shows the keyboard, forced; every other value hides it.
                if (imType == 1) {
                    inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                } else {
                    if (inputManager.isActive()) {
                        inputManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
                    }
                }
            }
        }, 10);
    }
}
