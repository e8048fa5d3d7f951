/*
 * Rebuilds the picker's day wheel after the month wheel settles on a new entry. It tracks the last
 * month index in picker.monthIndex to skip repeats and takes the month's day list from
 * picker.calendarData. When the picker's year is a leap year and its month reads "2", the leap
 * February list is used instead. The day selection is then reset to a fixed index.
 */
package ui.datepicker;

import com.calvera.baseresource.view.dialog.date.DatePicker;
import com.calvera.baseresource.view.dialog.date.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 月份滑动事件
 */
public class MonthWheelListener implements WheelView.OnSelectListener {
    public final DatePicker picker;

    public MonthWheelListener(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onScrolled(int currentItem, String name) {
    }

    @Override
    public void onSelected(int currentItem, String name) {

        // 没有选中
        if (name.equals("") || picker.monthIndex == currentItem) {
            return;
        }
        // Stored before the text check, so an empty selected text still counts as handled for this
        // index.
        picker.monthIndex = currentItem;

        // 没有选中月份
        String selectedMonth = picker.monthWheel.getSelectedText();
        if (selectedMonth == null || selectedMonth.equals("")) {
            return;
        }

        // The month's days come from calendarData, keyed by the month at currentItem. For February
        // in a leap year, the leap list is used instead.
        ArrayList dateList = this.picker.calendarData.getDays(this.picker.months.get(currentItem));
        // The leap list is held as a single string and split on "!" into entries.
        List leapList = Arrays.asList(this.picker.calendarData.leapFebruaryDays.split("!"));
        ArrayList<String> showList = new ArrayList();

        // With no year read from the picker, the day list is left as it was, but the default below
        // is still applied.
        if (picker.getYear() != null) {
            int year = Integer.parseInt(this.picker.getYear());
            if ((year % 4 == 0 && year % 100 != 0 || year % 400 == 0) && this.picker.getMonth().equals("2")) {
                Iterator iterator = leapList.iterator();


                while (iterator.hasNext()) {
                    String s = (String) iterator.next();
                    showList.add(s);
                }

                if (showList.size() == 0) {
                    return;
                }

                picker.dayWheel.setData(showList);

            } else {
                ArrayList now = dateList;
                if (now.size() == 0) {
                    return;
                }

                picker.dayWheel.setData(dateList);

            }
        }

        // The size tested is that of dateList, even when the leap list was shown. More than one
        // entry selects index 2; otherwise index 0 is selected.
        if (dateList.size() > 1) {
            picker.dayWheel.setDefault(2);
        } else {
            picker.dayWheel.setDefault(0);
        }
    }
}
