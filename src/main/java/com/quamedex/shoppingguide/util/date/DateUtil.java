/*
 * Parses date-time strings in the fixed pattern into a Date or epoch milliseconds, using the
 * device's default time zone.
 */
package com.quamedex.shoppingguide.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 接口返回的日期时间（yyyy-MM-dd HH:mm:ss）的解析
 */
public class DateUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static Date parseDate(String dateTime) throws ParseException {
        // Creates a new formatter per call because SimpleDateFormat is not thread-safe.
        // Unparseable input throws ParseException, which both methods pass on to the caller.
        return new SimpleDateFormat(DATE_TIME, Locale.CHINESE).parse(dateTime);
    }

    public static long parseToMillis(String dateTime) throws ParseException {
        return parseDate(dateTime).getTime();
    }
}
