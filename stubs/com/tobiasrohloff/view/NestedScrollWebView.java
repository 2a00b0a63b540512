// Stand-in for NestedScrollWebView (com.tobiasrohloff:nestedscrollwebview), which no registry serves: a WebView with
// nested scrolling turned on.
package com.tobiasrohloff.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only turns the flag on; the library's WebView also passes its own touch scrolling to a
        // nested-scrolling parent.
        setNestedScrollingEnabled(true);
    }
}
