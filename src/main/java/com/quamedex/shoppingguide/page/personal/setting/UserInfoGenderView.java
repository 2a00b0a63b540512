package com.quamedex.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

/**
 * describe：个人信息编辑界面 view 操作接口
 */
public interface UserInfoGenderView {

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
    Intent getUserInfoGenderIntent();

    /**
     * 获取保存按钮
     *
     * @return  保存按钮
     */
    TextView getSaveButton();

    /**
     * 获取昵称输入框
     *
     * @return  昵称输入框
     */
    CleanableEditText getNicknameInput();

    /**
     * 获取性别 Item 布局 - 男
     *
     * @return  性别 Item 布局
     */
    LinearLayout getMaleRow();

    /**
     * 获取单选框 - 男
     *
     * @return  单选框 - 男
     */
    CheckBox getMaleCheckBox();

    /**
     * 获取性别 Item 布局 - 女
     *
     * @return  性别 Item 布局
     */
    LinearLayout getFemaleRow();

    /**
     * 获取单选框 - 女
     *
     * @return  单选框 - 女
     */
    CheckBox getFemaleCheckBox();
}
