/*
 * Holds the state of the budget detail screen. The query result arrives in budgetInfoSource, and
 * detailResult maps each success into this VM's own fields (budgetInfo, title, node id, tips,
 * attachments and both button lists). It then wraps the VM itself as the payload, so observers
 * read fields rather than the raw DTO. opinion, nextNode and executePersons are filled in by the
 * fragment from child-screen results and read when an audit command is submitted.
 */
package com.calvera.oa.hainan.simple.ui.budget.detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.simple.data.model.dto.BudgetInfoDTO;
import com.calvera.oa.hainan.simple.data.model.dto.ButtonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.hainan.vm.OAPostDocVm;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.hainan.convert.OAPostDocConverter;
import app.data.remote.simple.SimpleAuditViewModel;

import java.util.ArrayList;

public class BudgetDetailVM extends BaseVM<SimpleAuditViewModel> {

    public String documentId;
    public String oaAction;
    public BudgetInfoDTO budgetInfo;
    public final MutableLiveData<Resource<BudgetInfoDTO>> budgetInfoSource = new MutableLiveData<>();
    /**
     * Transformations.map runs this function only while detailResult has an active observer.
     */
    public LiveData<Resource<BudgetDetailVM>> detailResult = Transformations.map(budgetInfoSource, new Function<Resource<BudgetInfoDTO>, Resource<BudgetDetailVM>>() {
        @Override
        public Resource<BudgetDetailVM> apply(Resource<BudgetInfoDTO> input) {
            if (input == null) {
                return null;
            }
            if (input.isSucceed()) {
                BudgetDetailVM vm = BudgetDetailVM.this;
                BudgetInfoDTO data = input.getData();
                // budgetInfo keeps the raw, possibly null, payload. The empty substitute only
                // stops the getters below from failing on null.
                vm.budgetInfo = data;
                if (data == null) {
                    data = new BudgetInfoDTO();
                }
                // The lists are cleared before refilling, so a repeated success does not duplicate
                // buttons or attachments.
                vm.attachments.clear();
                vm.auditButtons.clear();
                vm.flowButtons.clear();
                vm.title.setValue(data.getTitle());
                vm.currentNodeId = data.getCurrentFlowNodeId();
                vm.flowTips = data.getFlowTips();
                if (data.getMediaList() != null) {
                    vm.attachments.addAll(OAPostDocConverter.toPostDocVmList(data.getMediaList()));
                }
                if (data.getPageButton() != null) {
                    if (data.getPageButton().getFlowButtons() != null) {
                        vm.flowButtons.addAll(data.getPageButton().getFlowButtons());
                    }
                    if (data.getPageButton().getAuditButtons() != null) {
                        vm.auditButtons.addAll(data.getPageButton().getAuditButtons());
                    }
                }
            }
            // For loading or failed input the fields keep their previous values, and the input
            // state is converted with this VM as its payload.
            return Resource.convert(input, BudgetDetailVM.this);
        }
    });

    public final MutableLiveData<Resource<Object>> submitResult = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public final ArrayList<OAPostDocVm> attachments = new ArrayList<>();
    public final ArrayList<ButtonDTO> auditButtons = new ArrayList<>();
    public final ArrayList<ButtonDTO> flowButtons = new ArrayList<>();
    public String currentNodeId;
    public String flowTips;
    public String opinion;
    public SimpleFlowNodeDTO nextNode;
    public ArrayList<FlowNodePersonDTO> executePersons;

    public BudgetDetailVM(AppContext appContext, SimpleAuditViewModel model) {
        super(appContext, model);
    }

    /**
     * Implemented by the detail fragment, whose viewFiles opens the attachment dialog or shows a
     * toast when there are no files.
     */
    public interface FileListener {
        void viewFiles();
    }
}
