/*
 * Multi-choice picker for the people who will handle a flow node, with the chosen list returned to
 * the caller. initData reads the audit id, the node id, the persons already chosen and a maximum
 * count. It copies the chosen ids into FlowPersonListVM.selectedIds and then requests the node's
 * persons into defaultPersonsSource. The view model's mapping builds the row models and rebuilds
 * selectedItems from those ids. onDepartmentPersonBound then toggles rows and keeps selectedItems
 * in step with each row's checked flag; it refuses to change default persons or to go past
 * maxSelectCount. Confirm returns the persons in selectedItems as "intent_data".
 */
package com.calvera.oa.yancheng.ui.flow.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaYanchengFlowPersonItemBinding;
import com.calvera.oa.hainan.databinding.OaYanchengFlowPersonListBinding;
import com.calvera.oa.yancheng.data.base.BaseYanchengOAFragment;
import com.calvera.oa.yancheng.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.yancheng.data.model.qo.FlowNodePersonQO;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.oa.flow.department.FlowDepartmentViewModel;
import lib.core.ui.widget.toolbar.action.ConfirmAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 流程转交 人员选择
 */
public class FlowPersonListFragment extends BaseYanchengOAFragment
        implements FlowDepartmentViewModel.FlowDepartmentCallback {

    /**
     * Each row binds one FlowDepartmentViewModel, and the fragment is the row callback, so taps go
     * to onDepartmentPersonBound.
     */
    public final Adapter<FlowDepartmentViewModel> personAdapter = new Adapter<FlowDepartmentViewModel>() {
        @NonNull
        @Override
        public VH<FlowDepartmentViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final OaYanchengFlowPersonItemBinding binding =
                    OaYanchengFlowPersonItemBinding.inflate(
                            getLayoutInflater(), parent, false);
            return new VH<>(binding, new Binder<FlowDepartmentViewModel>() {
                @Override
                public void bind(@Nullable ViewDataBinding itemBinding, int position, FlowDepartmentViewModel bindVM) {
                    OaYanchengFlowPersonItemBinding binding = (OaYanchengFlowPersonItemBinding) itemBinding;
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                    binding.setItem(bindVM);
                    binding.setCallback(FlowPersonListFragment.this);
                }
            });
        }
    };

    /**
     * A negative value means no limit, because the check in onDepartmentPersonBound only applies
     * when the value is 0 or more. initData overwrites it using Bundle.getInt, which returns 0
     * when "intent_max_count" is absent, and a limit of 0 lets no further person be checked.
     */
    public int maxSelectCount = -1;

    @Override
    public ConfirmAction createConfirmAction() {
        return new ConfirmAction() {
            @Override
            public void onConfirm() {
                List<FlowNodePersonDTO> persons = new ArrayList<>();
                // The order follows selectedItems: default persons first, as the mapping builds
                // it, then the others in list order or in the order they were tapped.
                for (FlowDepartmentViewModel flowDepartmentViewModel : ((FlowPersonListVM) viewModel).selectedItems) {
                    persons.add(flowDepartmentViewModel.person);
                }
                // Default persons are in selectedItems too, so this case only arises when no row
                // at all is checked.
                if (persons.isEmpty()) {
                    ToastUtils.showToast(context, "请选择人员", Toast.LENGTH_LONG);
                    return;
                }
                Intent intent = new Intent();
                // The cast selects the Serializable overload of putExtra; the ArrayList built
                // above is serializable.
                intent.putExtra("intent_data", (Serializable) persons);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        };
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel bindVM) {
        observeData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_yancheng_flow_person_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(FlowPersonListVM.class);
    }

    @Override
    public void initData(Bundle data) {
        getTitleBarVM().title.set("处理人员选择");
        getTitleBarVM().rightText.set("完成");
        String id = data.getString("id");
        String nodeId = data.getString("intent_node_id");
        // Unchecked cast of the caller's earlier selection; it is null when the caller passed
        // none.
        List<FlowNodePersonDTO> selected =
                (List<FlowNodePersonDTO>) data.getSerializable("intent_data");
        maxSelectCount = data.getInt("intent_max_count");
        FlowPersonListVM vm = (FlowPersonListVM) viewModel;
        // 之前已经选择的。
        vm.selectedIds.clear();
        // selectedIds is cleared first so that ids from an earlier call do not linger. The ids are
        // filled before the request so the mapping can read them when the result arrives.
        if (selected != null) {
            for (FlowNodePersonDTO flowNodePersonDTO : selected) {
                vm.selectedIds.add(flowNodePersonDTO.getId());
            }
        }
        FlowNodePersonQO qo = new FlowNodePersonQO();
        qo.setAuditId(id);
        qo.setFlowNodeId(nodeId);
        // Results flow into defaultPersonsSource, and the view model maps them into
        // personListLiveData.
        vm.repository.request(vm.defaultPersonsSource, vm.repository.api.getPersons(qo));
    }

    public void observeData() {
        ((OaYanchengFlowPersonListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((OaYanchengFlowPersonListBinding) binding).recyclerView.setAdapter(personAdapter);
        ((FlowPersonListVM) viewModel).personListLiveData.observe(this, new Observer<Resource<List<FlowDepartmentViewModel>>>() {
            @Override
            public void onChanged(Resource<List<FlowDepartmentViewModel>> listResource) {
                // The mapping yields null for a null source, and that case is skipped here.
                if (listResource == null) {
                    return;
                }
                // Any state other than loading dismisses the dialog.
                if (listResource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else {
                    dismissProgressDialog();
                }
                if (listResource.isSucceed()) {
                    List<FlowDepartmentViewModel> personList = listResource.getData();
                    // The mapping that produced this list has already rebuilt selectedItems from
                    // these same row objects, so later taps can remove rows from it by object.
                    personAdapter.setData(personList);
                }
                if (listResource.isFailed()) {
                    ToastUtils.showToast(context, listResource.getMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Default persons (notDefaultChoose false) cannot be toggled. A checked row is unchecked and
     * dropped from selectedItems. An unchecked row is checked and added, unless the limit is
     * already reached. Default persons sit in selectedItems as well, so they count toward the
     * limit. For example, with maxSelectCount 2, one default person and one chosen person, a third
     * tap is refused.
     */
    @Override
    public void onDepartmentPersonBound(FlowDepartmentViewModel person) {
        if (!person.notDefaultChoose) {
            ToastUtils.showToast(context, "默认人员不可取消", Toast.LENGTH_LONG);
            return;
        }
        FlowPersonListVM vm = (FlowPersonListVM) viewModel;
        Boolean selected = person.checked.getValue();
        if (selected != null && selected) {
            person.checked.setValue(false);
            // ArrayList.remove(Object) drops the first matching entry and does nothing if there is
            // none.
            vm.selectedItems.remove(person);
            return;
        }
        // The check runs before adding, so the size can reach the limit but never exceed it.
        if ((maxSelectCount >= 0) && (vm.selectedItems.size() >= maxSelectCount)) {
            showToast(new StringBuilder().append("您最多只能选择").append(maxSelectCount).append("人").toString());
            return;
        }
        person.checked.setValue(true);
        vm.selectedItems.add(person);
    }
}
