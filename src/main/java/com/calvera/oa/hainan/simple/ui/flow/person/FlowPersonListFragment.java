/*
 * Lets the user choose one or more handling persons for a flow node, up to an optional limit, and
 * returns the chosen list to the calling activity. initData reads the node id, earlier choices and
 * limit from the bundle. It stores the earlier choices' ids on FlowPersonListVM and asks the
 * repository to fill sourceResult. setupList, called from bindContent, observes the mapped items
 * and fills the adapter. Row taps go to onPersonSelectionChanged, which enforces the limit. The
 * confirm action gathers every selected person and finishes with RESULT_OK.
 */
package com.calvera.oa.hainan.simple.ui.flow.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowPersonItemBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowPersonListBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAFragment;
import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.hainan.simple.data.model.qo.FlowNodePersonQO;

import lib.core.ui.widget.toolbar.action.ConfirmAction;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.data.remote.simple.SimpleAuditViewModel;
import app.ui.flow.person.select.PersonSelectItemViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowPersonListFragment extends BaseSimpleOAFragment implements PersonSelectItemViewModel.PersonSelectCallback {

    /**
     * Each row binding gets its item view model and this fragment as the callback, so taps reach
     * onPersonSelectionChanged; dataList is what both the limit check and the confirm action scan.
     */
    public final Adapter<PersonSelectItemViewModel> adapter = new Adapter<PersonSelectItemViewModel>() {
        @NonNull
        @Override
        public VH<PersonSelectItemViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OaHainanSimpleFlowPersonItemBinding binding = OaHainanSimpleFlowPersonItemBinding.inflate(getLayoutInflater(), parent, false);
            return new VH<>(binding, new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding dataBinding, int pos, Object obj) {
                    PersonSelectItemViewModel itemViewModel = (PersonSelectItemViewModel) obj;
                    OaHainanSimpleFlowPersonItemBinding itemBinding = (OaHainanSimpleFlowPersonItemBinding) dataBinding;
                    itemBinding.setLifecycleOwner(getViewLifecycleOwner());
                    itemBinding.setItem(itemViewModel);
                    itemBinding.setCallback(FlowPersonListFragment.this);
                }
            });
        }
    };

    /**
     * A negative value means no limit. It starts at -1 and is replaced in initData by the bundle
     * value, which Bundle.getInt gives as 0 when the key is absent. A limit of 0 blocks every new
     * selection.
     */
    public int maxCount = -1;

    @Override
    public ConfirmAction createSubmitAction() {
        return new ConfirmAction() {
            @Override
            public void onConfirm() {
                List<FlowNodePersonDTO> personDTOS = new ArrayList<>();

                // Collects every selected person in list order; a null selected value counts as
                // not selected.
                for (PersonSelectItemViewModel itemViewModel : adapter.dataList) {
                    if (itemViewModel.selected.getValue() != null && itemViewModel.selected.getValue()) {
                        personDTOS.add(itemViewModel.person);
                    }
                }

                // An empty choice shows a toast and keeps the activity open.
                if (personDTOS.isEmpty()) {
                    ToastUtils.showToast(context, "请选择人员", 1);

                    return;
                }

                Intent intent = new Intent();
                // The ArrayList is passed as Serializable so the caller can read the list back
                // under intent_data.
                intent.putExtra("intent_data", (Serializable) personDTOS);

                getActivity().setResult(Activity.RESULT_OK, intent);

                getActivity().finish();
            }
        };
    }

    @Override
    public void bindContent(ViewDataBinding contentBinding, ViewModel contentViewModel) {
        OaHainanSimpleFlowPersonListBinding binding = (OaHainanSimpleFlowPersonListBinding) contentBinding;
        FlowPersonListVM viewModel = (FlowPersonListVM) contentViewModel;

        setupList();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(FlowPersonListVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_flow_person_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getToolbarViewModel().title.set("处理人员选择");
        getToolbarViewModel().confirmText.set("完成");
        getToolbarViewModel().titleSize.set(getResources().getDimensionPixelOffset(R.dimen.text_important_large));

        Bundle bundle = savedInstanceState;
        String nodeId = bundle.getString("intent_node_id");
        // The earlier choices come back under the same intent_data key this fragment writes on
        // confirm, so a caller can pass the last result straight back in.
        List<FlowNodePersonDTO> selectedPersons = (ArrayList<FlowNodePersonDTO>) bundle.getSerializable("intent_data");
        maxCount = bundle.getInt("intent_max_count");

        FlowPersonListVM viewModel = (FlowPersonListVM) this.viewModel;
        // Cleared first so a repeated initData does not add the same ids twice.
        viewModel.selectedIds.clear();

        if (selectedPersons != null) {
            for (FlowNodePersonDTO personDTO : selectedPersons) {
                // Only the ids are kept; the view model holding them is handed to the row
                // converter when items are built.
                viewModel.selectedIds.add(personDTO.getId());
            }
        }

        SimpleAuditViewModel repository = viewModel.repository;
        FlowNodePersonQO qo = new FlowNodePersonQO();
        qo.setCurrentFlowNodeId(nodeId);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The result goes into sourceResult, and the items observer set in setupList picks it up
        // whenever it becomes active.
        repository.request(viewModel.sourceResult, repository.api.queryFlowNodePersons(qo));
    }

    public void setupList() {
        ((OaHainanSimpleFlowPersonListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((OaHainanSimpleFlowPersonListBinding) binding).recyclerView.setAdapter(adapter);

        ((FlowPersonListVM) viewModel).items.observe(this, new Observer<Resource<List<PersonSelectItemViewModel>>>() {
            @Override
            public void onChanged(Resource<List<PersonSelectItemViewModel>> r) {
                // A null resource comes from the view model's mapping of a null source and is
                // skipped.
                if (r == null) {
                    return;
                }

                // The dialog stays up only while loading; success and failure both dismiss it.
                if (r.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else {
                    dismissProgressDialog();
                }

                if (r.isSucceed()) {
                    adapter.setData(r.getData());
                }

                if (r.isFailed()) {
                    ToastUtils.showToast(context, r.getMessage(), 1);
                }
            }
        });
    }

    @Override
    public void onPersonSelectionChanged(PersonSelectItemViewModel itemViewModel) {
        if (itemViewModel.selected.getValue() != null && itemViewModel.selected.getValue()) {
            itemViewModel.selected.setValue(false);
        } else {
            int selectedCount = 0;

            for (PersonSelectItemViewModel item : adapter.dataList) {
                if (item.selected.getValue() != null && item.selected.getValue()) {
                    selectedCount++;
                }
            }

            // The maxCount >= 0 test lets the default -1 mean unlimited.
            if (maxCount >= 0 && selectedCount >= maxCount) {
                showMessage("您最多只能选择" + maxCount + "人");

                return;
            }

            itemViewModel.selected.setValue(true);
        }
    }

}
