package com.quamedex.shoppingguide.page.index.home.presenter;

import com.quamedex.shoppingguide.callback.Refreshable;

/**
 * # 首页-P
 */
public interface HomePresenter extends Refreshable {
}
