/*
 * Shows a document count on the shared post-main layout, using a view model built with true, and
 * refreshes it through PostDocService on view creation and on every resume. When the user is not
 * logged in it opens the login page, but only once per foreground period: loginLaunched blocks
 * repeat navigation until onPause clears it. Query results reach the view model's count through
 * PostDocCountObserver, and errors are shown as a toast.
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

public class OAPostDocMainFragment extends BaseBindFragment<OaHainanActivityPostMainBinding> {

    public OAPostDocMainVm viewModel;

    public PostDocVmListener listener;

    public PostDocService presenter;

    /**
     * Set when login is opened and kept until onPause, so the request from onCreateView and the
     * one from the first onResume of the same visit open login only once.
     */
    private boolean loginLaunched;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_activity_post_main;
    }

    @Override
    public void initViewModel() {
        viewModel = new OAPostDocMainVm(true);
        listener = new PostDocVmListener();
        binding.setLifecycleOwner(this);
        binding.setListener(listener);
        binding.setVm(viewModel);
        presenter = new PostDocService();
    }

    @Override
    public void requestData() {
        if (LoginChecker.isLoggedIn(getActivity())) {
            presenter.queryAuditList(new PostDocCountObserver(), viewModel.isPostDoc.get());
        } else if (!loginLaunched) {
            loginLaunched = true;
            Router2.build("calvera://biz/user/login").navigate(getActivity());
        }
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onPause() {
        super.onPause();
        loginLaunched = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also runs right after the request made in onCreateView, so the first display queries
        // twice when logged in.
        requestData();
    }

    public class PostDocVmListener implements OAPostDocMainVm.Listener {

        @Override
        public void onViewModelCreated(OAPostDocMainVm oaPostDocMainVm) {

        }

        @Override
        public void onViewModelDestroyed(OAPostDocMainVm oaPostDocMainVm) {

        }
    }

    public class PostDocCountObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException error) {
            ToastUtils.showToast(getActivity(), error.getMessage(), 1);
        }

        @Override
        public void onNext(Object o) {
            Integer data = (Integer) o;
            if (data != null) {
                viewModel.count.set(data);
            }
        }
    }
}
