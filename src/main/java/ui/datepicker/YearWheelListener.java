/*
 * Refreshes February's days when the picker's year wheel settles on a new entry. The listener
 * remembers its own last index to skip repeats and also writes picker.selectedIndex, which
 * DayWheelListener compares against. When the month wheel reads "2", the day wheel gets the leap
 * or common February list from calendarData, each a "!"-separated string. Selection then goes to
 * index 2 if more than one day is listed, else to 0. A year index past the end of the year list is
 * clamped to the last entry.
 */
package ui.datepicker;

import com.calvera.baseresource.view.dialog.date.DatePicker;
import com.calvera.baseresource.view.dialog.date.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 年份滑动事件
 */
public class YearWheelListener implements WheelView.OnSelectListener {
    public final DatePicker picker;

    private int selectedYearIndex = -1;

    public YearWheelListener(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onScrolled(int currentItem, String name) {
    }

    /**
     * Skips empty names and a repeat of the year index already stored by this listener.
     */
    @Override
    public void onSelected(int currentItem, String name) {

        // 没选中
        if (name.equals("") || selectedYearIndex == currentItem) {
            return;
        }
        // Set before the text check, so a later empty text does not cause a retry for the same
        // index.
        selectedYearIndex = currentItem;
        picker.selectedIndex = currentItem;

        // 没选中年份
        String selectedYear = picker.yearWheel.getSelectedText();
        if (selectedYear == null || selectedYear.equals("")) {
            return;
        }

        // 选中了年份
        Integer.parseInt(picker.getYear());
        picker.getMonth();

        // Both lists are parsed on every call, whether or not the month is February.
        List leapList = Arrays.asList(picker.calendarData.leapFebruaryDays.split("!"));
        List nowList = Arrays.asList(picker.calendarData.februaryDays.split("!"));
        ArrayList<String> showList = new ArrayList();


        // Days are rebuilt only when the month wheel reads "2". Leap years take the
        // leap list. Other months keep their current days.
        if (isLeapYear(Integer.parseInt(selectedYear)) && picker.getMonth().equals("2")) {
            Iterator iterator = leapList.iterator();

            while (iterator.hasNext()) {
                String s = (String) iterator.next();
                showList.add(s);
            }

            if (showList.size() == 0) {
                return;
            }

            picker.dayWheel.setData(showList);
            if (showList.size() > 1) {
                picker.dayWheel.setDefault(2);
            } else {
                picker.dayWheel.setDefault(0);
            }
        } else if (!isLeapYear(Integer.parseInt(selectedYear)) && picker.getMonth().equals("2")) {
            Iterator iterator = nowList.iterator();

            while (iterator.hasNext()) {
                String s = (String) iterator.next();
                showList.add(s);
            }

            if (showList.size() == 0) {
                return;
            }

            picker.dayWheel.setData(showList);
            if (showList.size() > 1) {
                picker.dayWheel.setDefault(2);
            } else {
                picker.dayWheel.setDefault(0);
            }
        }

        int listSize = picker.yearWheel.getListSize();
        int now = Integer.valueOf(listSize).intValue();

        // For example, with 101 years listed an index of 105 selects index 100.
        if (currentItem > now) {
            picker.yearWheel.setDefault(now - 1);
        }

    }

    /**
     * Divisible by 4 but not by 100, or divisible by 400: 1900 is not a leap year, 2000 is.
     */
    private static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
