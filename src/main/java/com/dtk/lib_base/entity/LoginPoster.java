package com.dtk.lib_base.entity;

/**
 * 登录成功的事件
 */
public class LoginPoster {
}
