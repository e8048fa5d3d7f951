/*
 * Holds the state of one trip application in LiveData and observable fields, shared with the
 * detail fragment and its layout, and turns that state into a create-or-edit command. tripPersons
 * is the single person list: updatePersons refills it and rebuilds the names text, and submit
 * joins its ids. submit sends the command through the repository and posts progress and outcome to
 * requestResult.
 */
package com.calvera.oa.hainan.ui.trip.detail;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;
import app.oa.api.OaService;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.command.OACreateOrEditTripCommand;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 出差申请
 */
public class OATripDetailVM extends BaseVM<PostDocRepository> {

    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //--------------------------------------------------
    //经处理生成的业务数据，包括主要信息、次要信息

    //业务id
    public MutableLiveData<String> tripId = new MutableLiveData<>();
    //业务类型
    public String businessType;
    //申请人
    public MutableLiveData<String> applicantName = new MutableLiveData<>();
    //开始时间
    public MutableLiveData<String> beginDate = new MutableLiveData<>();
    //结束时间
    public MutableLiveData<String> endDate = new MutableLiveData<>();
    //天数
    public MutableLiveData<String> leaveDays = new MutableLiveData<>();
    //出差目的地
    public MutableLiveData<String> targetLocation = new MutableLiveData<>();
    //所属部门
    public MutableLiveData<String> departmentName = new MutableLiveData<>();
    //出差事由
    public MutableLiveData<String> businessRemark = new MutableLiveData<>();
    //审核意见
    public MutableLiveData<String> approvalOpinion = new MutableLiveData<>();
    /**
     * The opinion and button the business page hands over before a submit
     */
    public MutableLiveData<String> opinion = approvalOpinion;
    /**
     * The fragment's reject path reads this; submit in the fragment sets it.
     */
    public final MutableLiveData<String> buttonKey = new MutableLiveData<>();
    public MutableLiveData<String> pendingFlowNodeId = new MutableLiveData<>();
    //请求结果
    public MutableLiveData<Resource<Object>> requestResult = new MutableLiveData<>();

    //---------------------------------------------
    //内联交互信息，包括按钮信息与编辑信息
    //是否可编辑
    public ObservableBoolean canEdit = new ObservableBoolean();
    //开始的流程节点id
    public MutableLiveData<String> beginFlowNodeId = new MutableLiveData<>();
    //下一办理人的流程节点id
    public MutableLiveData<String> nextFlowNodeId = new MutableLiveData<>();
    //下一办理人ids
    public MutableLiveData<String> nextPersonIds = new MutableLiveData<>();
    //次要信息 下一办理人
    public MutableLiveData<Boolean> requiresNextHandler = new MutableLiveData<>();
    //次要信息 备注
    public MutableLiveData<Boolean> requiresRemark = new MutableLiveData<>();

    //---------------------------------------------
    //页面交互信息，仅在本页面中消化，为数据的交互提前进行转换
    //人名
    public MutableLiveData<String> personNamesText = new MutableLiveData<>();
    //出差人员列表
    public final ArrayList<TripPersonDTO> tripPersons = new ArrayList<>();

    //---------------------------------------------
    //---------------------------------------------

    public OATripDetailVM(AppContext context, PostDocRepository repo) {
        super(context, repo);
        // canEdit starts false, so every picker is inactive until readArguments sets it.
        canEdit.set(false);
    }

    /**
     * Builds the command from the current field values without validating them; the checks live in
     * the fragment's validateForCreate.
     */
    public void submit() {
        //天数
        Double days = null;
        try {
            // An empty or null day count is caught here, leaving days null, so leaveDay is sent as
            // null.
            days = Double.parseDouble(leaveDays.getValue());
        } catch (Exception e) {
        }

        OACreateOrEditTripCommand createCommand = new OACreateOrEditTripCommand();
        createCommand.id = tripId.getValue();
        createCommand.type = businessType;
        createCommand.beginFlowNodeId = beginFlowNodeId.getValue();
        // The chosen next node and next persons become the command's current node and current
        // executors.
        createCommand.currentFlowNodeId = nextFlowNodeId.getValue();
        createCommand.currentExecuteBasicPersonIds = nextPersonIds.getValue();
        createCommand.businessRemark = businessRemark.getValue();
        //人员ids
        String ids = "";
        // Ids are joined with commas: persons with ids "a", "b" and "c" give "a,b,c", and an empty
        // list gives "".
        if (!tripPersons.isEmpty()) {
            for (int i = 0; i < tripPersons.size(); i++) {
                ids += tripPersons.get(i).getId();
                if (i < tripPersons.size() - 1) {
                    ids += ",";
                }
            }
        }
        createCommand.tripApplyIds = ids;
        //日期
        createCommand.tripBeginDate = beginDate.getValue();
        createCommand.tripEndDate = endDate.getValue();
        //天数
        createCommand.leaveDay = days;
        //目的地
        createCommand.targetLocation = targetLocation.getValue();
        PostDocRepository repo = repository;
        createCommand.organizationType = repo.organizationType;
        //没有id时新建，否则编辑
        if (TextUtils.isEmpty(createCommand.id)) {
            repo.request(requestResult, repo.apiManager.getClient().create(OaService.class).createTrip(createCommand));
        } else {
            repo.request(requestResult, repo.apiManager.getClient().create(OaService.class).modifyTrip(createCommand));
        }
    }

    //更新人员，并更新界面
    public void updatePersons(ArrayList<TripPersonDTO> persons) {
        // Clearing and refilling keeps the same list object that the fragment hands to the person
        // picker; null input leaves the list empty and the text "".
        tripPersons.clear();
        if (persons != null) {
            tripPersons.addAll(persons);
        }
        String rs = "";
        // Names are joined with "、", so two persons A and B give "A、B".
        for (int i = 0; i < tripPersons.size(); i++) {
            rs += tripPersons.get(i).getName();
            if (i < tripPersons.size() - 1) {
                rs += "、";
            }
        }
        personNamesText.setValue(rs);
    }

    //---------------------------------------------
    public interface OATripDetailActions {

        /**
         * The layout calls these through binding.setActions, and each call receives this view
         * model.
         */
        void onPickPersons(OATripDetailVM vm);

        void onPickBeginDate(OATripDetailVM vm);

        void onPickEndDate(OATripDetailVM vm);

        void onPickDuration(OATripDetailVM vm);
    }
}
