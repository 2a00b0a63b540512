// Stand-in for Alibaba Baichuan's AlibcLogin (com.alibaba.baichuan), which no registry serves: Taobao login is not
// available, so no user is ever logged in and login and logout answer with failure.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "Taobao login is not available");
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onFailure(-1, "Taobao login is not available");
    }
}
