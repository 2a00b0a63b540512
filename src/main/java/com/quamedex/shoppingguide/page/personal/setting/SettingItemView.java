package com.quamedex.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Three rows, but titles are exposed only for the first two. The third row comes without a title
 * getter.
 */
public interface SettingItemView {

    /**
     * 获取第一个item行
     *
     * @return  第一个item行
     */
    LinearLayout getFirstRow();

    /**
     * 获取第一个item标题
     *
     * @return  第一个item标题
     */
    TextView getFirstTitle();

    /**
     * 获取第二个item行
     *
     * @return  第二个item行
     */
    LinearLayout getSecondRow();

    /**
     * 获取第二个item标题
     *
     * @return  第二个item标题
     */
    TextView getSecondTitle();

    /**
     * 获取第三个item行
     *
     * @return  第三个item行
     */
    LinearLayout getThirdRow();

    /**
     * 获取当前 Activity
     *
     * @return 当前 Activity
     */
    Activity getActivity();

    /**
     * 获取启动当前页面的 Intent
     *
     * @return  Intent，启动当前页面的 Intent
     */
    Intent getSettingItemIntent();
}
