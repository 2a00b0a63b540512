// Stand-in for Tencent MTA's StatCrashReporter (com.tencent.stat), which no registry serves: crashes are not reported
// anywhere, so the switches are accepted and dropped.
package com.tencent.stat;

import android.content.Context;

public class StatCrashReporter {
    private static final StatCrashReporter INSTANCE = new StatCrashReporter();

    public static StatCrashReporter getStatCrashReporter(Context context) {
        return INSTANCE;
    }

    public void setJavaCrashHandlerStatus(boolean enable) {
    }

    public void setJniNativeCrashStatus(boolean enable) {
    }
}
