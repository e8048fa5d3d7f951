/*
 * Holds the next-handler screen's state: the audit id, the selected node, and LiveData for the
 * node-list and default-persons responses, the tips text, the node name and the person count. The
 * fragment writes all of it, and the layout reads it through the binding.
 */
package com.calvera.oa.yancheng.ui.flow.next;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.yancheng.data.model.dto.FlowNodeDefaultPersonsDTO;
import com.calvera.oa.yancheng.data.model.dto.SimpleFlowNodeDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.audit.AuditViewModel;

import java.util.List;

public class FlowNextVM extends BaseVM<AuditViewModel> {

    /**
     * Filled by the repository request the fragment starts; the fragment observes it to choose a
     * default node.
     */
    public final MutableLiveData<Resource<List<SimpleFlowNodeDTO>>> nodeListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<FlowNodeDefaultPersonsDTO>> defaultPersonsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> tipsLiveData = new MutableLiveData<>();

    public String auditId;
    public SimpleFlowNodeDTO selectedNode;
    public MutableLiveData<String> nodeNameLiveData = new MutableLiveData<>();
    /**
     * Starts at 0 so the layout shows a count before any person is set.
     */
    public MutableLiveData<Integer> personCountLiveData;

    public FlowNextVM(AppContext appContext, AuditViewModel api) {
        super(appContext, api);
        this.personCountLiveData = new MutableLiveData<>();
        this.personCountLiveData.setValue(0);
    }

    /**
     * Null when no node is selected, which confirm and selectPersons treat as "pick a flow first".
     */
    public String getSelectedNodeId() {
        return selectedNode != null ? selectedNode.getFlowNodeId() : null;
    }

    public interface FlowNextActions {
        void onCancel();
        void confirm();
        void selectNextNode();
        void selectPersons();
    }
}
