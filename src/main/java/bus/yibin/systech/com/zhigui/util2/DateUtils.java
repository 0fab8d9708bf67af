/*
 * Formats, parses and compares dates using SimpleDateFormat and Calendar in the device's default
 * time zone. Each method builds its own formatter, so no mutable formatter is shared between
 * calls. isTimeout and compareDateTimes parse strings and fall back to fixed results when parsing
 * fails. getPastYearMonth shifts a year and month by a number of months.
 */
package bus.yibin.systech.com.zhigui.util2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    // 获取当前时间
    public static String currentDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = dateFormat.format(new Date());
        return date;
    }

    // 日期格式化
    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String newDate = dateFormat.format(date);
        return newDate;
    }

    /**
     * 判断消息的是否过期
     *
     * @param messageTime 消息发布的时间戳：yyyyMMddHHmmss
     * @param limitHour   限制的小时
     * @return true 已经过了限制时间（解析失败时也为 true），false 还在限制时间内或 limitHour 不大于 0
     */
    public static boolean isTimeout(String messageTime, int limitHour) {
        // A limit of zero or less means no limit, so the message never counts as expired.
        if (limitHour <= 0) {
            return false;
        }
        // Starts as true, so a null or unparseable messageTime leaves the result as expired after
        // the catch.
        boolean isContinue = true;// 解析失败时默认视为已过期
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
            Date messageDate = fmt.parse(messageTime);
            Date currentDate = new Date();
            long diff = currentDate.getTime() - messageDate.getTime();
            // For example, limitHour 2 gives 7,200,000 ms. Because the test is >=, a message
            // exactly that old already counts as timed out.
            long limitMilliSec = limitHour * (60 * 60 * 1000);// 限制间隔的毫秒数
            isContinue = diff >= limitMilliSec;
        } catch (Exception e) {
            Logger.error("Time", "Err " + e.toString());
        }
        return isContinue;
    }

    public static int currentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to return a month from 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int monthOf(Date date) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        return ca.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取偏移 num 个月后的年份和月份
     *
     * @param month 本月
     */
    public static int[] getPastYearMonth(int year, int month, int num) {
        // Date(int,int,int) adds 1900 to the year and treats month as zero-based, and getYear and
        // getMonth undo the same offsets. Passing a 1-based month therefore lands one month ahead,
        // and getMonth reads back as 1-based. For example, month 3 with num -1 gives the same year
        // and 2. Month 1 with num -1 lands in January (MONTH 0), which the first branch turns into
        // the previous year and 12.
        Date date = new Date(year, month, 1);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, num);
        int[] yearNum = new int[2];
        if (calendar.get(Calendar.MONTH) == 0) {
            yearNum[0] = calendar.getTime().getYear() - 1;
            yearNum[1] = 12;
        } else {
            yearNum[0] = calendar.getTime().getYear();
            yearNum[1] = calendar.getTime().getMonth();
        }
        Logger.log("TimeUtil", "Year:" + yearNum[0] + "  Month Ago:" + yearNum[1]);
        return yearNum;
    }

    /**
     * 返回当前日期的数字表示(yyyyMMdd)
     */
    public static long currentDateNumber() {
        // The yyyyMMdd digits form a number that sorts in the same order as the dates.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String date = dateFormat.format(new Date());
        return Long.parseLong(date);
    }

    // 获取时间戳
    public static String currentTimestamp() {
        // Integer division turns milliseconds into whole seconds, dropping the remainder.
        return String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);
    }

    /**
     * 获取当前年份
     */
    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);

    }
    public static int yearOf(Date date){
        Calendar ca= Calendar.getInstance();
        ca.setTime(date);
        return ca.get(Calendar.YEAR);
    }

    // 参数为秒级时间戳
    public static String formatTimestamp(long timeMillis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = dateFormat.format(new Date(timeMillis * 1000));

        return dateString;
    }

    /**
     * Returns 1 if time2 is earlier than time1, 2 if they are equal, and 3 if time2 is later.
     * Returns 0 if either string is null or fails the yyyy-MM-dd HH:mm:ss pattern.
     */
    public static int compareDateTimes(String time1, String time2) {
        int i = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = format.parse(time1);
            Date date2 = format.parse(time2);
            if (date2.getTime() < date1.getTime()) {
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {
                i = 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return i;
    }
}
