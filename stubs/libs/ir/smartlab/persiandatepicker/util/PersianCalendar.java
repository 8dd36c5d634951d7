// Stand-in for the Persian date picker's ir.smartlab.persiandatepicker.util.PersianCalendar, which no registry here serves.
package ir.smartlab.persiandatepicker.util;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

/**
 * A date in the Persian (solar hijri) calendar, today's date when created. The calendar work is
 * done by android.icu's Persian calendar; months are counted from 1 (Farvardin) to 12 (Esfand).
 */
public class PersianCalendar {

    private final Calendar calendar = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));

    public PersianCalendar() {
        // Today is read from the same clock as java.util.Calendar.getInstance().
        calendar.setTimeInMillis(System.currentTimeMillis());
    }

    /**
     * Sets the date from a Persian year, month (1 to 12) and day of month.
     */
    public void setPersianDate(int year, int month, int day) {
        calendar.set(year, month - 1, day);
    }

    public int getPersianYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getPersianMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getPersianDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
