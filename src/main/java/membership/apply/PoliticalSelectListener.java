/*
 * Picker callback for political status. The chosen CommonMap is written into the fragment's
 * politicalId item, which it looks up by key rather than receiving from the caller.
 */
package membership.apply;

import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.widget.OptionPickerPopup;

/**
 * 政治面貌的选择回调:
 *
 */
public class PoliticalSelectListener implements OptionPickerPopup.ValueCallback {


    public final MemberApplyFragment fragment;

    public PoliticalSelectListener(MemberApplyFragment host) {


        this.fragment = host;
    }

    @Override
    public void onValue(Object obj) {
        CommonMap nation = (CommonMap) obj;
        MemberApplyItemVM nationVM = fragment.itemsByKey.get("politicalId");
        // 回填政治面貌
        nationVM.hint = nation.getId();
        nationVM.tag = nation;
        nationVM.valueData.setValue(nation.getValueOne());
    }
}
