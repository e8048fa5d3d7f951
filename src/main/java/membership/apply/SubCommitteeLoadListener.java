/*
 * Network callback for the sub-committee (branch) list, whose rows are parsed as DoctorMajorType
 * entries. It dismisses the fragment's progress dialog. A non-empty list is cached on
 * host.majorTypeBranches and opens the branch-name picker for the requesting item; otherwise it
 * shows a toast.
 */
package membership.apply;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.util.ToastUtils;

/**
 * 加载专委会（分会）列表
 *
 */
public class SubCommitteeLoadListener extends NetResponseListener {

    public final MemberApplyFragment host;

    public final MemberApplyItemVM viewModel;

    public SubCommitteeLoadListener(MemberApplyFragment host, MemberApplyItemVM viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        host.dismissProgressDialog();
        ToastUtils.showToast(host.context, resultO.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        host.dismissProgressDialog();
        // Branch rows are parsed into the DoctorMajorType model, the same type the doctor
        // major-type list uses.
        host.majorTypeBranches = resultO.getList(DoctorMajorType.class);
        // An empty list is stored as null, so after this call the field is either null or a
        // non-empty list.
        if (host.majorTypeBranches != null && host.majorTypeBranches.size() > 0) {
            MemberApplyFragment.showBranchNamePicker(host, viewModel);
        } else {
            host.majorTypeBranches = null;
            ToastUtils.showToast(host.context, "暂未获取到专委会（分会）列表!", 1);
        }
    }
}
