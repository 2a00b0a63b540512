package com.quamedex.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

/**
 * Edit page contract with four CleanableEditText inputs: name, phone, address and email. Callers
 * reach each view only through these getters.
 */
public interface UserInfoEditView {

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
    Intent getUserInfoEditIntent();

    /**
     * The save button is a TextView, not a Button.
     */
    TextView getSaveButton();

    /**
     * 获取姓名 输入框
     *
     * @return 姓名 输入框
     */
    CleanableEditText getNameInput();

    /**
     * 获取手机号 输入框
     *
     * @return 手机号 输入框
     */
    CleanableEditText getPhoneInput();

    /**
     * 获取地址 输入框
     *
     * @return 地址 输入框
     */
    CleanableEditText getAddressInput();

    /**
     * 获取邮箱 输入框
     *
     * @return 邮箱 输入框
     */
    CleanableEditText getEmailInput();

    /**
     * Container layout, no documented role.
     */
    LinearLayout getContainer();

    /**
     * 获取标题 TextView
     *
     * @return 标题 TextView
     */
    TextView getTitleView();

    /**
     * Hint TextView, no documented role.
     */
    TextView getHintView();
}
