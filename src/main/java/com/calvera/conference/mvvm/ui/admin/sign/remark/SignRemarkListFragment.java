/*
 * Lets the user pick remarks from a list loaded by SignRemarkListVM and hands the picks back to
 * the calling activity as one comma-separated string. onInitData splits the incoming "remark"
 * string into initialRemarks. When a successful list arrives, setupList marks each item whose text
 * appears in initialRemarks as selected and collects it in selectedRemarks. Each row binding
 * registers this fragment as its listener, so taps reach onRemarkChanged, which toggles membership
 * and the row's flag. The confirm action joins selectedRemarks, sets the string as a RESULT_OK
 * extra named "remark" and closes the page.
 */
package com.calvera.conference.mvvm.ui.admin.sign.remark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfAdminSignRemarkItemBinding;
import com.calvera.conference.databinding.ConfAdminSignRemarkListFragmentBinding;
import com.calvera.conference.mvvm.base.BaseConferenceFragment;

import lib.core.ui.widget.toolbar.action.ConfirmAction;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import conference.admin.sign.remark.vm.SignRemarkVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignRemarkListFragment extends BaseConferenceFragment implements SignRemarkVM.RemarkChangeListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Each view holder binds its row to the item's SignRemarkVM and to this fragment as the
     * RemarkChangeListener, which is how row taps reach onRemarkChanged.
     */
    public final Adapter<SignRemarkVM> adapter = new Adapter<SignRemarkVM>() {
        @Override
        @NonNull
        public VH<SignRemarkVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ConfAdminSignRemarkItemBinding dataBinding = ConfAdminSignRemarkItemBinding.inflate(getLayoutInflater(), parent, false);
            Binder binder = new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding viewDataBinding, int index, Object item) {
                    SignRemarkVM signRemarkVM = (SignRemarkVM) item;
                    ConfAdminSignRemarkItemBinding itemBinding = (ConfAdminSignRemarkItemBinding) viewDataBinding;
                    // With the fragment as lifecycle owner, the row binding follows changes to the
                    // item's observable fields, such as editable, without the adapter having to
                    // rebind.
                    itemBinding.setLifecycleOwner(SignRemarkListFragment.this);
                    itemBinding.setItem(signRemarkVM);
                    itemBinding.setListener(SignRemarkListFragment.this);
                }
            };
            return new VH<>(dataBinding, binder);
        }
    };

    /**
     * Remark texts chosen before this page opened; read only to preselect rows when the list
     * loads.
     */
    public final List<String> initialRemarks = new ArrayList<>();
    /**
     * Items currently selected, in the order they were added; this order sets the order of the
     * returned string.
     */
    public final List<SignRemarkVM> selectedRemarks = new ArrayList<>();

    @Override
    public void onInitData(Bundle savedInstanceState) {
        getToolbarVM().title.set("备注");
        getToolbarVM().rightText.set("完成");
        // Previously chosen remarks arrive as one comma-separated string
        String remark = savedInstanceState.getString("remark");
        // Cleared before refilling so a repeat call cannot duplicate entries; TextUtils.isEmpty
        // covers both null and "", so neither case adds a single empty remark.
        initialRemarks.clear();
        if (!TextUtils.isEmpty(remark)) {
            initialRemarks.addAll(Arrays.asList(remark.split(",")));
        }
    }

    @Override
    public ConfirmAction createTitleAction() {
        return new ConfirmAction() {
            @Override
            public void onConfirm() {
                // Return the selected remarks as a comma-separated string
                StringBuilder sb = new StringBuilder();
                for (SignRemarkVM vm : selectedRemarks) {
                    sb.append(vm.remark.getValue());
                    // The separator goes only between items: with three selections, indexes 0 and
                    // 1 get a comma and index 2 does not, giving "a,b,c". An empty selection
                    // returns "".
                    if (selectedRemarks.indexOf(vm) < selectedRemarks.size() - 1) {
                        sb.append(",");
                    }
                }
                Intent result = new Intent();
                result.putExtra("remark", sb.toString());
                // The extra uses the same "remark" key that onInitData reads, so the result can be
                // passed back in on the next visit.
                getActivity().setResult(Activity.RESULT_OK, result);
                finishPage();
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.conf_admin_sign_remark_list_fragment;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding, ViewModel vm) {
        ConfAdminSignRemarkListFragmentBinding dataBinding = (ConfAdminSignRemarkListFragmentBinding) binding;
        SignRemarkListVM viewModel = (SignRemarkListVM) vm;
        // setupList casts the fragment's own binding and viewModel fields, so it runs from here
        // rather than from onInitData.
        setupList();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(SignRemarkListVM.class);
    }

    /**
     * Attaches the adapter and observes the converted remark list; each successful value replaces
     * all rows and rebuilds the selection.
     */
    public void setupList() {
        ((ConfAdminSignRemarkListFragmentBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((ConfAdminSignRemarkListFragmentBinding) binding).recyclerView.setAdapter(adapter);
        ((SignRemarkListVM) viewModel).remarks.observe(this, new Observer<Resource<List<SignRemarkVM>>>() {
            @Override
            public void onChanged(Resource<List<SignRemarkVM>> resource) {
                if (resource != null) {
                    if (resource.isFailed()) {
                        // On failure only a toast is shown, and the rows already in the list stay
                        // as they are.
                        ToastUtils.showToast(context, resource.getMessage(), 1);
                    } else if (resource.isSucceed()) {
                        // Selection is rebuilt from initialRemarks on every successful load, so
                        // toggles made before a reload are dropped. Example: initialRemarks
                        // ["a","c"] with loaded items a, b, c selects a and c and leaves b off.
                        selectedRemarks.clear();
                        adapter.setItems(resource.getData());
                        for (SignRemarkVM vm : adapter.items) {
                            if (initialRemarks.contains(vm.remark.getValue())) {
                                vm.editable.setValue(true);
                                selectedRemarks.add(vm);
                            } else {
                                vm.editable.setValue(false);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRemarkChanged(SignRemarkVM vm) {
        if (selectedRemarks.contains(vm)) {
            selectedRemarks.remove(vm);
        } else {
            selectedRemarks.add(vm);
        }
        // The flag is read back from the list, so the row's state always matches what onConfirm
        // will return.
        vm.editable.setValue(selectedRemarks.contains(vm));
    }
}
