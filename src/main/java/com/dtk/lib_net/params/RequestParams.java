/*
 * Builds signed request parameters. buildParams copies the caller's non-null values into a sorted
 * map, adds the stored auth token, joins all pairs into key=value& text and adds the MD5 of that
 * text as sign. buildBody wraps the same map in a form body. Most other static methods are aliases
 * of buildParams, buildBody or encode, and param wraps one encoded value that toString returns.
 */
package com.dtk.lib_net.params;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.account.AccountUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 接口请求参数：调用方的参数加上登录用户的 token，再以排序后参数的 MD5 签名；得到 Map（查询或表单字段）或表单 body
 */
public class RequestParams {

    /**
     * Holds the value given to param; it is never null, because encode turns null into "".
     */
    private final String value;

    private RequestParams(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /** 参数值，null 记为 "" */
    public static String encode(String value) {
        return value == null ? "" : value;
    }

    public static String encodeValue(String value) {
        return encode(value);
    }

    public static String formatRoute(String route) {
        return encode(route);
    }

    public static String toBody(String value) {
        return encode(value);
    }

    public static String toParam(String value) {
        return encode(value);
    }

    public static String wrap(String value) {
        return encode(value);
    }

    public static String wrapValue(String value) {
        return encode(value);
    }

    public static RequestParams param(String value) {
        return new RequestParams(encode(value));
    }

    /** 要发送的参数：给定参数（去掉 null 值）、登录时的 token 和签名 */
    public static Map<String, String> buildParams(Map<String, ?> params, Context context) {
        // TreeMap orders keys by String.compareTo, so the signed text is the same whatever the
        // order of the caller's map. Keys are case-sensitive, uppercase sorts before lowercase,
        // and a null key throws NullPointerException.
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                // Null values are dropped rather than sent as "null". Other values go through
                // String.valueOf, so the Integer 1 becomes "1".
                map.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        String token = AccountUtils.getAuthToken(context);
        if (!TextUtils.isEmpty(token)) {
            // When a token exists it overwrites any caller entry named token; otherwise the
            // caller's entry is kept.
            map.put("token", token);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Every pair ends with '&', the last one included: {b=2, a=1} with no token gives
            // "a=1&b=2&". A caller entry named sign is part of this text and is then replaced.
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
            // The digest is read as a positive number and printed as 32 lowercase hex digits,
            // which keeps the leading zeros that a plain toString(16) would drop.
            map.put("sign", String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            // Every Java platform must provide MD5 and UTF-8, so this only wraps the checked
            // exceptions that the calls declare.
            throw new IllegalStateException(e);
        }
        return map;
    }

    public static Map<String, String> build(Map<String, ?> params, Context context) {
        return buildParams(params, context);
    }

    public static Map<String, String> buildQuery(Map<String, ?> params, Context context) {
        return buildParams(params, context);
    }

    public static Map<String, String> buildQueryParams(Map<String, ?> params, Context context) {
        return buildParams(params, context);
    }

    public static Map<String, String> buildSignedParams(Map<String, ?> params, Context context) {
        return buildParams(params, context);
    }

    public static Map<String, String> fromMap(Map<String, ?> params, Context context) {
        return buildParams(params, context);
    }

    /** 同样的参数，作为表单（application/x-www-form-urlencoded）body */
    public static RequestBody buildBody(Map<String, ?> params, Context context) {
        FormBody.Builder body = new FormBody.Builder();
        // The body holds the same signed pairs in the same sorted order, and the signature is
        // computed again on each call. FormBody percent-encodes keys and values.
        for (Map.Entry<String, String> entry : buildParams(params, context).entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return body.build();
    }

    public static RequestBody buildEncoded(Map<String, ?> params, Context context) {
        return buildBody(params, context);
    }

    public static RequestBody buildEncodedParams(Map<String, ?> params, Context context) {
        return buildBody(params, context);
    }

    public static RequestBody buildObjectParams(Map<String, ?> params, Context context) {
        return buildBody(params, context);
    }

    public static RequestBody buildWrappedParams(Map<String, ?> params, Context context) {
        return buildBody(params, context);
    }

    public static RequestBody fromEncodedMap(Map<String, ?> params, Context context) {
        return buildBody(params, context);
    }

    public static RequestBody signParams(Map<String, ?> params, Context context) {
        return buildBody(params, context);
    }
}
