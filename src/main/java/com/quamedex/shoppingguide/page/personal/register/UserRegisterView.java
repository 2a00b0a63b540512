/*
 * Declares the screen widgets that a registration presenter can reach, grouped by form section:
 * logo, phone number, verification code, password, invite code, commit and agreement. The phone,
 * code, password and invite sections each offer an input, an underline view and an error TextView.
 * This lets the presenter validate each field and show feedback without knowing the layout.
 */
package com.quamedex.shoppingguide.page.personal.register;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

/**
 * UserRegisterActivity implements this by returning its bound fields, so every widget getter
 * yields null until binding has run. getIntent4 supplies the page's Intent under that name, and
 * getActivity exposes the host activity itself.
 */
public interface UserRegisterView {
    /**
     * activity
     */
    public Activity getActivity();

    /**
     * 页面的 Intent
     */
    public Intent getIntent4();

    /** -------------------------------------------------------------------------------------- **/
    /** 根布局 **/
    /**
     * 根布局
     */
    public LinearLayout getLogoBase();

    /** -------------------------------------------------------------------------------------- **/
    /** LOGO & 图标 **/
    /**
     * 获取 app 图标
     */
    public ImageView getAppIcon();

    /** -------------------------------------------------------------------------------------- **/
    /** 手机号 **/
    /**
     * 获取手机号输入框
     */
    public CleanableEditText getPhoneInput();

    /**
     * 手机号输入框下面的水平线
     */
    public View getPhoneLine();

    /**
     * 手机号输入框下面的的提示语
     */
    public TextView getPhoneError();

    /** -------------------------------------------------------------------------------------- **/
    /** 验证码 **/
    /**
     * 验证码输入框下面的水平线
     */
    public View getCodeLine();

    /**
     * 验证码输入框下面的提示语
     */
    public TextView getCodeError();

    /**
     * 获取验证码输入框
     */
    public CleanableEditText getVerificationCodeInput();

    /**
     * 获取验证码布局
     */
    public LinearLayout getGetCodeLayout();

    /**
     * 获取验证码字符
     */
    public TextView getGetCodeText();

    /** -------------------------------------------------------------------------------------- **/
    /** 密码 **/
    /**
     * 密码输入框下面的水平线
     */
    public View getPassLine();

    /**
     * 密码输入框下面的提示语
     */
    public TextView getPassError();

    /**
     * 获取密码输入框
     */
    public CleanableEditText getPassInput();

    /**
     * 明文密文切换
     */
    public ToggleButton getPassVisibleToggle();

    /** -------------------------------------------------------------------------------------- **/
    /** 邀请码 **/
    /**
     * 邀请码布局
     */
    public LinearLayout getInviteLayout();

    /**
     * 邀请码输入框下面的水平线
     */
    public View getInviteLine();

    /**
     * 邀请码输入框下面的提示语
     */
    public TextView getInviteError();

    /**
     * 获取邀请码输入框
     */
    public CleanableEditText getInviteCodeInput();

    /** -------------------------------------------------------------------------------------- **/
    /** 提交注册 **/
    /**
     * 提交注册
     */
    public TextView getCommitText();

    /** -------------------------------------------------------------------------------------- **/
    /** 注册协议 **/
    /**
     * 查看用户协议
     */
    public TextView getAgreementText();
}
