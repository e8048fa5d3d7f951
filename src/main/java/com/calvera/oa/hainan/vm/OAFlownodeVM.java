/*
 * Holds the flow nodes offered for selection, wrapped in a Resource, and the node picked from
 * them. It declares only this LiveData state and passes the app context and repository on to
 * BaseVM.
 */
package com.calvera.oa.hainan.vm;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.FlowNodeDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

import java.util.List;

/**
 * 选择流程节点页：可选的节点与所选节点
 */
public class OAFlownodeVM extends BaseVM<PostDocRepository> {
    public final MutableLiveData<Resource<List<FlowNodeDTO>>> nodes = new MutableLiveData<>();
    public final MutableLiveData<FlowNodeDTO> selectedFlowNode = new MutableLiveData<>();

    public OAFlownodeVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }
}
