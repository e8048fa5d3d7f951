/*
 * Shows a document count on the shared post-main layout, using a view model built with false, and
 * fetches that count through PostDocService when the user is logged in. When the user is not
 * logged in it routes to the login page instead. The count is requested once at view creation and
 * again on every later resume. Results are pushed into the view model's count field by
 * DocCountObserver, and errors are shown as a toast.
 */
package com.calvera.oa.hainan.ui.fragment;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostMainBinding;
import com.calvera.oa.hainan.vm.OAPostDocMainVm;

import app.common.account.LoginChecker;
import app.common.util.ToastUtils;
import oa.postdoc.PostDocService;
import router.Router2;

public class OAGainDocMainFragment extends BaseBindFragment<OaHainanActivityPostMainBinding> {

    public OAPostDocMainVm viewModel;

    public GainDocVmListener listener;

    public PostDocService presenter;

    /**
     * True only between view creation and the first onResume; because initViewModel sets it, it is
     * raised again each time the view is recreated.
     */
    private boolean viewJustCreated;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_activity_post_main;
    }

    @Override
    public void initViewModel() {
        viewModel = new OAPostDocMainVm(false);
        listener = new GainDocVmListener();
        binding.setLifecycleOwner(this);
        binding.setVm(viewModel);
        binding.setListener(listener);
        presenter = new PostDocService();
        viewJustCreated = true;
    }

    @Override
    public void requestData() {
        if (LoginChecker.isLoggedIn(getActivity())) {
            // Passes the view model's isPostDoc value through to the query, and the observer below
            // receives the result.
            presenter.queryAuditList(new DocCountObserver(), viewModel.isPostDoc.get());
        } else {
            // There is no guard here, so each call while logged out opens login again, including
            // every later resume.
            Router2.build("calvera://biz/user/login").navigate(getActivity());
        }
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume except the first one after onCreateView, which has just requested,
        // so the count is fetched again each time the page comes back to the foreground.
        if (viewJustCreated) {
            viewJustCreated = false;
        } else {
            requestData();
        }
    }

    public class GainDocVmListener implements OAPostDocMainVm.Listener {

        @Override
        public void onViewModelCreated(OAPostDocMainVm viewModel) {

        }

        @Override
        public void onViewModelDestroyed(OAPostDocMainVm viewModel) {

        }
    }

    public class DocCountObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException error) {
            ToastUtils.showToast(getActivity(), error.getMessage(), 1);
        }

        @Override
        public void onNext(Object o) {
            // A null result leaves the shown count unchanged.
            Integer data = (Integer) o;
            if (data != null) {
                viewModel.count.set(data);
            }
        }
    }
}
