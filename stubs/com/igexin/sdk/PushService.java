// Stand-in for GeTui's PushService (com.igexin.sdk), which no registry serves: the app's push service extends it;
// with no push server it does nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
