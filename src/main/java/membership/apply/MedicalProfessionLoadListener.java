/*
 * Network callback for the medical-worker profession list. It dismisses the fragment's progress
 * dialog first. A non-empty result is cached in host.professions and opens the profession picker
 * for the requesting item; failure or empty data shows a toast instead.
 */
package membership.apply;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.util.ToastUtils;

/**
 * 加载医务人员专业列表
 */
public class MedicalProfessionLoadListener extends NetResponseListener {

    public final MemberApplyFragment host;

    public final MemberApplyItemVM viewModel;

    public MedicalProfessionLoadListener(MemberApplyFragment host, MemberApplyItemVM viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // The dialog is dismissed before the toast so it closes on either outcome; the toast text
        // comes from the server result.
        host.dismissProgressDialog();
        ToastUtils.showToast(host.context, resultO.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // 医务人员专业
        host.dismissProgressDialog();
        host.professions = resultO.getList(MedicalWorkerProfession.class);
        // An empty list is reset to null rather than kept, so a later check on host.professions
        // sees null and not a zero-length list.
        if (host.professions != null && host.professions.size() > 0) {
            MemberApplyFragment.showProfessionPicker(host, viewModel);
        } else {
            host.professions = null;
            ToastUtils.showToast(host.context, "暂未获取到专业列表!", 1);
        }
    }
}
