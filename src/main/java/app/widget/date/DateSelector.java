/*
 * Only declares a listener type that extends DatePicker's date-selected callback under this
 * class's name and adds no methods.
 */
package app.widget.date;

import app.modules.base.widget.picker.time.DatePicker;

/**
 * 日期选择：选中的日期交给 OnDateSelectedListener，由 DatePicker 的日期对话框给出
 */
public final class DateSelector {

    public interface OnDateSelectedListener extends DatePicker.OnDateSelectedListener {
    }
}
