/*
 * Carries status, code and, as data, a PointInfoBean from the shared base library.
 */
package com.quamedex.shoppingguide.page.point.bean;

import com.dtk.lib_base.entity.PointInfoBean;

public class ResponsePointInfo {

    private int status;
    private int code;
    private PointInfoBean data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public PointInfoBean getData() {
        return data;
    }
}
