/*
 * Holds the next-handler screen's state for FlowNextFragment and its layout: the chosen node, the
 * current node id, and LiveData for tips, node name and person count, which starts at 0.
 */
package com.calvera.oa.hainan.simple.ui.flow.next;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;

import app.data.AppContext;
import app.data.remote.simple.SimpleAuditViewModel;

public class FlowNextVM extends BaseVM<SimpleAuditViewModel> {

    public FlowNextVM(AppContext app, SimpleAuditViewModel relModel) {
        super(app, relModel);
        personCount = new MutableLiveData<>();
        personCount.setValue(0);
    }

    public SimpleFlowNodeDTO node;

    public String nodeId;

    public MutableLiveData<String> tips = new MutableLiveData<>();

    public MutableLiveData<String> nodeName = new MutableLiveData<>();

    public MutableLiveData<Integer> personCount;

    /**
     * Returns the id of the chosen next node, or null until one is set; nodeId instead holds the
     * current node passed in.
     */
    public String getNodeId() {
        return node != null ? node.getId() : null;
    }

    public interface FlowNextCallback {

        void onCancel();

        void confirm();

        void pickNode();

        void pickPersons();
    }

}
