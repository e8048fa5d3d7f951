/*
 * Shows committee certificates in one list, with three tabs choosing the certificate type.
 * bindViewModel gives the tabs one shared click listener, binds the RecyclerView to the adapter
 * and observes the view model's converted items, then loads the type held in startCode. Each row
 * binding gets the fragment as its callback, so onCreated opens that row's certificate URL.
 */
package com.calvera.membership.ui.committee.certificates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.membership.R;
import com.calvera.membership.databinding.MemberFragmentCertListBinding;
import com.calvera.membership.databinding.MemberItemCommitteeCertBinding;

import app.common.util.CommonUtils;
import app.common.util.ToastUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import lib.core.member.data.MemberApplyModel;
import membership.certificate.CertificateItem;
import membership.certificate.CertificateTabClickListener;

/**
 * 我的证书：三个标签切换证书类型，点一张证书查看
 */
public class CertificateListFragment extends BaseMvvmFragment<MemberFragmentCertListBinding, CertificateListVM> implements CertificateItem.CreatedCallback {

    /**
     * Rows are inflated with the view's lifecycle owner, so their LiveData observers stop with the
     * fragment's view rather than with the fragment.
     */
    public final Adapter<CertificateItem> adapter = new Adapter<CertificateItem>() {
        @NonNull
        @Override
        public VH<CertificateItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MemberItemCommitteeCertBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.member_item_committee_cert, parent, false);
            item.setLifecycleOwner(getViewLifecycleOwner());
            item.setListener(CertificateListFragment.this);
            // The binder sets the row's item on every bind, so a recycled holder shows the
            // certificate for its new position.
            return new VH<>(item, (binding, position, certificate) -> ((MemberItemCommitteeCertBinding) binding).setItem((CertificateItem) certificate));
        }
    };

    @Override
    public String getModuleName() {
        return "membership";
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_cert_list;
    }

    @Override
    public ViewModel createViewModel() {
        // The view model is scoped to this fragment, so it and its startCode outlive a recreated
        // view.
        return new ViewModelProvider(this, ViewModelFactories.of(AppContext.getInstance()).create("membership", MemberApplyModel.class))
                .get(CertificateListVM.class);
    }

    @Override
    public void bindViewModel(MemberFragmentCertListBinding binding, CertificateListVM vm) {
        getToolbarVM().title.set("我的证书");
        binding.setVm(vm);
        CertificateTabClickListener tabListener = new CertificateTabClickListener(new TabHandler(this));
        // Each tab carries a distinct index tag, 0 to 2, because all three tabs share one
        // listener.
        binding.tabBranch.setTag(0);
        binding.tabGroup.setTag(1);
        binding.tabYouth.setTag(2);
        binding.tabBranch.setOnClickListener(tabListener);
        binding.tabGroup.setOnClickListener(tabListener);
        binding.tabYouth.setOnClickListener(tabListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        vm.items.observe(getViewLifecycleOwner(), res -> {
            // A null or loading resource leaves the list as it is; a failure shows the message as
            // a long toast (duration 1) and keeps the old rows.
            if (res == null || res.isLoading()) {
                return;
            }
            if (res.isFailed()) {
                ToastUtils.showToast(getContext(), res.getMessage(), 1);
            } else {
                adapter.setData(res.getData());
            }
        });
        // startCode is "-1" on the first load; after the view is recreated it holds the last code
        // passed to switchType, so that type is requested again.
        vm.switchType(vm.startCode);
    }

    @Override
    public void onCreated(CertificateItem item) {
        CommonUtils.openUrlInHtml(getContext(), item.certificateUrl, "证书");
    }

    /**
     * 标签的点击交给页面的 ViewModel
     */
    public static class TabHandler {
        public final CertificateListFragment fragment;

        public TabHandler(CertificateListFragment fragment) {
            this.fragment = fragment;
        }
    }
}
