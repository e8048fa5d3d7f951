/*
 * Network callback for the doctor major-type list. Both outcomes first dismiss the host fragment's
 * progress dialog. It then either caches the list on the fragment and opens the major-type picker
 * for the requesting item, or shows a toast.
 */
package membership.apply;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.util.ToastUtils;

/**
 * 加载医师专业类别列表:
 *
 */
public class DoctorMajorLoadListener extends NetResponseListener {

    public final MemberApplyFragment host;

    public final MemberApplyItemVM viewModel;

    public DoctorMajorLoadListener(MemberApplyFragment host, MemberApplyItemVM viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // The failure toast shows the message carried by the server result.
        host.dismissProgressDialog();
        ToastUtils.showToast(host.context, resultO.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        host.dismissProgressDialog();
        host.doctorMajorTypes = resultO.getList(DoctorMajorType.class);
        // The picker opens only for a non-empty list; an empty result is reset to null, so after
        // this call the field is either a non-empty list or null.
        if (host.doctorMajorTypes != null && host.doctorMajorTypes.size() > 0) {
            MemberApplyFragment.showMajorTypePicker(host, viewModel);
        } else {
            host.doctorMajorTypes = null;
            ToastUtils.showToast(host.context, "暂未获取到专业类别列表!", 1);
        }
    }
}
