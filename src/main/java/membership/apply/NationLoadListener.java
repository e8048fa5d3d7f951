/*
 * Network callback for the nation list. It dismisses the host fragment's progress dialog. A
 * non-empty Nation list is stored on host.nations and opens the nation picker for the requesting
 * item; failure or an empty list shows a toast.
 */
package membership.apply;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.membership.data.model.entity.Nation;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.util.ToastUtils;

/**
 * 加载民族列表
 *
 */
public class NationLoadListener extends NetResponseListener {

    public final MemberApplyFragment host;

    public final MemberApplyItemVM viewModel;

    public NationLoadListener(MemberApplyFragment host, MemberApplyItemVM viewModel) {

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
        host.nations = resultO.getList(Nation.class);
        // With empty or missing data, host.nations is left null and no picker appears; a failure
        // shows the server message instead.
        if (host.nations != null && host.nations.size() > 0) {
            MemberApplyFragment.showNationPicker(host, viewModel);
        } else {
            host.nations = null;
            ToastUtils.showToast(host.context, "暂未获取到民族列表!", 1);
        }
    }
}
