/*
 * Shows the office home screen: a banner image, a toolbar title and a count badge, with three
 * entries that each open DocumentTabActivity. readArguments takes the title from a JSON entry and
 * falls back to a fixed title when anything goes wrong. Each onResume marks vm.countResult as
 * loading and fires a count query on an IO thread. AuditCountObserver, built from the repository
 * and countResult, receives the response. The observer registered in observeViewModel turns
 * countResult into the badge text in vm.countText.
 */
package com.calvera.oa.yancheng.ui.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaYanchengMainFragmentBinding;
import com.calvera.oa.yancheng.data.base.BaseYanchengOAFragment;
import com.calvera.oa.yancheng.data.model.qo.DocumentQO;
import com.calvera.oa.yancheng.ui.document.tab.DocumentTabActivity;

import app.common.image.ImageLoader;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.audit.AuditCountObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import router.RouteRequest;
import router.Router2;

/**
 * OA-首页（我的办公）
 */

public class OAMainFragment extends BaseYanchengOAFragment<OaYanchengMainFragmentBinding, OAMainVM> implements OAMainVM.OAMainNavigator {

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        // Runs once binding and vm exist, since it puts both into the layout and registers the
        // count observer on vm.
        observeViewModel();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders
                .of(this, createViewModelFactory())
                .get(OAMainVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_yancheng_main_fragment;
    }

    @Override
    public void readArguments(Bundle bundle) {
        try {
            // A null bundle, a missing key, bad JSON or a null entry all throw, including the
            // getName call, and land in the catch below.
            MainEntry entry = JsonUtils.fromJson(bundle.getString("entry_data"), MainEntry.class);
            getToolbarVM().title.set(entry.getName());
        } catch (Exception e) {
            getToolbarVM().title.set("OA办公");
        }
    }

    @Override
    public void openDoneDocuments(OAMainVM mainVM) {
        // The three open methods build the same route, keyed by the activity's canonical class
        // name, and differ only in the doc_state extra.
        RouteRequest request = Router2.build(DocumentTabActivity.class.getCanonicalName());
        request.extras.putString("doc_state", "already_done");
        request.navigate(getContext());
    }

    @Override
    public void openMyStartedDocuments(OAMainVM mainVM) {
        RouteRequest request = Router2.build(DocumentTabActivity.class.getCanonicalName());
        request.extras.putString("doc_state", "start_my");
        request.navigate(getContext());
    }

    @Override
    public void openPendingDocuments(OAMainVM mainVM) {
        RouteRequest request = Router2.build(DocumentTabActivity.class.getCanonicalName());
        request.extras.putString("doc_state", "need_to_done");
        request.navigate(getContext());
    }


    public void observeViewModel() {
        // Without a lifecycle owner, LiveData used in the layout, such as countText, would not
        // refresh the view.
        binding.setLifecycleOwner(this);
        binding.setVm(vm);
        binding.setHandler(this);
        ImageLoader.getInstance().displayImage("oa_hainan_ic_banner_offical.png", binding.ivBanner, null);
        vm.countResult.observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> resource) {
                // A failure shows the response message as a toast. A loading resource matches
                // neither branch, so the badge keeps its old text while a query runs.
                if (resource.isFailed()) {
                    ToastUtils.showToast(context, resource.getMessage(), 1);
                } else if (resource.isSucceed()) {
                    Integer count = resource.getData();
                    // Example: 150 gives "99+", 42 gives "42", and 0 or a negative count gives
                    // null.
                    if (count > 99) {
                        vm.countText.setValue("99+");
                    } else if (count > 0) {
                        vm.countText.setValue(String.valueOf(count));
                    } else {
                        vm.countText.setValue(null);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a count only (RESULT_TYPE_COUNT) of the "draft" business type, not for the
        // documents themselves.
        DocumentQO qo = new DocumentQO();
        qo.setBusinessType("draft");
        qo.setResultType(BaseQO.RESULT_TYPE_COUNT);
        vm.countResult.setValue(Resource.loading(null));
        // The request subscribes on Schedulers.io and delivers on the main thread, which
        // LiveData.setValue requires. Repeating it on every resume refreshes the badge after the
        // user comes back from a document screen.
        vm.repository.api.queryNeedCount(qo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuditCountObserver(vm.repository, vm.countResult));
    }
}
