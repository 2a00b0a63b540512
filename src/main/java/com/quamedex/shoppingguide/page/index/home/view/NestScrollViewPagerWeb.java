/*
 * Adds no behaviour to the nested-scrolling WebView; its public constructors only forward to the
 * parent's, and the (Context, AttributeSet) one is what layout inflation uses.
 */
package com.quamedex.shoppingguide.page.index.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tobiasrohloff.view.NestedScrollWebView;

public class NestScrollViewPagerWeb extends NestedScrollWebView {

    protected NestScrollViewPagerWeb() {
        super(null);
    }

    public NestScrollViewPagerWeb(Context context) {
        super(context);
    }

    public NestScrollViewPagerWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
