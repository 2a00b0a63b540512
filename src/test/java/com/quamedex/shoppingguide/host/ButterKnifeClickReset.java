package com.quamedex.shoppingguide.host;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Host set-up: ButterKnife's @OnClick listeners share one static flag, switched off by a click and on again by a
 * runnable posted to the main looper. Robolectric clears the looper when a test ends, so a click in its last step
 * left every later @OnClick in the JVM dead. Robolectric calls this after each test, as it resets Android's own state.
 */
public class ButterKnifeClickReset implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
