package ru.norvolin.iac.dnevnikspb.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Date;
import java.util.TimeZone;

public class DateUtilsTest {

    private TimeZone mDefaultZone;

    @Before
    public void setUp() {
        mDefaultZone = TimeZone.getDefault();
        // A zone with daylight saving: 27.10.2024 is 25 hours long there.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(mDefaultZone);
    }

    private static long day(String date) {
        return DateUtils.parseDate(date, "dd.MM.yyyy").getTime();
    }

    private static String show(long millis) {
        return DateUtils.formatDate(millis, "dd.MM.yyyy HH:mm");
    }

    /**
     * 02.09.2024 is a Monday. Pagers count work days Monday to Saturday, weeks from Monday.
     */
    @Test
    public void weekAndWorkDayArithmetic() {
        // work-day pager: Sundays are stepped over both ways, a Sunday start stands for Monday
        assertEquals("07.09.2024 00:00", show(DateUtils.calculateWorkDayOnly(day("06.09.2024"), 1)));
        assertEquals("07.09.2024 00:00", show(DateUtils.calculateWorkDayOnly(day("09.09.2024"), -1)));
        assertEquals("09.09.2024 00:00", show(DateUtils.calculateWorkDayOnly(day("08.09.2024"), 0)));
        // across the end of daylight saving time the day stays at midnight
        assertEquals("28.10.2024 00:00", show(DateUtils.calculateWorkDayOnly(day("26.10.2024"), 1)));
        // the saved pager date counts plain days
        assertEquals("08.09.2024 00:00", show(DateUtils.calculateCurrentDate(day("07.09.2024"), 1)));

        // week pager: Monday of the week, Sunday leading into the next one
        assertEquals("09.09.2024 00:00", show(DateUtils.calculateDateForMondayCurrentWeek(day("08.09.2024"), 0)));
        assertEquals("26.08.2024 00:00", show(DateUtils.calculateDateForMondayCurrentWeek(
                day("04.09.2024") + 15 * 3600 * 1000L, -1)));
        assertEquals("07.09.2024 00:00", show(DateUtils.calculateCurrentDay(day("02.09.2024"), 5)));
        assertEquals(6, DateUtils.getDayOfWeek(day("07.09.2024")));
        assertEquals(7, DateUtils.getDayOfWeek(day("08.09.2024")));

        // request periods
        Date monday = new Date(day("02.09.2024"));
        assertEquals("08.09", DateUtils.getWeekPeriodFromDate(monday, "dd.MM"));
        assertEquals("01.01.2025", DateUtils.getDayPeriodFromDate(new Date(day("31.12.2024")), "dd.MM.yyyy"));
        assertEquals("26.08.2024", DateUtils.get1WeekAgoPeriod(monday, "dd.MM.yyyy"));
        assertEquals("19.08.2024", DateUtils.get2WeekAgoPeriod(monday, "dd.MM.yyyy"));

        // the next work day: Saturday leads to Monday
        assertEquals("09.09.2024 00:00", show(DateUtils.getPseudoTomorrowDay(new Date(day("07.09.2024"))).getTime()));
        assertEquals("07.09.2024 00:00", show(DateUtils.getPseudoTomorrowDay(new Date(day("06.09.2024"))).getTime()));
    }
}
