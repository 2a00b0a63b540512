// Stand-in for LitePal's LitePalApplication (org.litepal:core), which no registry serves: the application that gives
// LitePal its context.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context context;

    public LitePalApplication() {
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
