/*
 * Network callback for the title list. It dismisses the fragment's progress dialog. On a non-empty
 * result it replaces the contents of host.titles and opens the title picker; failure or empty data
 * only shows a toast.
 */
package membership.apply;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.util.ToastUtils;

import java.util.List;

/**
 * 加载职称列表
 */
public class TitleLoadListener extends NetResponseListener {

    public final MemberApplyFragment host;

    public final MemberApplyItemVM viewModel;

    public TitleLoadListener(MemberApplyFragment host, MemberApplyItemVM viewModel) {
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
        List<Title> titles = resultO.getList(Title.class);
        if (titles != null && titles.size() > 0) {
            // The list is refilled in place instead of reassigned, so anything holding the same
            // host.titles reference sees the new entries. It is cleared first so entries from an
            // earlier load do not pile up.
            host.titles.clear();
            host.titles.addAll(titles);
            MemberApplyFragment.showTitlePicker(host, viewModel);
        } else {
            ToastUtils.showToast(host.context, "暂未获取到职称列表!", 1);
        }
    }
}
