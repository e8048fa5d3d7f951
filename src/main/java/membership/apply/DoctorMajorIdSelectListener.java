/*
 * Picker callback that stores the chosen DoctorMajorType in tag, its id in hint and its name in
 * the shown value.
 */
package membership.apply;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.widget.OptionPickerPopup;

/**
 * 医师专业类别选择回调（记录id）:
 *
 */
public class DoctorMajorIdSelectListener implements OptionPickerPopup.ValueCallback {


    public final MemberApplyItemVM viewModel;

    public DoctorMajorIdSelectListener(MemberApplyFragment host, MemberApplyItemVM viewModel) {

        this.viewModel = viewModel;
    }

    /**
     * Unlike DoctorMajorSelectListener, hint carries the id rather than the name, so code that
     * reads hint from this item gets an identifier.
     */
    @Override
    public void onValue(Object obj) {
        DoctorMajorType type = (DoctorMajorType) obj;
        viewModel.tag = type;
        viewModel.hint = type.getId();
        viewModel.valueData.setValue(type.getName());

    }
}
