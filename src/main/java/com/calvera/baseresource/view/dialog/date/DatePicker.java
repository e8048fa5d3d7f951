/*
 * Lays out three equal-width wheels for year, month and day in one row, and reads the choice back
 * as each wheel's selected text. Years run from 1900 to the current year, months from "1" to "12",
 * and the day wheel starts with the 31 days of January. Each wheel reports its selection to a
 * listener that is given this picker. The wheels, lists and index fields are public, so those
 * listeners can read and change them. setDate moves the month through setDefault, which also calls
 * the month listener's onSelected.
 */
package com.calvera.baseresource.view.dialog.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ui.datepicker.DayWheelListener;
import ui.datepicker.MonthWheelListener;
import ui.datepicker.YearWheelListener;

/**
 * 年、月、日三个滚轮（1900 年到今年）；选中的值以文字取出
 */
public class DatePicker extends LinearLayout {
    public final WheelView yearWheel;
    public final WheelView monthWheel;
    public final WheelView dayWheel;
    public final CalendarData calendarData = new CalendarData();
    /**
     * Arrays.asList gives a fixed-size list. The month wheel receives a copy in an ArrayList
     * because setData takes an ArrayList.
     */
    public final List<String> months = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
    /**
     * Filled in the constructor, so index 0 is "1900" and the last entry is the current year.
     */
    public final ArrayList<String> years = new ArrayList<>();
    /** 年、日滚轮上次选中的位置 */
    public int selectedIndex = -1;
    /** 月滚轮上次选中的位置 */
    public int monthIndex = -1;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The loop reads the current year from Calendar on each pass and stops after it, so the
        // wheel holds (current year − 1899) items.
        for (int year = 1900; year <= Calendar.getInstance().get(Calendar.YEAR); year++) {
            years.add(String.valueOf(year));
        }
        yearWheel = addWheel(context, years, "年");
        monthWheel = addWheel(context, new ArrayList<>(months), "月");
        dayWheel = addWheel(context, calendarData.getDays("1"), "日");
        yearWheel.setOnSelectListener(new YearWheelListener(this));
        monthWheel.setOnSelectListener(new MonthWheelListener(this));
        dayWheel.setOnSelectListener(new DayWheelListener(this));
    }

    /**
     * Width 0 with weight 1 makes the three wheels share the row equally.
     */
    private WheelView addWheel(Context context, ArrayList<String> data, String label) {
        WheelView wheel = new WheelView(context, null);
        wheel.setData(data);
        wheel.setLabel(label);
        wheel.centerLabel = true;
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * 选中日期，为 null 时选今天
     */
    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // indexOf returns -1 for a year outside the list, for example a future date. Math.max
        // turns that into 0, so the wheel falls back to 1900.
        int yearIndex = Math.max(0, years.indexOf(String.valueOf(calendar.get(Calendar.YEAR))));
        yearWheel.setCurrentItem(yearIndex);
        // Calendar.MONTH is zero-based, so it maps directly to the wheel index: March is 2, and
        // index 2 shows "3".
        monthWheel.setDefault(calendar.get(Calendar.MONTH));
        // DAY_OF_MONTH is one-based, so 1 is subtracted: day 31 becomes index 30. This relies on
        // the day wheel already holding that many items.
        dayWheel.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public String getYear() {
        return yearWheel.getSelectedText();
    }

    public String getMonth() {
        return monthWheel.getSelectedText();
    }

    public String getDay() {
        return dayWheel.getSelectedText();
    }
}
