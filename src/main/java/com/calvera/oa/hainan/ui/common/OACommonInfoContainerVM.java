/*
 * Holds the state of the business-record container page. It records what kind of record is shown
 * and where it came from, its flow position and edit rights, and the next node, handlers and
 * opinion picked for the next step. Five LiveData slots, one per detail kind, are filled by loads.
 * Plain fields carry no change notice; only showHandler and the LiveData slots can be watched.
 */
package com.calvera.oa.hainan.ui.common;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.FlowNodeDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageBudgetDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.data.model.entity.OAOvertimePageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OATripPageContractDetailDTO;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务记录页：记录的类型、来源与流程状态，所选下一节点、办理人与意见，以及五种详情的加载结果
 */
public class OACommonInfoContainerVM extends BaseVM<PostDocRepository> {
    public String organizationType;
    public String pendingType;
    public String queryType;
    public boolean addMode;
    public String auditId;
    public String pendingId;
    public String currentFlowNodeId;
    public String flowTips;
    public boolean canEdit;
    public boolean canChooseNext;
    public FlowNodeDTO nextFlowNode;
    /**
     * Final, so it grows by appending; a refill needs it cleared first.
     */
    public final StringBuilder handlerIds = new StringBuilder();
    /**
     * handlerList and auditorList are final, so they are refilled in place rather than replaced.
     */
    public final List<OAPostDocItemNextPointVm> handlerList = new ArrayList<>();
    public final List<OAPostDocItemNextPointVm> auditorList = new ArrayList<>();
    public final ObservableBoolean showHandler = new ObservableBoolean();
    public String opinion;
    /**
     * Each detail kind answers in its own slot, so an observer watches only the slot of the kind
     * it loaded.
     */
    public final MutableLiveData<Resource<OACommonPageDetail>> commonDetail = new MutableLiveData<>();
    public final MutableLiveData<Resource<OACommonPageContractDetailDTO>> contractDetail = new MutableLiveData<>();
    public final MutableLiveData<Resource<OATripPageContractDetailDTO>> tripDetail = new MutableLiveData<>();
    public final MutableLiveData<Resource<OAOvertimePageContractDetailDTO>> overtimeDetail = new MutableLiveData<>();
    public final MutableLiveData<Resource<OACommonPageBudgetDetailDTO>> budgetDetail = new MutableLiveData<>();

    public OACommonInfoContainerVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }

    /**
     * 所选下一节点的 id，未选时为 null
     */
    public String getNextFlowNodeId() {
        // With no node chosen this gives null rather than throwing.
        return nextFlowNode == null ? null : nextFlowNode.getFlowNodeId();
    }
}
