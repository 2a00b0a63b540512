package com.quamedex.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View contract for the personal settings page. Rows are numbered by position on screen.
 * getRowLast and getValueLast are documented as the sixth item.
 */
public interface PersonalSettingView {

    /**
     * 获取第一个 item 行
     *
     * @return  第一个 item 行
     */
    LinearLayout getRowOne();

    /**
     * 获取第一个 item 标题
     *
     * @return  第一个 item 标题
     */
    TextView getTitleOne();

    /**
     * 获取第二个 item 行
     *
     * @return  第二个 item 行
     */
    LinearLayout getRowTwo();

    /**
     * 获取第二个 item 标题
     *
     * @return  第二个 item 标题
     */
    TextView getTitleTwo();

    /**
     * 获取第三个 item 行
     *
     * @return  第三个 item 行
     */
    LinearLayout getRowThree();

    /**
     * 获取第三个 item value
     *
     * @return  第三个 item value
     */
    TextView getValueThree();

    /**
     * 获取第四个 item 行
     *
     * @return  第四个 item 行
     */
    LinearLayout getRowFour();

    /**
     * 获取第四个 item value
     *
     * @return  第四个 item value
     */
    TextView getValueFour();

    /**
     * 获取第五个 item 行
     *
     * @return  第五个 item 行
     */
    LinearLayout getRowFive();

    /**
     * 获取第六个 item 行
     *
     * @return  第六个 item 行
     */
    LinearLayout getRowLast();

    /**
     * 获取第六个 item value
     *
     * @return  第六个 item value
     */
    TextView getValueLast();

    /**
     * A value TextView with no row getter of its own, unlike rows one to six.
     */
    TextView getValueExtra();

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
    Intent getPersonalSettingIntent();
}
