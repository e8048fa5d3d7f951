/*
 * Shows a single-choice list of next flow nodes and hands the chosen node back to the calling
 * activity. initData reads the audit id and the preselected next-node id from the arguments,
 * stores the next-node id on FlowNodeListVM and asks the repository to fill nodeListSource.
 * observeData, run from bindViewModel, attaches the adapter and watches the mapped
 * nodeListLiveData: it shows a progress dialog while loading, fills the rows on success and toasts
 * the message on failure. Row taps reach onNodeBound, which keeps at most one node selected. The
 * confirm action sends that node back as "intent_data" with RESULT_OK.
 */
package com.calvera.oa.yancheng.ui.flow.node;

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
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaYanchengFlowNodeItemBinding;
import com.calvera.oa.hainan.databinding.OaYanchengFlowNodeListBinding;
import com.calvera.oa.yancheng.data.base.BaseYanchengOAFragment;
import com.calvera.oa.yancheng.data.model.qo.NextNodeQO;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.oa.flow.node.FlowNodeViewModel;
import lib.core.ui.widget.toolbar.action.ConfirmAction;

import java.util.List;

/**
 * 选择
 */
public class FlowNodeListFragment extends BaseYanchengOAFragment
        implements FlowNodeViewModel.FlowNodeCallback {

    /**
     * Each row binds one FlowNodeViewModel, and the fragment is passed as the row callback so that
     * taps end up in onNodeBound.
     */
    public final Adapter<FlowNodeViewModel> nodeAdapter = new Adapter<FlowNodeViewModel>() {
        @NonNull
        @Override
        public VH<FlowNodeViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final OaYanchengFlowNodeItemBinding binding =
                    OaYanchengFlowNodeItemBinding.inflate(
                            getLayoutInflater(), parent, false);
            return new VH<>(binding, new Binder<FlowNodeViewModel>() {
                @Override
                public void bind(@Nullable ViewDataBinding itemBinding, int position, FlowNodeViewModel bindVM) {
                    OaYanchengFlowNodeItemBinding binding = (OaYanchengFlowNodeItemBinding) itemBinding;
                    // Rows bind LiveData fields such as selected, and data binding only follows
                    // LiveData changes when it has a lifecycle owner, so toggling a node redraws
                    // its row.
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                    binding.setItem(bindVM);
                    binding.setCallback(FlowNodeListFragment.this);
                }
            });
        }
    };

    @Override
    public ConfirmAction createConfirmAction() {
        return new ConfirmAction() {
            @Override
            public void onConfirm() {
                FlowNodeViewModel nodeVM = null;
                // Takes the first node in adapter order whose selected value is true; a null value
                // counts as unselected. Because onNodeBound leaves at most one node selected, the
                // first match is the only one.
                for (FlowNodeViewModel nodeViewModel : nodeAdapter.dataList) {
                    if (nodeViewModel.selected.getValue() != null && nodeViewModel.selected.getValue()) {
                        nodeVM = nodeViewModel;
                        break;
                    }
                }
                // With nothing selected the screen stays open and no result is set.
                if (nodeVM == null) {
                    ToastUtils.showToast(context, "请选择流程", Toast.LENGTH_LONG);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("intent_data", nodeVM.node);
                // The result is set before finish so that the caller receives the node together
                // with RESULT_OK.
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
        return R.layout.oa_yancheng_flow_node_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(FlowNodeListVM.class);
    }

    /**
     * Works as a toggle with single choice. Tapping a node that is already selected only clears
     * it, which leaves nothing selected. Otherwise every node is rewritten, and only the tapped
     * one becomes true. For example, with A selected, tapping B sets A false, B true and C false;
     * tapping B again sets only B false.
     */
    @Override
    public void onNodeBound(FlowNodeViewModel node) {
        Boolean selected = node.selected.getValue();
        if (selected != null && selected) {
            node.selected.setValue(false);
            return;
        }
        for (FlowNodeViewModel nodeViewModel : nodeAdapter.dataList) {
            nodeViewModel.selected.setValue(nodeViewModel == node);
        }
    }

    @Override
    public void initData(Bundle data) {
        getTitleBarVM().title.set("选择流程");
        getTitleBarVM().rightText.set("确定");
        // "id" becomes the audit id of the query, and "intent_next_node_id" is stored on the view
        // model before the request starts.
        String id = data.getString("id");
        String nextNodeId = data.getString("intent_next_node_id");
        FlowNodeListVM vm = (FlowNodeListVM) viewModel;
        vm.selectedNextNodeId = nextNodeId;
        NextNodeQO qo = new NextNodeQO();
        qo.setAuditId(id);
        // Asks the server for the list form of the result.
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The repository is given nodeListSource as its target; the view model's mapping turns
        // those values into nodeListLiveData, which observeData watches.
        vm.repository.request(vm.nodeListSource, vm.repository.api.getNextNodes(qo));
    }

    public void observeData() {
        ((OaYanchengFlowNodeListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((OaYanchengFlowNodeListBinding) binding).recyclerView.setAdapter(nodeAdapter);
        ((FlowNodeListVM) viewModel).nodeListLiveData.observe(this, new Observer<Resource<List<FlowNodeViewModel>>>() {
            @Override
            public void onChanged(Resource<List<FlowNodeViewModel>> listResource) {
                // A null arrives when the source value is null, because the mapping passes null
                // through unchanged.
                if (listResource == null) {
                    return;
                }
                // Every state other than loading dismisses the dialog, so both success and failure
                // close it.
                if (listResource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else {
                    dismissProgressDialog();
                }
                if (listResource.isSucceed()) {
                    List<FlowNodeViewModel> nodeList = listResource.getData();
                    nodeAdapter.setData(nodeList);
                }
                if (listResource.isFailed()) {
                    ToastUtils.showToast(context, listResource.getMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }
}
