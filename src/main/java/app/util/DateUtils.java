package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers in the device's time zone. Months are 1-based (1 = January) and weekdays run from
 * 1 = Monday to 7 = Sunday. Without a pattern, dates are written and read as "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /** Shared clock, moved by markCurrentDate/refreshDate and by callers that set it themselves. */
    public static final Calendar calendar = Calendar.getInstance();

    // ---- formatting ----

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /** The current time in the given pattern. */
    public static String format(String pattern) {
        return format(new Date(), pattern);
    }

    public static String formatDate(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    // ---- parsing: null for a null, empty or unparsable text ----

    public static Date parse(String text, String pattern) {
        if (text == null || text.isEmpty()) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text) {
        return parse(text, DEFAULT_PATTERN);
    }

    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    public static Date stringToDate(String text) {
        return parse(text, DEFAULT_PATTERN);
    }

    public static Date stringToDate(String text, String pattern) {
        return parse(text, pattern);
    }

    // ---- building dates ----

    public static Calendar toCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /** Month is 1-based; out-of-range fields roll over (month 0 is December of the year before). */
    public static Date getDate(int year, int month, int day, int hour, int minute, int second, int millis) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        c.set(Calendar.MILLISECOND, millis);
        return c.getTime();
    }

    public static Date addDays(Date date, int days) {
        Calendar c = toCalendar(date);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    // ---- day bounds ----

    /** 00:00:00.000 of the date's day. */
    public static Date startOfDay(Date date) {
        Calendar c = toCalendar(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** 23:59:59.999 of the date's day. */
    public static Date endOfDay(Date date) {
        return new Date(addDays(startOfDay(date), 1).getTime() - 1);
    }

    // ---- durations: hours, minutes, seconds and millis to millis, e.g. (0, 5, 0, 0) is 300000 ----

    public static long timeOfDayMillis(int hour, int minute, int second, int millis) {
        return hour * 3600000L + minute * 60000L + second * 1000L + millis;
    }

    /** An "HH:mm" time as millis since midnight, e.g. "22:00" is 79200000, so times of day compare by value. */
    public static long toTimeValue(String time) {
        String[] parts = time.split(":");
        return timeOfDayMillis(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), 0, 0);
    }

    // ---- delays from now ----

    /** Millis from now until today's given time of day; (24, 0, 0, 0) is the coming midnight. */
    public static long millisUntil(int hour, int minute, int second, int millis) {
        return startOfDay(new Date()).getTime() + timeOfDayMillis(hour, minute, second, millis) - System.currentTimeMillis();
    }

    /** Millis from now until the midnight that ends the date's day. */
    public static long millisUntilNextDay(Date date) {
        return addDays(startOfDay(date), 1).getTime() - System.currentTimeMillis();
    }

    // ---- fields ----

    private static int field(Date date, int field) {
        return toCalendar(date).get(field);
    }

    public static int getYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    /** 1-based. */
    public static int getMonth(Date date) {
        return field(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        return field(date, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return field(date, Calendar.MINUTE);
    }

    public static int getSecond(Date date) {
        return field(date, Calendar.SECOND);
    }

    /** 1 = Monday ... 7 = Sunday. */
    public static int getDayOfWeek(Date date) {
        int d = field(date, Calendar.DAY_OF_WEEK);
        return d == Calendar.SUNDAY ? 7 : d - 1;
    }

    /** Days of a 1-based month; month 0 is December of the year before. */
    public static int getDaysInMonth(int year, int month) {
        Calendar c = toCalendar(getDate(year, month, 1, 0, 0, 0, 0));
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // ---- comparing days ----

    /** The date's day as yyyyMMdd, e.g. 20250131, so later days give larger keys. */
    public static int dayKey(Date date) {
        return getYear(date) * 10000 + getMonth(date) * 100 + getDay(date);
    }

    public static boolean isToday(Date date) {
        return dayKey(date) == dayKey(new Date());
    }

    /** Calendar days between the two dates' days, without sign: yesterday 23:00 to today 01:00 is 1. */
    public static int daysBetween(Date from, Date to) {
        long diff = startOfDay(to).getTime() - startOfDay(from).getTime();
        // Rounded, so a day shortened or lengthened by a daylight-saving change still counts as one.
        return (int) Math.abs(Math.round((double) diff / DAY_MILLIS));
    }

    /** Months from the first calendar's month to the second's, e.g. January to March is 2. */
    public static int monthDiff(Calendar from, Calendar to) {
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
    }

    // ---- shared clock ----

    public static void markCurrentDate(Date date) {
        calendar.setTime(date);
    }

    public static void refreshDate(Date date) {
        calendar.setTime(date);
    }
}
