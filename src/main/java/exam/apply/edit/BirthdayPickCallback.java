/*
 * Writes a picked date back into a form item. The Date object is kept for submission, and its
 * text, formatted with the activity's date format, becomes both the value and the displayed text.
 */
package exam.apply.edit;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

import app.modules.base.widget.picker.date.DatePickerDialog;

import java.util.Date;

/**
 * 日期选择后回填到对应条目。
 */
public class BirthdayPickCallback implements DatePickerDialog.OnDateSelectedListener {
    public final DoctorApplyActivity activity;
    public final DoctorApplyItemVM vm;

    public BirthdayPickCallback(DoctorApplyActivity activity, DoctorApplyItemVM vm) {
        this.activity = activity;
        this.vm = vm;
    }
    @Override
    public void onDatePicked(Date date) {
        // DoctorApplySubmitter sends selectedObject, not the formatted text, for the birthday key.
        this.vm.selectedObject = date;
        String value = activity.dateFormat.format(date);
        this.vm.value = value;
        this.vm.displayValue.setValue(value);
    }
}
