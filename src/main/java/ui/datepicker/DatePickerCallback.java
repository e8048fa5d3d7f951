package ui.datepicker;

/**
 * 日期弹框的回调
 */
public interface DatePickerCallback {
}
