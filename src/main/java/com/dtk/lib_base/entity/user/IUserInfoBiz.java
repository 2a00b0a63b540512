package com.dtk.lib_base.entity.user;

/**
 * 本地用户信息的存取
 */
public interface IUserInfoBiz {
    /**
     * 按条件 "字段=值" 查找用户，没有匹配时返回空的 User_Info
     */
    User_Info findUserInfo(String where);

    void saveUserInfo(User_Info userInfo);

    void deleteAllUserInfo();
}
