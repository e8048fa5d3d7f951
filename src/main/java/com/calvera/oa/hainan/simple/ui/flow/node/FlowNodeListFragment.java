/*
 * Lets the user pick one next flow node from a list fetched for the current node, and hands that
 * node back to the calling activity. initData reads the node ids from the bundle and asks the
 * repository to post the query result into FlowNodeListVM.sourceResult. The view model maps that
 * result to item view models, and setupList, called from bindContent, observes them to fill the
 * adapter. Item taps come back through onFlowNodeItemSelected, which keeps at most one item
 * selected. The confirm action returns that item's node with RESULT_OK and closes the activity.
 */
package com.calvera.oa.hainan.simple.ui.flow.node;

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
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowNodeItemBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowNodeListBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAFragment;
import com.calvera.oa.hainan.simple.data.model.qo.NextNodeQO;

import lib.core.ui.widget.toolbar.action.ConfirmAction;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.data.remote.simple.SimpleAuditViewModel;
import app.ui.flow.node.item.FlowNodeItemViewModel;

import java.util.List;

public class FlowNodeListFragment extends BaseSimpleOAFragment implements FlowNodeItemViewModel.FlowNodeItemCallback {

    /**
     * Each row binding gets the item view model and this fragment as its callback, so row taps
     * reach onFlowNodeItemSelected. The rows share the adapter's dataList, which the confirm
     * action and the selection handler both scan.
     */
    public final Adapter<FlowNodeItemViewModel> adapter = new Adapter<FlowNodeItemViewModel>() {
        @NonNull
        @Override
        public VH<FlowNodeItemViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OaHainanSimpleFlowNodeItemBinding binding = OaHainanSimpleFlowNodeItemBinding.inflate(getLayoutInflater(), parent, false);
            return new VH<>(binding, new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding dataBinding, int pos, Object obj) {
                    FlowNodeItemViewModel itemViewModel = (FlowNodeItemViewModel) obj;
                    OaHainanSimpleFlowNodeItemBinding itemBinding = (OaHainanSimpleFlowNodeItemBinding) dataBinding;
                    // Gives the row binding the fragment's view lifecycle, so the selected
                    // LiveData of each item updates the row while the view is alive.
                    itemBinding.setLifecycleOwner(getViewLifecycleOwner());
                    itemBinding.setItem(itemViewModel);
                    itemBinding.setCallback(FlowNodeListFragment.this);
                }
            });
        }
    };

    @Override
    public ConfirmAction createSubmitAction() {
        return new ConfirmAction() {
            @Override
            public void onConfirm() {
                FlowNodeItemViewModel selected = null;

                // Takes the first selected item in list order. A null selected value counts as not
                // selected. Because onFlowNodeItemSelected leaves at most one item selected, this
                // is the only selected item.
                for (FlowNodeItemViewModel itemViewModel : adapter.dataList) {
                    if (itemViewModel.selected.getValue() != null && itemViewModel.selected.getValue()) {
                        selected = itemViewModel;
                        break;
                    }
                }

                // With nothing chosen, a toast is shown and the activity stays open.
                if (selected == null) {
                    ToastUtils.showToast(context, "请选择流程", 1);

                    return;
                }

                Intent intent = new Intent();
                // The node is returned under the same intent_data key the fragment uses for its
                // inputs, so the caller reads it from the result intent.
                intent.putExtra("intent_data", selected.node);

                getActivity().setResult(Activity.RESULT_OK, intent);

                getActivity().finish();
            }
        };
    }

    @Override
    public void bindContent(ViewDataBinding contentBinding, ViewModel contentViewModel) {
        OaHainanSimpleFlowNodeListBinding binding = (OaHainanSimpleFlowNodeListBinding) contentBinding;
        FlowNodeListVM viewModel = (FlowNodeListVM) contentViewModel;

        setupList();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(FlowNodeListVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_flow_node_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getToolbarViewModel().title.set("选择流程");
        getToolbarViewModel().confirmText.set("确定");
        getToolbarViewModel().titleSize.set(getResources().getDimensionPixelOffset(R.dimen.text_important_large));

        // The ids are read from the bundle handed to initData, not from fragment arguments.
        Bundle bundle = savedInstanceState;
        // The current node id is the query parameter; the next node id is only stored on the view
        // model.
        String currentNodeId = bundle.getString("intent_node_id");
        String nextNodeId = bundle.getString("intent_next_node_id");

        FlowNodeListVM viewModel = (FlowNodeListVM) this.viewModel;
        viewModel.nextNodeId = nextNodeId;
        SimpleAuditViewModel repository = viewModel.repository;
        NextNodeQO qo = new NextNodeQO();
        qo.setCurrentFlowNodeId(currentNodeId);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The repository posts into sourceResult, which feeds the items mapping. The observer set
        // up in setupList then shows it, and since LiveData replays its latest value to a newly
        // active observer, the outcome does not depend on whether this call runs before or after
        // observation starts.
        repository.request(viewModel.sourceResult, repository.api.queryNextFlowNodes(qo));
    }

    public void setupList() {
        ((OaHainanSimpleFlowNodeListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((OaHainanSimpleFlowNodeListBinding) binding).recyclerView.setAdapter(adapter);

        ((FlowNodeListVM) viewModel).items.observe(this, new Observer<Resource<List<FlowNodeItemViewModel>>>() {
            @Override
            public void onChanged(Resource<List<FlowNodeItemViewModel>> r) {
                // A null resource comes from the view model's mapping of a null source and is
                // ignored.
                if (r == null) {
                    return;
                }

                // The dialog shows only while loading; any other state dismisses it, so success
                // and failure both close it.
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
    public void onFlowNodeItemSelected(FlowNodeItemViewModel itemViewModel) {
        if (itemViewModel.selected.getValue() != null && itemViewModel.selected.getValue()) {
            itemViewModel.selected.setValue(false);
        } else {
            for (FlowNodeItemViewModel item : adapter.dataList) {
                item.selected.setValue(item == itemViewModel);
            }
        }
    }

}
