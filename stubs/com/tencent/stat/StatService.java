// Stand-in for Tencent MTA's StatService (com.tencent.stat), which no registry serves: there is no MTA service to
// report to, so events are accepted and dropped.
package com.tencent.stat;

import android.app.Application;
import android.content.Context;

import java.util.Properties;

public class StatService {

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
    }
}
