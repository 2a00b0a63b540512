/*
 * Number helpers for display: cleaning up price text, shortening counts with 万, lenient parsing to
 * double, two-digit countdown text, rounding, random values and a title offset. The two format
 * overloads work together: format(double) builds the 万 text and passes it through format(String)
 * to strip zeros, and formatCount(String) parses text and hands it to format(double). Most other
 * public methods are aliases of these.
 */
package com.dtk.lib_base.utinity;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Random;

/**
 * 价格、销量等数字的显示与解析。
 * 价格文字去掉小数末尾的 0（"12.50" -> "12.5"，"12.00" -> "12"）；
 * 数量一万以上以“万”为单位保留一位小数（12345 -> "1.2万"）；
 * 解析失败的数字按 0 处理。
 */
public class PriceFormatter {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new Random();

    // ---------- 价格文字，非数字原样返回 ----------

    public static String format(String price) {
        if (price == null) {
            return "";
        }
        try {
            // trim lets padded text parse. toPlainString avoids the exponent form that
            // stripTrailingZeros leaves on whole numbers: "100.00" strips to 1E+2 but still prints
            // as "100".
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    public static String formatNumber(String price) {
        return format(price);
    }

    public static String formatPrice(String price) {
        return format(price);
    }

    // ---------- 数量（价格数值保留两位小数） ----------

    public static String format(double count) {
        if (count >= 10000) {
            // Locale.CHINESE gives a '.' decimal point, so format(String) can parse the text.
            // 12345 becomes 1.2345, then "1.2", then "1.2万". 10000 gives "1.0", so "1万". 99999
            // rounds to "10.0" and shows "10万".
            return format(String.format(Locale.CHINESE, "%.1f", count / 10000)) + "万";
        }
        // Below 10000, including every negative value, the number is rounded half up to two
        // decimals: 3.456 gives "3.46" and 3.0 gives "3". BigDecimal.valueOf uses the double's
        // shortest decimal text, so 2.675 becomes 2.68. NaN throws NumberFormatException here.
        return BigDecimal.valueOf(count).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatPrice(double count) {
        return format(count);
    }

    public static String formatCount(double count) {
        return format(count);
    }

    public static String formatFansNum(double count) {
        return format(count);
    }

    public static String formatNum(double count) {
        return format(count);
    }

    public static String formatSaleNum(double count) {
        return format(count);
    }

    public static String formatSellNum(double count) {
        return format(count);
    }

    /**
     * 数量文字，已格式化（如 "1.2万"）或非数字的原样返回
     */
    public static String formatCount(String count) {
        if (count == null) {
            return "";
        }
        try {
            // Text that is already shortened, such as "1.2万", fails to parse and is returned
            // unchanged; plain digits such as "12345" become "1.2万".
            return format(Double.parseDouble(count.trim()));
        } catch (NumberFormatException e) {
            return count;
        }
    }

    public static String formatSaleNum(String count) {
        return formatCount(count);
    }

    public static String formatSaleCount(String count) {
        return formatCount(count);
    }

    public static String formatSales(String count) {
        return formatCount(count);
    }

    public static String formatNum(String count) {
        return formatCount(count);
    }

    public static String formatSellNum(String count) {
        return formatCount(count);
    }

    // ---------- 解析 ----------

    public static double toDouble(String number) {
        if (number == null) {
            return 0;
        }
        try {
            // Null, blank and non-numeric text all give 0, so a real 0 cannot be told apart from
            // bad input.
            return Double.parseDouble(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String number) {
        return toDouble(number);
    }

    public static double parseAmount(String number) {
        return toDouble(number);
    }

    public static double parsePrice(String number) {
        return toDouble(number);
    }

    public static double parse(String number) {
        return toDouble(number);
    }

    public static double toNumber(String number) {
        return toDouble(number);
    }

    public static double parseNumber(String number) {
        return toDouble(number);
    }

    // 已是数值时原样取用
    public static double parse(double number) {
        return number;
    }

    public static double parseNumber(double number) {
        return number;
    }

    public static long toLong(String number) {
        // The cast truncates toward zero: "12.9" gives 12, "-1.5" gives -1, and bad text gives 0.
        return (long) toDouble(number);
    }

    public static int toInt(float number) {
        // Math.round rounds half up: 2.5f gives 3 and -2.5f gives -2.
        return Math.round(number);
    }

    // ---------- 倒计时 ----------

    /**
     * 两位数字：5 -> "05"
     */
    public static String formatTwoDigits(int value) {
        // Wider values are not cut, so 123 stays "123".
        return String.format(Locale.CHINESE, "%02d", value);
    }

    public static String padTwoDigits(int value) {
        return formatTwoDigits(value);
    }

    public static String formatTimeUnit(int value) {
        return formatTwoDigits(value);
    }

    /**
     * 毫秒显示为十分之一秒的一位数字
     */
    public static String formatMillisecond(int millisecond) {
        // Integer division drops the remainder: 950 gives "9". Only values below 1000 give a
        // single digit; 1500 gives "15".
        return String.valueOf(millisecond / 100);
    }

    // ---------- 计算 ----------

    public static double ceil(double value) {
        return Math.ceil(value);
    }

    public static double roundUp(double value) {
        return Math.ceil(value);
    }

    public static long round(double value) {
        // Rounds half up like toInt, but takes a double and returns a long.
        return Math.round(value);
    }

    /**
     * [min, max) 中的随机整数
     */
    public static int randomInRange(int min, int max) {
        // nextInt needs a positive bound, so max must be greater than min. Equal values, or a
        // difference that overflows int, throw IllegalArgumentException. randomInRange(3, 6)
        // returns 3, 4 or 5.
        return min + RANDOM.nextInt(max - min);
    }

    public static int randomInt(int min, int max) {
        return randomInRange(min, max);
    }

    /**
     * 由小写字母与数字组成的随机串
     */
    public static String randomString(int length) {
        // Each of the 36 characters in CHARS is equally likely. A length of 0 gives "", and a
        // negative length throws from the StringBuilder constructor.
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * 以“【”开头的标题左移的距离（dp）：该字号下半个字宽，“【”左半为空白。与屏幕宽度无关。
     */
    public static double scaleByWidth(int screenWidth, float textSizeSp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The size in sp is turned into pixels with scaledDensity, back into dp with density, and
        // then halved; screenWidth is not used. At the default font scale the two densities are
        // equal, so 16sp gives 8; at a font scale of 1.15 it gives 9.2. The values come from the
        // system-wide display metrics.
        return textSizeSp * metrics.scaledDensity / metrics.density / 2;
    }

    public static double getScaledSize(int screenWidth, float textSizeSp) {
        return scaleByWidth(screenWidth, textSizeSp);
    }

    public static double calculateOffset(int screenWidth, float textSizeSp) {
        return scaleByWidth(screenWidth, textSizeSp);
    }

    public static double getTextOffset(int screenWidth, float textSizeSp) {
        return scaleByWidth(screenWidth, textSizeSp);
    }
}
