// Stand-in for Alibaba Baichuan's AlibcTradeSDK (com.alibaba.baichuan), which no registry serves: the trade SDK is
// not available, so initialising it fails.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        callback.onFailure(-1, "Baichuan trade SDK is not available");
    }
}
