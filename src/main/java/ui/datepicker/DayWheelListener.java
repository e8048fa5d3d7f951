/*
 * Handles settled selections on the picker's day wheel. It ignores empty entries and any index
 * equal to picker.selectedIndex, a field the year listener also writes. When the selected index
 * lies past the end of the current day list, it moves the selection to the last day.
 */
package ui.datepicker;

import com.calvera.baseresource.view.dialog.date.DatePicker;
import com.calvera.baseresource.view.dialog.date.WheelView;

/**
 * 日期滑动事件
 */
public class DayWheelListener implements WheelView.OnSelectListener {
    public final DatePicker picker;

    public DayWheelListener(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onScrolled(int currentItem, String name) {
    }

    @Override
    public void onSelected(int currentItem, String name) {

        // 没有选中
        if (name.equals("") || picker.selectedIndex == currentItem) {
            return;
        }

        picker.selectedIndex = currentItem;

        // 没有选中日期
        String day = picker.dayWheel.getSelectedText();
        if (day == null || day.equals("")) {
            return;
        }

        int listSize = picker.dayWheel.getListSize();
        int now = Integer.valueOf(listSize).intValue();
        // For example, with 28 entries an index of 30 moves the selection to index 27.
        if (currentItem > now) {
            picker.dayWheel.setDefault(now - 1);
        }

    }

}
