// Stand-in for the Persian date picker's ir.smartlab.persiandatepicker.PersianDatePicker, which no registry here serves.
package ir.smartlab.persiandatepicker;

import android.content.Context;
import android.icu.text.DateFormatSymbols;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.smartlab.persiandatepicker.util.PersianCalendar;

/**
 * Picks a Persian date with three wheels: day, month (by its Persian name) and year. It starts
 * at today's date; the day wheel always offers the days of the chosen month in the chosen year,
 * as android.icu's Persian calendar counts them.
 */
public class PersianDatePicker extends LinearLayout {

    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");
    // Years offered on either side of the current year.
    private static final int YEAR_SPAN = 10;

    private final Calendar monthCalendar = Calendar.getInstance(PERSIAN);
    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    public PersianDatePicker(Context context) {
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        dayPicker = addPicker(context);
        monthPicker = addPicker(context);
        yearPicker = addPicker(context);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(new DateFormatSymbols(monthCalendar, new ULocale("fa_IR")).getMonths());

        PersianCalendar today = new PersianCalendar();
        yearPicker.setMinValue(today.getPersianYear() - YEAR_SPAN);
        yearPicker.setMaxValue(today.getPersianYear() + YEAR_SPAN);
        yearPicker.setWrapSelectorWheel(false);

        NumberPicker.OnValueChangeListener monthChanged = (picker, oldValue, newValue) -> updateDayRange();
        yearPicker.setOnValueChangedListener(monthChanged);
        monthPicker.setOnValueChangedListener(monthChanged);

        setDisplayPersianDate(today);
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /**
     * Returns the date the wheels show.
     */
    public PersianCalendar getDisplayPersianDate() {
        PersianCalendar date = new PersianCalendar();
        date.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        return date;
    }

    /**
     * Turns the wheels to the given date (the date shown changes as if the user had picked it).
     */
    public void setDisplayPersianDate(PersianCalendar date) {
        int year = date.getPersianYear();
        yearPicker.setMinValue(Math.min(yearPicker.getMinValue(), year));
        yearPicker.setMaxValue(Math.max(yearPicker.getMaxValue(), year));
        yearPicker.setValue(year);
        monthPicker.setValue(date.getPersianMonth());
        updateDayRange();
        dayPicker.setValue(date.getPersianDay());
    }

    // The last day of Esfand is 29 or 30 depending on the year; other months have 31 or 30 days.
    private void updateDayRange() {
        monthCalendar.clear();
        monthCalendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
