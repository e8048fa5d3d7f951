/*
 * Picker callback that stores the chosen Title in tag, its id in hint and its name in the shown
 * value.
 */
package membership.apply;

import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.widget.OptionPickerPopup;

public class TitleSelectListener implements OptionPickerPopup.ValueCallback {

    public final MemberApplyItemVM viewModel;

    public TitleSelectListener(MemberApplyFragment host, MemberApplyItemVM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * hint carries the id. MedicalProfessionSelectListener resets the titleName item's hint, tag
     * and value whenever the profession id changes.
     */
    @Override
    public void onValue(Object value) {
        Title title = (Title) value;

        viewModel.tag = title;
        viewModel.hint = title.getId();
        viewModel.valueData.setValue(title.getName());
    }
}
