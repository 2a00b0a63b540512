/*
 * Declares an empty Presenter interface and a View2 interface that adds nothing to BaseView.
 */
package com.quamedex.shoppingguide.page.comments.contract;

import com.dtk.lib_base.mvp.BaseView;

public interface CommentsPresenterContract {

    interface Presenter {
    }

    // 针对View层的接口
    interface View2 extends BaseView {

    }

}
