/*
 * Builds a fixed list of four intro picture entries, guide pictures 1 to 4 in that order, and
 * hands it to the attached view in one synchronous call. Only the resource id is set on each entry
 * that is added.
 */
package com.quamedex.shoppingguide.page.personal.intro.presenter;

import android.content.Context;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.intro.contract.IntroContract;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.dtk.lib_base.entity.IntroPicEntity;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：引导页控制类
 */

public class IntroPresenter extends BasePresenter<IntroContract.IntroView> {

    public void loadIntroPics(Context context) {
        List<IntroPicEntity> list = new ArrayList<>();
        IntroPicEntity introPicEntity = new IntroPicEntity();
        //计算图片宽高比
        float screenWidth = DisplayUtil.getScreenWidth();
        float screenHeight = DisplayUtil.getScreenHeight();
        float width_height = screenHeight / screenWidth;

        // Entries are added in display order, so list index 0 holds guide picture 1 and index 3
        // holds guide picture 4.
        IntroPicEntity introPicEntity4 = new IntroPicEntity();
        introPicEntity4.setIntroPicResId(R.drawable.first_open_guide_1);
        list.add(introPicEntity4);

        IntroPicEntity introPicEntity5 = new IntroPicEntity();
        introPicEntity5.setIntroPicResId(R.drawable.first_open_guide_2);
        list.add(introPicEntity5);

        IntroPicEntity introPicEntity6 = new IntroPicEntity();
        introPicEntity6.setIntroPicResId(R.drawable.first_open_guide_3);
        list.add(introPicEntity6);

        IntroPicEntity introPicEntity7 = new IntroPicEntity();
        introPicEntity7.setIntroPicResId(R.drawable.first_open_guide_4);
        list.add(introPicEntity7);
        // getView() must return an attached view when this runs, and the list reaches it before
        // loadIntroPics returns.
        getView().showIntroPics(list);
    }

}
