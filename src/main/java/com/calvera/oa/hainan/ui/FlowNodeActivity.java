/*
 * Lets the user pick the next flow node. initView seeds selectedFlowNode from the selected_DTO
 * extra and requests the node list, and the results arrive in vm.nodes. onBindViewModel turns each
 * successful result into row view models for the adapter, and a FlowNodeSelectObserver watches
 * selectedFlowNode. A tap on a row stores that node, returns it under selected_DTO with RESULT_OK
 * and closes the page.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAActivity;
import com.calvera.oa.hainan.data.model.FlowNodeDTO;
import com.calvera.oa.hainan.data.model.FlowNodeRangeStaffQO;
import com.calvera.oa.hainan.databinding.OaHainanActivityFlownodeBinding;
import com.calvera.oa.hainan.databinding.OaHainanItemFlownodeBinding;
import com.calvera.oa.hainan.vm.OAFlownodeItemVM;
import com.calvera.oa.hainan.vm.OAFlownodeVM;

import app.modules.base.data.model.Resource;
import app.oa.api.OaService;
import app.oa.post.listener.FlowNodeSelectObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择下一流程节点：列出当前节点之后可选的节点，点选一个后以 selected_DTO 返回
 */
public class FlowNodeActivity extends BaseOAActivity<OaHainanActivityFlownodeBinding, OAFlownodeVM>
        implements OAFlownodeItemVM.FlowNodeClickListener {
    /**
     * All rows share one layout. Each bind makes the activity the lifecycle owner, so LiveData in
     * the item binding updates, and also the click listener.
     */
    public final BaseBindAdapter<OAFlownodeItemVM> adapter = new BaseBindAdapter<OAFlownodeItemVM>() {
        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.oa_hainan_item_flownode;
        }

        @Override
        public void bindItem(BaseBindViewHolder holder, OAFlownodeItemVM item) {
            OaHainanItemFlownodeBinding binding = (OaHainanItemFlownodeBinding) holder.binding;
            binding.setLifecycleOwner(FlowNodeActivity.this);
            binding.setVm(item);
            binding.setListener(FlowNodeActivity.this);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_activity_flownode;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OAFlownodeVM.class);
    }

    @Override
    public void initView(Intent intent) {
        getToolbarVM().title.set("选择流程");
        // Null when the extra is absent.
        vm.selectedFlowNode.setValue((FlowNodeDTO) intent.getSerializableExtra("selected_DTO"));
        FlowNodeRangeStaffQO qo = new FlowNodeRangeStaffQO();
        qo.setNewAuditId(intent.getStringExtra("newAuditId"));
        qo.setCurrentFlowNodeId(intent.getStringExtra("currentFlowNodeId"));
        OaService service = vm.repository.apiClient.create(OaService.class);
        // An empty or missing intent_Pending_type selects queryFlowNodes, and any other value
        // selects queryCommonFlowNodes; the same QO is sent either way.
        vm.repository.request(vm.nodes, TextUtils.isEmpty(intent.getStringExtra("intent_Pending_type"))
                ? service.queryFlowNodes(qo) : service.queryCommonFlowNodes(qo));
    }

    @Override
    public void onBindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        dataBinding.recyclerView.setAdapter(adapter);
        vm.nodes.observe(this, new Observer<Resource<List<FlowNodeDTO>>>() {
            @Override
            public void onChanged(Resource<List<FlowNodeDTO>> resource) {
                // Loading or failed results are ignored, so the previous list stays in place.
                if (resource != null && resource.isSucceed() && resource.getData() != null) {
                    List<OAFlownodeItemVM> items = new ArrayList<>();
                    for (FlowNodeDTO dto : resource.getData()) {
                        items.add(new OAFlownodeItemVM(dto));
                    }
                    adapter.setData(items);
                    // LiveData notifies observers even when the value is unchanged, so setting the
                    // same node again re-runs the selection observer now that the rows exist.
                    vm.selectedFlowNode.setValue(vm.selectedFlowNode.getValue());
                }
            }
        });
        // Receives every selectedFlowNode value, including the repeat sent after each successful
        // load.
        vm.selectedFlowNode.observe(this, new FlowNodeSelectObserver(new NodeLoadCallback(this)));
    }

    @Override
    public void onNodeClick(OAFlownodeItemVM item) {
        // Stored before the result is built; the same DTO goes back to the caller under
        // selected_DTO.
        vm.selectedFlowNode.setValue(item.flowNode);
        Intent data = new Intent();
        data.putExtra("selected_DTO", item.flowNode);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The page FlowNodeSelectObserver marks the selection on
     */
    public static class NodeLoadCallback {
        /**
         * Gives FlowNodeSelectObserver a handle to this activity; the class has no behaviour of
         * its own.
         */
        public final FlowNodeActivity outer;

        public NodeLoadCallback(FlowNodeActivity outer) {
            this.outer = outer;
        }
    }
}
