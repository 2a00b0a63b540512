/*
 * MVP view contract with one callback that hands a loaded kouling string to the view.
 */
package com.quamedex.shoppingguide.page.detail.contract;

import com.dtk.lib_base.mvp.BaseView;

public interface KoulingContract {

    interface KoulingView extends BaseView {
        void onKoulingLoaded(String kouling);
    }
}
