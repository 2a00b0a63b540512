// Stand-in for Alibaba Baichuan's AlibcLogger (com.alibaba.baichuan), which no registry serves: writes to the log.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public class AlibcLogger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
