package com.quamedex.shoppingguide.host;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host set-up: Robolectric gives the app no native library folder (ApplicationInfo.nativeLibraryDir is null), and
 * there are no native libraries to load on the JVM, so SoLoader's start-up, called by Fresco.initialize, is skipped.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    /**
     * Does nothing, so nothing is loaded. Only this init(Context, int) overload is replaced.
     */
    @Implementation
    protected static void init(Context context, int flags) {
    }
}
