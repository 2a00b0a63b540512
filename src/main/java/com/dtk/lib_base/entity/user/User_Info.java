/*
 * Local user record that Gson serializes field by field. The static findUserInfo reads the saved
 * copy, and the getters and setters let callers change that copy before saving it back through
 * UserInfoBiz.
 */
package com.dtk.lib_base.entity.user;

import android.content.Context;

/**
 * 登录用户的信息，登录后保存在本地（见 UserInfoBiz）
 */
public class User_Info {
    private String u_id;
    private String u_phone;
    private String u_nickname;
    private String u_pic;
    /**
     * u_gender and u_gender_str are stored independently, so setting one does not update the
     * other.
     */
    private int u_gender;
    private String u_gender_str;
    /**
     * Defaults to false, so the empty User_Info returned when nothing is saved reads as not logged
     * in.
     */
    private boolean login;
    private int tb_auth;
    private int alipay_bind;
    private String alipay_account;
    private String alipay_name;
    /**
     * Gson saves and restores this field together with the others through direct field access, not
     * through accessors.
     */
    private String invoke_token;

    /**
     * 当前保存的用户信息，未登录时为空的 User_Info
     */
    public static User_Info findUserInfo(Context context) {
        // Builds a new UserInfoBiz on each call, so every call re-reads and re-parses the stored
        // JSON. Changes to the returned object are kept only after saveUserInfo is called.
        return new UserInfoBiz(context).read();
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getU_phone() {
        return u_phone;
    }

    public void setU_phone(String u_phone) {
        this.u_phone = u_phone;
    }

    public String getU_nickname() {
        return u_nickname;
    }

    public void setU_nickname(String u_nickname) {
        this.u_nickname = u_nickname;
    }

    public String getU_pic() {
        return u_pic;
    }

    public void setU_pic(String u_pic) {
        this.u_pic = u_pic;
    }

    public int getU_gender() {
        return u_gender;
    }

    public void setU_gender(int u_gender) {
        this.u_gender = u_gender;
    }

    public String getU_gender_str() {
        return u_gender_str;
    }

    public void setU_gender_str(String u_gender_str) {
        this.u_gender_str = u_gender_str;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public int getTb_auth() {
        return tb_auth;
    }

    public void setTb_auth(int tb_auth) {
        this.tb_auth = tb_auth;
    }

    public int getAlipay_bind() {
        return alipay_bind;
    }

    public void setAlipay_bind(int alipay_bind) {
        this.alipay_bind = alipay_bind;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public void setInvoke_token(String invoke_token) {
        this.invoke_token = invoke_token;
    }
}
