/*
 * Formats epoch-millisecond instants and millisecond durations as display strings, and parses one
 * fixed date-time pattern back into a Date. The wall-clock helpers read fields through Calendar or
 * SimpleDateFormat in the device's default time zone. The duration helpers split a millisecond
 * count with plain division and remainders, with no time zone involved. getTimeString chains the
 * parser with the date-only formatter to decide whether a month-and-day prefix is needed.
 */
package com.qr.common.util;

import android.annotation.SuppressLint;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {



    /**
     * Patterns for full date-time and date-only output, used by the getTime overloads and by the
     * same-day test in getTimeString.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Throws so that the class can't be instantiated, even through reflection; every member is
     * static.
     */
    private TimeUtils() {
        throw new AssertionError();
    }

    /**
     * Formats an epoch-millisecond instant with the given pattern, in the formatter's time zone.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTime(long time, SimpleDateFormat format) {

        return format.format(new Date(time));
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTime(long time) {

        return getTime(time, DEFAULT_DATE_FORMAT);
    }
    /**
     * Date-only form of an instant, which getTimeString uses as a day key when comparing two
     * times.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTodayTime(long time) {

        return getTime(time, DATE_FORMAT_DATE);
    }
    @SuppressLint("SimpleDateFormat")
    public static String getToday() {

        return getTime(System.currentTimeMillis(), DATE_FORMAT_DATE);
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong(), DEFAULT_DATE_FORMAT);
    }

    public static String getCurrentTimeInString(SimpleDateFormat format) {
        return getTime(getCurrentTimeInLong(), format);
    }

    /**
     * 将字符串转为时间
     */
    @SuppressLint("SimpleDateFormat")
    public static Date strToDateLong(String user_time) {
       // user_time例如：2023-11-11 11:11:11
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Parsing with a ParsePosition returns null for text that doesn't match instead of
        // throwing ParseException; any text after the seconds field is left unread.
        ParsePosition pos = new ParsePosition(0);
        Date d = format.parse(user_time, pos);
        return d;
    }

    /**
     * 获取24小时制
     */
    public static int getHour24(long time) {

        // Calendar.getInstance uses the default time zone and locale, so the result is the local
        // hour, from 0 to 23.
        Calendar c = Calendar.getInstance();

        c.setTime(new Date(time));

        return c.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 13:44
     * 11月24日 13:44
     */
    public static String getTimeString(String time) {
        StringBuilder sb = new StringBuilder();
        Date d = strToDateLong(time);//转成时间格式
        // A time that doesn't match yyyy-MM-dd HH:mm:ss is shown as given.
        if (d == null) return time;
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // Calendar.MONTH counts from 0, hence the plus one; the same holds in getTimeMDHS.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Both times are reduced to yyyy-MM-dd strings, so the prefix appears whenever the
        // calendar day differs, and a time from another year still gets only month and day.
        String dd = TimeUtils.getTodayTime(d.getTime());
        String old = TimeUtils.getTodayTime(System.currentTimeMillis());
        if (!dd.equals(old)){//如果是不同天，加日期
            if (month < 10) {
                sb.append("0");
            }
            sb.append(month).append("月");

            if (day < 10) {
                sb.append("0");
            }
            sb.append(day).append("日");
        }
        // The space is added even without a date prefix. Month 3, day 5 at 9:07 on another day
        // gives "03月05日 09:07", and on the current day it gives " 09:07".
        sb.append(" ");
        if (hour < 10){
            sb.append("0");
        }
        sb.append(hour).append(":");
        if (minute < 10) {
            sb.append("0");
        }
        sb.append(minute);

        return sb.toString();
    }

    /**
     * 获取 月日 时分
     */
    public static String getTimeMDHS(long time) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Each field is zero-padded to two digits after the fixed prefix.
        return "现在是" + String.format("%02d", month) + "月" + String.format("%02d", day) + "日 "
                + String.format("%02d", hour) + ":" + String.format("%02d", minute);
    }

    /**
     * 获取 HH小时mm分钟
     */
    public static String getTimeHM(long time) {
        // Treats time as a duration in milliseconds, and hours are not wrapped at 24: 5,430,000 ms
        // is 5430 s, which is 90 min, and that prints as "01小时30分钟".
        String timeHms;
        //取得秒数
        long second = time / 1000;
        //获取分钟
        long min = second / 60;
        //获取小时
        long hour = min / 60;
        //取得秒
        second = second % 60;
        //取得分钟
        min = min % 60;
        //格式化
        timeHms = String.format("%02d", hour) + "小时" + String.format("%02d", min) + "分钟";
        return timeHms;

    }

    /**
     * 获取 mm:ss
     */
    public static String getTimeMS(long time) {
        // Only the minutes within the hour and the seconds are printed, so whole hours drop out:
        // 3,725,000 ms is 62 min 5 s and prints as "02:05".
        String timeHms;
        //取得秒数
        long second = time / 1000;
        //获取分钟
        long min = second / 60;
        //获取小时
        long hour = min / 60;
        //取得秒
        second = second % 60;
        //取得分钟
        min = min % 60;
        //格式化
        timeHms = String.format("%02d", min) + ":" + String.format("%02d", second);
        return timeHms;

    }

    /**
     * Unlike the duration helpers, this reads the local time of day of an instant through
     * Calendar, so 0 ms prints the zone's wall-clock time at the epoch, not 00:00:00.
     */
    public static String getTimeHMS(long time) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);

        return String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second);
    }

    @SuppressLint("SimpleDateFormat")
    public static String dateToStrLong(Date date) {

        // Prints month, day, hour and minute only, with no year or seconds.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

        String s = format.format(date);

        return s;

    }

    /**
     * The parameter holds milliseconds, and the hour field is shown only when it is nonzero:
     * 65,000 gives "01:05", and 3,723,000 gives "01:02:03".
     */
    public static String length2time(long seconds) {//将总毫秒数时间转为00：00或00：00：00格式
        long s = seconds / 1000;     //先将毫秒转为秒
        long minute = (s / 60);   //得到分钟数
        long hour = minute / 60;  //得到小时数
        s = s % 60;           //将转化的分钟数和小时数减去后只留下秒数
        minute = minute % 60;    //将转化的小时数减去后只留下分钟数
        if (hour==0){
            return String.format("%02d:%02d", minute, s);//将时间格式化成xx：xx格式
        }else {
            return String.format("%02d:%02d:%02d", hour, minute, s);//将时间格式化成xx：xx：xx格式
        }

    }

    /**
     * Always prints three fields, so 65,000 ms gives "00:01:05"; hours are not wrapped at 24.
     */
    public static String length2time1(long seconds) {//将总毫秒数时间转为00：00：00格式
        long s = seconds / 1000;     //先将毫秒转为秒
        long minute = (s / 60);   //得到分钟数
        long hour = minute / 60;  //得到小时数
        s = s % 60;           //将转化的分钟数和小时数减去后只留下秒数
        minute = minute % 60;    //将转化的小时数减去后只留下分钟数
        return String.format("%02d:%02d:%02d", hour, minute, s);//将时间格式化成xx：xx：xx格式

    }

    /**
     * Returns hours and minutes as two-digit strings and drops the seconds: 5,430,000 ms gives
     * {"01", "30"}.
     */
    public static String[] getHourAndMinute(long seconds) {//将总毫秒数时间拆成小时和分钟
        String[] hAndM = new String[2];
        long s = seconds / 1000;     //先将毫秒转为秒
        long minute = (s / 60);   //得到分钟数
        long hour = minute / 60;  //得到小时数
        s = s % 60;          //将转化的分钟数和小时数减去后只留下秒数
        minute = minute % 60;    //将转化的小时数减去后只留下分钟数
        hAndM[0] = String.format("%02d", hour);
        hAndM[1] = String.format("%02d", minute);
        return hAndM;
    }


}
