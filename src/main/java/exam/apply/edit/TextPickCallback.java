/*
 * Stores the picked string as both the item's value and its displayed text. For keys without their
 * own case in DoctorApplySubmitter, such as education, the displayed text is what gets sent.
 */
package exam.apply.edit;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

import app.modules.doctor.widget.picker.ListPickerDialog;

/**
 * 列表选中的文本回填到对应条目。
 */
public class TextPickCallback implements ListPickerDialog.OnItemPickListener {
    public final DoctorApplyItemVM vm;

    public TextPickCallback(DoctorApplyActivity activity, DoctorApplyItemVM vm) {
        this.vm = vm;
    }

    @Override
    public void onTextPicked(Object textObj) {
        String text = (String) textObj;
        this.vm.value = text;
        this.vm.displayValue.setValue(text);
    }
}
