/*
 * Picker callback that keeps the whole DoctorMajorType in tag and writes its name into both hint
 * and the shown value.
 */
package membership.apply;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.widget.OptionPickerPopup;

/**
 * 医师专业类别选择回调:
 *
 */
public class DoctorMajorSelectListener implements OptionPickerPopup.ValueCallback {


    public final MemberApplyItemVM viewModel;

    public DoctorMajorSelectListener(MemberApplyFragment host, MemberApplyItemVM viewModel) {

        this.viewModel = viewModel;
    }

    /**
     * Because hint gets the name, code that needs the id must read it from tag;
     * DoctorMajorIdSelectListener is the variant that puts the id in hint.
     */
    @Override
    public void onValue(Object obj) {
        DoctorMajorType type = (DoctorMajorType) obj;
        viewModel.tag = type;
        viewModel.hint = type.getName();
        viewModel.valueData.setValue(type.getName());

    }
}
