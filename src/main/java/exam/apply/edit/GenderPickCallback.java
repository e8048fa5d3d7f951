/*
 * Maps the gender picker's index to a stored code and a displayed label: 0 gives male with 男, and
 * 1 gives female with 女.
 */
package exam.apply.edit;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

import app.modules.ui.widget.dialog.GenderPickDialog;

/**
 * 性别选择后回填到对应条目。
 */
public class GenderPickCallback implements GenderPickDialog.OnGenderPickListener {
    public final DoctorApplyItemVM vm;

    public GenderPickCallback(DoctorApplyActivity activity, DoctorApplyItemVM vm) {
        this.vm = vm;
    }
    @Override
    public void onGenderPicked(int gender) {
        // Any index other than 0 or 1 leaves the item as it was.
        if (gender == 0) {
            this.vm.value = "male";
            this.vm.displayValue.setValue("男");
        } else if (gender == 1) {
            this.vm.value = "female";
            this.vm.displayValue.setValue("女");
        }
    }
}
