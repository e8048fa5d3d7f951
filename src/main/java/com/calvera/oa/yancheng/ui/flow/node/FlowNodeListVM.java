/*
 * Holds the next-node list for FlowNodeListFragment. The repository writes raw SimpleFlowNodeDTO
 * results into nodeListSource, and nodeListLiveData maps each result into a list of
 * FlowNodeViewModel through FlowNodeConverter while keeping the resource status.
 */
package com.calvera.oa.yancheng.ui.flow.node;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.yancheng.data.model.dto.SimpleFlowNodeDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.audit.AuditViewModel;
import app.oa.flow.node.FlowNodeConverter;
import app.oa.flow.node.FlowNodeViewModel;

import java.util.List;

/**
 * 选择下一步流程
 */
public class FlowNodeListVM extends BaseVM<AuditViewModel> {

    public final MutableLiveData<Resource<List<SimpleFlowNodeDTO>>> nodeListSource = new MutableLiveData<>();
    public final LiveData<Resource<List<FlowNodeViewModel>>> nodeListLiveData;

    public FlowNodeListVM(AppContext appContext, AuditViewModel auditViewModel) {
        super(appContext, auditViewModel);
        // Transformations.map only runs while nodeListLiveData has an active observer. The
        // converter is given this view model.
        nodeListLiveData = Transformations.map(nodeListSource, new Function<Resource<List<SimpleFlowNodeDTO>>, Resource<List<FlowNodeViewModel>>>() {
            @Override
            public Resource<List<FlowNodeViewModel>> apply(Resource<List<SimpleFlowNodeDTO>> resource) {
                // A null passes through as null, and the fragment's observer ignores it.
                if (resource == null) {
                    return null;
                }
                return Resource.convertList(resource, new FlowNodeConverter(FlowNodeListVM.this));
            }
        });
    }

    /**
     * Set by FlowNodeListFragment.initData from the "intent_next_node_id" argument.
     */
    public String selectedNextNodeId;
}
