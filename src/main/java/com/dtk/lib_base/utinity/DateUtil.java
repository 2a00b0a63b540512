/*
 * Converts between the current time, "yyyy-MM" text, and Date or Calendar values, and formats a
 * Date as Chinese year-month text. The parse and toCalendar methods throw ParseException when the
 * text does not begin with a year-month. Most of the other methods are aliases.
 */
package com.dtk.lib_base.utinity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 年月：接口与选择器使用 "yyyy-MM"，页面显示 "yyyy年MM月"
 */
public class DateUtil {
    private static final String YEAR_MONTH = "yyyy-MM";
    private static final String YEAR_MONTH_TEXT = "yyyy年MM月";

    public static String getCurrentYearMonth() {
        // A new SimpleDateFormat is made on every call because that class is not thread-safe and
        // cannot be shared as a static field.
        return new SimpleDateFormat(YEAR_MONTH, Locale.CHINESE).format(new Date());
    }

    public static String getCurrentDate() {
        return getCurrentYearMonth();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，1-12
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so January is read as 0 and the +1 turns it into 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static Date parseYearMonth(String yearMonth) throws ParseException {
        // The result is the first day of that month at midnight in the default time zone. The
        // format is lenient by default, so a month of 13 rolls over into January of the following
        // year.
        return new SimpleDateFormat(YEAR_MONTH, Locale.CHINESE).parse(yearMonth);
    }

    public static Date parseDate(String yearMonth) throws ParseException {
        return parseYearMonth(yearMonth);
    }

    public static Calendar toCalendar(String yearMonth) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseYearMonth(yearMonth));
        return calendar;
    }

    public static Calendar parseCalendar(String yearMonth) throws ParseException {
        return toCalendar(yearMonth);
    }

    public static String formatYearMonth(Date date) {
        // The month always has two digits, so March prints as 03 before 月.
        return new SimpleDateFormat(YEAR_MONTH_TEXT, Locale.CHINESE).format(date);
    }

    public static String formatMonthText(Date date) {
        return formatYearMonth(date);
    }

    public static String formatDate(Date date) {
        return formatYearMonth(date);
    }
}
