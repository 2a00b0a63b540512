/*
 * Declares the view side of the intro page contract: a view that receives the list of intro
 * picture entries to display.
 */
package com.quamedex.shoppingguide.page.personal.intro.contract;

import com.dtk.lib_base.entity.IntroPicEntity;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

/**
 * 描述：引导页契约类
 */

public interface IntroContract {

    interface IntroView extends BaseView {
        void showIntroPics(List<IntroPicEntity> introPics);
    }

}
