/*
 * Applies a chosen medical-worker profession to its form item. When the new profession id differs
 * from the one previously held in the item's hint, it also clears the titleName item, so a title
 * picked under the old profession is not carried over.
 */
package membership.apply;

import android.text.TextUtils;

import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.widget.OptionPickerPopup;

/**
 * 医务人员专业的选择回调
 */
public class MedicalProfessionSelectListener implements OptionPickerPopup.ValueCallback {

    public final MemberApplyFragment host;

    public final MemberApplyItemVM viewModel;

    public MedicalProfessionSelectListener(MemberApplyFragment host, MemberApplyItemVM viewModel) {


        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public void onValue(Object obj) {
        MedicalWorkerProfession medicalWorkerProfession = (MedicalWorkerProfession) obj;
        // This is read before hint is overwritten below. Since this listener keeps the profession
        // id in hint, the old value is the previous id.
        String previousId = viewModel.hint;
        // 医务人员专业
        viewModel.tag = medicalWorkerProfession;
        viewModel.hint = medicalWorkerProfession.getId();
        viewModel.valueData.setValue(medicalWorkerProfession.getName());
        // 专业变化时清空已选职称
        if (!TextUtils.equals(medicalWorkerProfession.getId(), previousId)) {
            MemberApplyItemVM titleNameVM = host.itemsByKey.get("titleName");
            // The title item is optional in the form. All three of its fields are reset, so
            // neither the shown text nor the stored value survives.
            if (titleNameVM != null) {
                titleNameVM.hint = null;
                titleNameVM.tag = null;
                titleNameVM.valueData.setValue(null);
            }
        }
    }

}
