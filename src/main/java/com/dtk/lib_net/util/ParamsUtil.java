/*
 * Forwards to RequestParams.buildParams and returns the same signed, sorted map.
 */
package com.dtk.lib_net.util;

import android.content.Context;

import com.dtk.lib_net.params.RequestParams;

import java.util.Map;

public class ParamsUtil {

    public static Map<String, String> buildParams(Map<String, ?> params, Context context) {
        return RequestParams.buildParams(params, context);
    }
}
