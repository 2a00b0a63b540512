/*
 * Helpers for building analytics parameters. sendStatEvent passes an event straight to StatAgent,
 * joinWithSeparator builds combined labels, and mergeJumpProps turns a jump bean's fields into
 * properties.
 */
package com.quamedex.shoppingguide.util.stat.tencent.event;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_stat.core.StatAgent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

/**
 * 埋点事件所需 参数拼接
 */
public class EventProps {

    public static void sendStatEvent(Context context, String eventId, String area, String name, String mold, Properties props) {
        StatAgent.onEvent(context, eventId, area, name, mold, props);
    }

    /**
     * 拼接字符
     *
     * @param isLine true 用 "_" 连接，false 用 "/" 连接
     * @param first  前半部分
     * @param second 后半部分
     * @return 拼接结果
     */
    public static String joinWithSeparator(boolean isLine, String first, String second) {
        // Both non-empty gives "a_b" or "a/b". An empty first returns second unchanged, even if
        // second is null. An empty second returns first.
        if (!TextUtils.isEmpty(first)
                && !TextUtils.isEmpty(second)) {

            if (isLine) {
                first = first.concat("_").concat(second);
            } else {
                first = first.concat("/").concat(second);
            }

        } else if (TextUtils.isEmpty(first)) {
            first = second;
        }
        return first;
    }

    /**
     * 根据跳转参数 生成 埋点参数，并合并进 props
     *
     * @param props 目标参数
     * @param bean  跳转参数
     * @return props
     */
    public static Properties mergeJumpProps(Properties props, JumpBean bean) {
        if (bean != null) {
            Gson json = new Gson();
            // Round-tripping the bean through JSON with Gson turns its fields into key/value
            // entries. Gson leaves out null fields by default.
            String gStr = json.toJson(bean);
            Properties temProps = new Properties();
            temProps = json.fromJson(gStr, new TypeToken<Properties>() {
            }.getType());
            // Entries from the bean overwrite keys already in props. A null bean returns props
            // untouched, but a null props with a non-null bean throws NullPointerException.
            props.putAll(temProps);
        }
        return props;
    }
}
