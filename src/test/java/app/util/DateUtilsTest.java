package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

/** The date rules that the shift, report and due-date code rests on. */
public class DateUtilsTest {

    @Test
    public void writesAndReadsTheDefaultPattern() {
        Date date = DateUtils.getDate(2025, 1, 31, 22, 5, 9, 0);
        assertEquals("2025-01-31 22:05:09", DateUtils.formatDate(date));
        assertEquals(date, DateUtils.parseDate("2025-01-31 22:05:09"));
        // Empty or broken text reads as no date, not as an error.
        assertNull(DateUtils.parseDate(""));
        assertNull(DateUtils.parseDate("31/01/2025"));
    }

    @Test
    public void countsCalendarDaysAndMonths() {
        Date lateYesterday = DateUtils.getDate(2025, 2, 28, 23, 0, 0, 0);
        Date earlyToday = DateUtils.getDate(2025, 3, 1, 1, 0, 0, 0);
        assertEquals(1, DateUtils.daysBetween(lateYesterday, earlyToday));
        assertEquals(1, DateUtils.daysBetween(earlyToday, lateYesterday));
        assertEquals(20250301, DateUtils.dayKey(earlyToday));
        assertEquals(29, DateUtils.getDaysInMonth(2024, 2));
        assertEquals(79200000L, DateUtils.toTimeValue("22:00"));
    }
}
