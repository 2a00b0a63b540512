/*
 * Static entry points for analytics that forward page, module-click and detail events to
 * StatEvents. clickModule and clickDetail do nothing. showDetail passes source and gid on to
 * trackDetail in the same order.
 */
package com.quamedex.shoppingguide.util.stat;

import android.content.Context;

import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;

/**
 * 对外统一入口
 */
public class StatFacade {

    public static void showPage(Context context, String name) {
        StatEvents.showPage(context, name);
    }

    // 空实现
    public static void clickModule(Context context, String area, String name, String mold, String addr) {
    }

    // 空实现
    public static void clickDetail(Context context, String area, String name, String mold,
                                   String addr, String props) {
    }

    public static void trackClickModule(Context context, String area, String name,
                                        String mold, String addr) {
        StatEvents.trackClickModule(context, area, name, mold, addr);
    }

    public static void showDetail(Context context, String source, String gid) {
        StatEvents.trackDetail(context, source, gid);
    }
}
