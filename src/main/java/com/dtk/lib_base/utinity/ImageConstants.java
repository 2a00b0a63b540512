/*
 * Normalizes image addresses. getRealUrl prefixes "https:" to addresses that start with "//".
 * buildRealUrl does the same and also appends a size suffix, such as DEFAULT_SIZE or TYPE_800_800,
 * to addresses containing alicdn.com. Most constants, and every other method, are aliases of
 * these.
 */
package com.dtk.lib_base.utinity;

/**
 * 图片地址：补全协议，淘宝 CDN（alicdn）图片可加尺寸后缀取缩略图
 */
public class ImageConstants {
    // 列表缩略图
    public static final String DEFAULT_SIZE = "_310x310.jpg";
    /**
     * Each of these names holds the same thumbnail suffix as DEFAULT_SIZE.
     */
    public static final String DEFAULT_FORMAT = DEFAULT_SIZE;
    public static final String PIC_LOAD_PARAM = DEFAULT_SIZE;
    public static final String PIC_PARAM = DEFAULT_SIZE;
    public static final String URL_PART = DEFAULT_SIZE;
    public static final String ROUND_CORNER = DEFAULT_SIZE;
    public static final String INSTANCE = DEFAULT_SIZE;
    // 大图
    public static final String TYPE_800_800 = "_800x800.jpg";
    public static final String BIG_IMG_LOAD = TYPE_800_800;

    /**
     * 补全以 "//" 开头的地址的协议
     */
    public static String getRealUrl(String url) {
        if (url != null && url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }

    public static String formatUrl(String url) {
        return getRealUrl(url);
    }

    /**
     * 淘宝 CDN 图片加尺寸后缀，其他地址只补全协议
     */
    public static String buildRealUrl(String url, String size) {
        String realUrl = getRealUrl(url);
        // The endsWith check stops the suffix from being added twice when an address passes
        // through again. An address that already ends in a different size still gets the new
        // suffix added after it. size must not be null here, because endsWith(null) throws
        // NullPointerException.
        if (realUrl != null && realUrl.contains("alicdn.com") && !realUrl.endsWith(size)) {
            return realUrl + size;
        }
        return realUrl;
    }

    public static String getImageUrl(String url, String size) {
        return buildRealUrl(url, size);
    }

    public static String getSizedUrl(String url, String size) {
        return buildRealUrl(url, size);
    }

    public static String formatSizedUrl(String url, String size) {
        return buildRealUrl(url, size);
    }

    public static String formatImageUrl(String url, String size) {
        return buildRealUrl(url, size);
    }

    public static String formatUrl(String url, String size) {
        return buildRealUrl(url, size);
    }
}
