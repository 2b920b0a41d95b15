package ru.norvolin.iac.dnevnikspb.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import org.joda.time.LocalDateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

/**
 * Date helpers. Patterns are SimpleDateFormat patterns read in the default time zone and locale.
 * The diary server writes "dd.MM.yyyy HH:mm:ss" (and "dd.MM.yyyy" for dates only), the food
 * server "yyyy-MM-dd'T'HH:mm:ss".
 * The school week runs Monday to Saturday. Sunday is no work day: pagers of work days step over
 * it, and a Sunday start stands for the Monday after it.
 */
public class DateUtils {

    private static final String DATE_ONLY_FORMAT = "dd.MM.yyyy";
    private static final String DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss";
    private static final String[] MONTHS = {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь",
            "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};

    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    public static String formatDate(long millis, String format) {
        return formatDate(new Date(millis), format);
    }

    public static String formatDate(LocalDateTime date, String format) {
        return formatDate(date.toDate(), format);
    }

    /**
     * Throws IllegalArgumentException when the text does not match the pattern (NullPointerException
     * for null). Text after the pattern's end is ignored.
     */
    public static Date parseDate(String date, String format) {
        try {
            return new SimpleDateFormat(format).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Reads the text with one pattern and writes it with another. Null when the text cannot be
     * read.
     */
    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        try {
            return formatDate(parseDate(date, fromFormat), toFormat);
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    /**
     * The date part of "dd.MM.yyyy HH:mm:ss", that is the text before the first space.
     */
    public static String getDateFromDateTime(String dateTime) {
        return dateTime.split(" ")[0];
    }

    public static long parseDateOnlyToLong(String date) {
        return parseDate(date, DATE_ONLY_FORMAT).getTime();
    }

    public static long parseDateTimeToLong(String dateTime) {
        return parseDate(dateTime, DATE_TIME_FORMAT).getTime();
    }

    public static Long parseDateTimeToDateStamp(String dateTime) {
        return parseDateTimeToDateStamp(dateTime, DATE_TIME_FORMAT);
    }

    /**
     * Milliseconds of the date and time, or null when the text cannot be read.
     */
    public static Long parseDateTimeToDateStamp(String dateTime, String format) {
        try {
            return parseDate(dateTime, format).getTime();
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    public static Date plusHour(long millis, int hours) {
        Calendar calendar = calendarOf(millis);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /**
     * Local midnight of today.
     */
    public static Date getTodayDateOnly() {
        return new Date(dateOnly(System.currentTimeMillis()));
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static boolean todayIs(int calendarDayOfWeek) {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == calendarDayOfWeek;
    }

    public static boolean dateIsToday(long millis) {
        return dateOnly(millis) == dateOnly(System.currentTimeMillis());
    }

    public static boolean dateOnlyIsSame(Long first, long second) {
        return dateOnly(first) == dateOnly(second);
    }

    /**
     * Compares the days only: negative, zero or positive as the first day is before, the same as
     * or after the second.
     */
    public static int compareDateOnly(long first, long second) {
        return Long.compare(dateOnly(first), dateOnly(second));
    }

    /**
     * Day of the week counted from Monday = 1 to Sunday = 7.
     */
    public static int getDayOfWeek(Long dateOnly) {
        int day = calendarOf(dateOnly).get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /**
     * Month of a date that starts with "dd.MM.yyyy", 0 for January, as getMonthString takes it.
     */
    public static int getMonthNumFromDate(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(date, DATE_ONLY_FORMAT));
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Month name for 0 (January) to 11, as Date.getMonth() and Calendar.MONTH count.
     */
    public static String getMonthString(int month) {
        return MONTHS[month];
    }

    /**
     * The date plus offset days, with the time of day kept.
     */
    public static long calculateCurrentDate(long initialDate, int offset) {
        return plusDays(initialDate, offset);
    }

    /**
     * The work day offset work days away from the initial date, stepping over Sundays both ways.
     * An initial Sunday counts as the Monday after it. Example: from Friday, offset 1 is Saturday
     * and offset 2 the next Monday; from Monday, offset -1 is the Saturday before.
     */
    public static long calculateWorkDayOnly(long initialDate, int offset) {
        Calendar calendar = calendarOf(initialDate);
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        int step = offset < 0 ? -1 : 1;
        for (int i = 0; i != offset; i += step) {
            calendar.add(Calendar.DAY_OF_MONTH, step);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, step);
            }
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Midnight of the Monday of the initial date's school week, moved by offset weeks. A Sunday
     * belongs to the week that follows it.
     */
    public static long calculateDateForMondayCurrentWeek(long initialDate, int offset) {
        Calendar calendar = calendarOf(dateOnly(initialDate));
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DAY_OF_MONTH, day == Calendar.SUNDAY ? 1 : Calendar.MONDAY - day);
        calendar.add(Calendar.DAY_OF_MONTH, offset * 7);
        return calendar.getTimeInMillis();
    }

    /**
     * The day dayOfWeek days after the Monday given, 0 giving the Monday itself.
     */
    public static long calculateCurrentDay(long mondayDate, int dayOfWeek) {
        return plusDays(mondayDate, dayOfWeek);
    }

    /**
     * The day after the date: the exclusive end of a one-day period.
     */
    public static String getDayPeriodFromDate(Date date, String format) {
        return formatDate(getDayPeriodFromDateL(date), format);
    }

    public static long getDayPeriodFromDateL(Date date) {
        return plusDays(date.getTime(), 1);
    }

    /**
     * Six days after the date: for a Monday, the Sunday that ends its week, which is the day
     * after the Saturday, the last school day.
     */
    public static String getWeekPeriodFromDate(Date date, String format) {
        return getPeriod(date, format, 6);
    }

    /**
     * The date plus days days.
     */
    public static String getPeriod(Date date, String format, int days) {
        return formatDate(plusDays(date.getTime(), days), format);
    }

    /**
     * Seven days before the date.
     */
    public static long getWeekBackPeriodFromDate(Date date) {
        return plusDays(date.getTime(), -7);
    }

    public static String get1WeekAgoPeriod(Date date, String format) {
        return getPeriod(date, format, -7);
    }

    public static String get2WeekAgoPeriod(Date date, String format) {
        return getPeriod(date, format, -14);
    }

    /**
     * The next work day after the date: the day after, or Monday when that is a Sunday.
     */
    public static Date getPseudoTomorrowDay(Date date) {
        long tomorrow = plusDays(date.getTime(), 1);
        if (calendarOf(tomorrow).get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            tomorrow = plusDays(tomorrow, 1);
        }
        return new Date(tomorrow);
    }

    /**
     * Midnight of the next work day after today.
     */
    public static Date getNextWorkDayFromDate() {
        return getPseudoTomorrowDay(getTodayDateOnly());
    }

    /**
     * The day of pseudoTomorrow with the time of day of dateTime, as "dd.MM.yyyy HH:mm:ss".
     */
    public static String convertToTomorrowDateSameTime(long pseudoTomorrow, long dateTime) {
        Calendar time = calendarOf(dateTime);
        Calendar result = calendarOf(pseudoTomorrow);
        result.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        result.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        result.set(Calendar.SECOND, time.get(Calendar.SECOND));
        result.set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND));
        return formatDate(result.getTime(), DATE_TIME_FORMAT);
    }

    /**
     * Opens a date picker at the given day. The listener gets the month 0-based.
     */
    public static void showDialog(Context context, DatePickerDialog.OnDateSetListener listener, Calendar initial) {
        new DatePickerDialog(context, listener, initial.get(Calendar.YEAR),
                initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static Calendar calendarOf(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * Calendar days, so a day across a daylight saving change keeps its time of day.
     */
    private static long plusDays(long millis, int days) {
        Calendar calendar = calendarOf(millis);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    private static long dateOnly(long millis) {
        Calendar calendar = calendarOf(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
