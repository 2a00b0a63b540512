/*
 * Response with an int status and a list of LauncherAdBean entries.
 */
package com.quamedex.shoppingguide.page.launcher.bean;

import java.util.List;

public class ResponseLauncherAdPage {

    private int status;
    private List<LauncherAdBean> data;

    public int getStatus() {
        return status;
    }

    public List<LauncherAdBean> getData() {
        return data;
    }
}
