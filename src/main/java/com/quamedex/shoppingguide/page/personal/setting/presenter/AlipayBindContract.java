package com.quamedex.shoppingguide.page.personal.setting.presenter;

import com.quamedex.shoppingguide.base.BasePresenter;

public interface AlipayBindContract extends BasePresenter {
    void start();
}
