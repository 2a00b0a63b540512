package com.quamedex.shoppingguide.page.index.home.view;

import com.tobiasrohloff.view.NestedScrollWebView;

public class NestScrollViewPagerWeb extends NestedScrollWebView {

    protected NestScrollViewPagerWeb() {
        super(null);
    }

}
