// Stand-in for Alibaba Baichuan's AlibcLoginCallback (com.alibaba.baichuan), which no registry serves.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String data, String extra);

    void onFailure(int code, String msg);
}
