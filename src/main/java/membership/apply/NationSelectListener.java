/*
 * Picker callback that stores the chosen Nation in the item's tag and writes its name into both
 * hint and the shown value.
 */
package membership.apply;

import com.calvera.membership.data.model.entity.Nation;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.widget.OptionPickerPopup;

/**
 * 民族的选择回调
 *
 */
public class NationSelectListener implements OptionPickerPopup.ValueCallback {


    public final MemberApplyItemVM viewModel;

    public NationSelectListener(MemberApplyFragment host, MemberApplyItemVM viewModel) {


        this.viewModel = viewModel;
    }

    /**
     * Unlike the profession and title listeners, hint holds a name rather than an id, so consumers
     * that need more than the name must read tag.
     */
    @Override
    public void onValue(Object obj) {
        Nation nation = (Nation) obj;
        viewModel.tag = nation;
        viewModel.hint = nation.getName();
        viewModel.valueData.setValue(nation.getName());
    }
}
