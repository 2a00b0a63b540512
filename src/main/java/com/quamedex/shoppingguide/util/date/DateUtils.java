/*
 * Static helpers turn epoch timestamps into strings in the default locale and time zone, compare
 * timestamps, classify a goods time window and format second counts. The formatting methods take
 * milliseconds, while hasElapsed, isShowAtNextDay and getGoodsStatus take seconds. isShowAtNextDay
 * scales its inputs by 1000 before calling getYmdNumber and getHour. Each call builds its own
 * SimpleDateFormat, so no formatter state is shared between threads.
 */
package com.quamedex.shoppingguide.util.date;

import com.quamedex.shoppingguide.util.common.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Formats a millisecond timestamp as year-month-day and 24-hour time in the default time zone,
     * logs the input and the result, and returns the string.
     */
    public static String formatDateTime(long lCurrent) {
        SimpleDateFormat dataFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String temStr = dataFormat.format(new Date(lCurrent));
        LogUtil.log("DateOperateUtils_getYMDHMS---->" + lCurrent + "--->" + temStr);
        return temStr;
    }

    /**
     * 获取时间中 小时(缺少字段 H),(无补0)
     *
     * @param lCurrent 毫秒
     * @return 小时
     */
    public static String getHour(long lCurrent) {
        // The single "H" pattern gives 0 to 23 with no leading zero, such as "7". isShowAtNextDay
        // parses this value as a long.
        SimpleDateFormat dataFormat = new SimpleDateFormat("H", Locale.getDefault());
        return dataFormat.format(new Date(lCurrent));
    }

    /**
     * 获得每月中的第几天
     *
     * @param lCurrent 毫秒
     * @return 日
     */
    public static String getDayOfMonth(long lCurrent) {
        // The "dd" pattern always gives two digits, such as "05".
        SimpleDateFormat dataFormat = new SimpleDateFormat("dd", Locale.getDefault());
        return dataFormat.format(new Date(lCurrent));
    }

    /**
     * 获得月份
     *
     * @param lCurrent 毫秒
     * @return 月
     */
    public static String getMonth(long lCurrent) {
        // "MM" is the numeric month with two digits, such as "03" for March.
        SimpleDateFormat dataFormat = new SimpleDateFormat("MM", Locale.getDefault());
        return dataFormat.format(new Date(lCurrent));
    }

    /**
     * 获取时间中 年月日 组成的数字
     *
     * @param lCurrent 毫秒
     * @return yyyyMMdd
     */
    public static String getYmdNumber(long lCurrent) {
        // Produces an eight-digit date such as "20240105". As strings, these values sort in date
        // order.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return dataFormat.format(new Date(lCurrent));
    }

    /**
     * 将小时转化为秒数
     */
    public static long hoursToSeconds(int lHour) {
        // The 60L literals promote the product to long before multiplying, so large hour counts
        // cannot overflow int. For example, 2 gives 7200.
        return lHour * 60L * 60L;
    }

    /**
     * 上次时间 和 当前时间 比较，差距达到 hourInSeconds 秒 为 true
     *
     * @param lLastTime 秒
     * @param lNowTime 秒
     */
    public static boolean hasElapsed(long lLastTime, long lNowTime, long hourInSeconds) {
        // The test is inclusive. A last time of 1000, a now time of 4600 and a threshold of 3600
        // gives true.
        return lNowTime - lLastTime >= hourInSeconds;
    }

    /**
     * 上次时间 和 当前时间 比较，相差达到 几天 为 true
     *
     * @param lLastTime 秒
     * @param lNowTime 秒
     */
    public static boolean isShowAtNextDay(long lLastTime, long lNowTime, int nDay) {
        // These string values are only logged. The result comes from the day numbers computed
        // below.
        String sLastDay = getYmdNumber(lLastTime * 1000);
        String sThisDay = getYmdNumber(lNowTime * 1000);
        String sThisHour = getHour(lNowTime * 1000);
        LogUtil.log("DateOperateUtils_isShowAtNextDay--sLastDay-->" + sLastDay);
        LogUtil.log("DateOperateUtils_isShowAtNextDay--sThisDay-->" + sThisDay);
        LogUtil.log("DateOperateUtils_isShowAtNextDay--sThisHour-->" + sThisHour);

        LogUtil.log("DateOperateUtils_isShowAtNextDay--lastTime-->" + lLastTime);
        LogUtil.log("DateOperateUtils_isShowAtNextDay--thisTime-->" + lNowTime);
        // Adds the zone offset in force at that instant to the epoch milliseconds, then divides by
        // a day's milliseconds to get a local calendar-day index. In UTC+8, 16:00 UTC lands on the
        // next local day.
        long lLastDay = (lLastTime * 1000 + TimeZone.getDefault().getOffset(lLastTime * 1000)) / 86400000L;
        long lCurDay = (lNowTime * 1000 + TimeZone.getDefault().getOffset(lNowTime * 1000)) / 86400000L;
        long lCurrentTime = Long.parseLong(sThisHour);

        // 次日 && 大于0点的时间
        return (Math.abs(lCurDay - lLastDay) >= nDay
                && lCurrentTime >= 0);
    }

    /**
     * 商品上线状态 0 未开始 1进行中 2 已过期
     *
     * @param lStatTime  开始时间
     * @param serverTime 秒
     * @param lEndTime   结束时间
     * @return 状态
     */
    public static int getGoodsStatus(long lStatTime, long serverTime, long lEndTime) {
        // Status stays 0 unless a branch below sets it. With a start of 100 and an end of 200, a
        // server time of 150 gives 1, 250 gives 2 and 50 gives 0.
        int nStatus = 0;
        LogUtil.log("DateOperateUtils_goodsStatus--startTime-->" + lStatTime);
        LogUtil.log("DateOperateUtils_goodsStatus--serverTime-->" + serverTime);
        if (serverTime > lStatTime && serverTime < lEndTime) {
            nStatus = 1;
        } else if (serverTime >= lStatTime && serverTime > lEndTime) {
            nStatus = 2;
        }
        return nStatus;
    }

    /**
     * 将秒数格式化为 天,小时,分钟
     *
     * @param seconds 秒
     * @return 格式化结果
     */
    public static String formatDuration(Long seconds) {
        Integer ONE_MINUTE = 60;
        Integer ONE_HOUR = ONE_MINUTE * 60;
        Integer ONE_DAY = ONE_HOUR * 24;

        // Integer division peels off whole days, then hours, then minutes, and drops the remaining
        // seconds. For example, 90061 gives 1, 1 and 1, which appends "1天1小时1分钟". Zero units are
        // skipped, so input under 60 gives an empty string. A null argument throws
        // NullPointerException when it is unboxed.
        Long day = seconds / (ONE_DAY);
        Long hour = (seconds - day * ONE_DAY) / (ONE_HOUR);
        Long minute = (seconds - day * ONE_DAY - hour * ONE_HOUR) / (ONE_MINUTE);

        StringBuffer sb = new StringBuffer();

        if (day > 0) {
            sb.append(day + "天");
        }

        if (hour > 0) {
            sb.append(hour + "小时");
        }

        if (minute > 0) {
            sb.append(minute + "分钟");
        }

        return sb.toString();
    }

    /**
     * 将秒数转化成 向上取整天
     *
     * @param seconds 秒
     * @return 天数
     */
    public static double millsToDayUp(long seconds) {
        // Dividing by the double 86400.0 keeps the fraction, so ceil rounds any part of a day up.
        // For example, 86401 gives 2.0 and 0 gives 0.0.
        double day = seconds / 86400.0;
        LogUtil.log("DateOperateUtils--millsToDayUp--day-->" + day);

        return Math.ceil(day);
    }
}
