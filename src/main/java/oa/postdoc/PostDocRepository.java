/*
 * Builds request objects for the document, leave, assets and audit flows and hands each backend
 * call to the inherited bindResult together with the caller's MutableLiveData, through which
 * results reach the caller. Every method creates the OaService from apiClient afresh and returns
 * at once. The organizationType field is shared state: setOrganizationType should run before the
 * calls that stamp it on their request, namely assets, leave, entrance, to-do count and trip
 * persons; audit and button operations do not send it.
 */
package oa.postdoc;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.AuditQO;
import com.calvera.oa.hainan.data.model.CommonOperationsQO;
import com.calvera.oa.hainan.data.model.OACommonAuditingQO;
import com.calvera.oa.hainan.data.model.OACommonLeaveCreateQO;
import com.calvera.oa.hainan.data.model.OAEntrance;
import com.calvera.oa.hainan.data.model.OaTodoCount;
import com.calvera.oa.hainan.data.model.MelleLiaChooseOption;
import com.calvera.oa.hainan.data.model.command.AssetsCommand;
import com.calvera.oa.hainan.data.model.command.BusinessTripPersonCommand;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;
import com.calvera.oa.hainan.data.model.command.OAEntryCommand;
import com.calvera.oa.hainan.data.model.command.OaTodoCountCommand;

import app.core.base.mvvm.viewmodel.BaseViewModel;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.oa.api.OaService;

import java.util.List;

/**
 * 描述：PostDocRepository 路由到具体的功能
 */
public class PostDocRepository extends BaseViewModel {

    /**
     * Starts as null and is public, so it can also be assigned directly; setOrganizationType
     * replaces it only with a non-empty value.
     */
    public String organizationType;

    public PostDocRepository(AppContext application) {
        super(application);
    }

    @Override
    public void init() {

    }

    @Override
    public void release() {

    }

    /**
     * 提交审核
     */
    public void submitAudit(String id, String currentFlowNodeId, String currentExecuteBasicPersonIds, String remark,
                            MutableLiveData<Resource<Object>> liveData) {
        // Packs the document id, current node id, person ids and remark into one request for
        // submitAuditing; nothing else is set.
        OACommonAuditingQO qo = new OACommonAuditingQO();
        qo.setId(id);
        qo.setCurrentFlowNodeId(currentFlowNodeId);
        qo.setCurrentExecuteBasicPersonIds(currentExecuteBasicPersonIds);
        qo.setRemark(remark);
        bindResult(liveData, apiClient.getInstance()
            .create(OaService.class)
            .submitAuditing(qo)
        );
    }

    public void submitOperation(final String id, final String remark, final String buttonKey,
                                MutableLiveData<Resource<Object>> liveData) {
        // buttonKey travels with the id and remark to invokeCommonButton; this one endpoint serves
        // every button operation below.
        CommonOperationsQO qo = new CommonOperationsQO();
        qo.setId(id);
        qo.setRemark(remark);
        qo.setButtonKey(buttonKey);
        bindResult(liveData, apiClient.getInstance()
                .create(OaService.class)
                .invokeCommonButton(qo));
    }

    public void submitAssets(String id, String auditId, String type, String beginFlowNodeId,
                             String currentFlowNodeId, String currentExecuteBasicPersonIds,
                             String assetsReason, String assetsDetails,
                             MutableLiveData<Resource<Object>> liveData) {
        AssetsCommand command = new AssetsCommand();
        command.setId(id);
        command.setAuditId(auditId);
        command.setType(type);
        command.setBeginFlowNodeId(beginFlowNodeId);
        command.setCurrentFlowNodeId(currentFlowNodeId);
        command.setAssetsReason(assetsReason);
        command.setAssetsDetails(assetsDetails);
        command.setCurrentExecuteBasicPersonIds(currentExecuteBasicPersonIds);
        // organizationType is read from the shared field at call time.
        command.setOrganizationType(organizationType);
        // A null id creates a new record and any other id, including an empty string, modifies
        // one; submitLeave instead treats an empty id as new.
        if (id == null) {
            bindResult(liveData, apiClient.getInstance()
                .create(OaService.class)
                .createAssets(command));
        } else {
            bindResult(liveData, apiClient.getInstance()
                .create(OaService.class)
                .modifyAssets(command));
        }
    }

    public void submitLeave(final String id, final String type, final String beginFlowNodeId,
                            final String leaveType, final String businessBeginDate,
                            final String businessEndDate, final Double leaveDay,
                            final String contentWay, final String rentTypeAndPrice,
                            final String targetLocation,
                            final String meetingTypeOne,
                            final String meetingTypeTwo,
                            final String meetingName,
                            final String businessRemark,
                            final String currentFlowNodeId, final String currentExecuteBasicPersonIds,
                            final List<MelleLiaChooseOption> userChoose,
                            MutableLiveData<Resource<Object>> liveData) {
        // Each argument is copied into the request as given with no validation; leaveDay is a
        // boxed Double and may be null.
        OACommonLeaveCreateQO qo = new OACommonLeaveCreateQO();
        qo.setOrganizationType(organizationType);
        qo.setId(id);
        //初始属性
        qo.setType(type);//类型
        qo.setBeginFlowNodeId(beginFlowNodeId);//流程开始节点
        //请休假非必填参数
        qo.setLeaveType(leaveType);
        qo.setBusinessBeginDate(businessBeginDate);
        qo.setBusinessEndDate(businessEndDate);
        qo.setContentWay(contentWay);
        qo.setBusinessRemark(businessRemark);
        qo.setCurrentFlowNodeId(currentFlowNodeId);//增加下一个节点id
        qo.setCurrentExecuteBasicPersonIds(currentExecuteBasicPersonIds);//增加下一个节点选择的人id
        qo.setRentTypeAndPrice(rentTypeAndPrice);//出租
        qo.setTargetLocation(targetLocation);//出差
        qo.setMeetingTypeOne(meetingTypeOne);//会议
        qo.setMeetingTypeTwo(meetingTypeTwo);
        qo.setMeetingName(meetingName);
        qo.setUserChoose(userChoose);//各类请休假属性选项
        qo.setLeaveDay(leaveDay);
        // TextUtils.isEmpty sends both null and "" to createLeave; only a non-empty id reaches
        // modifyLeave.
        if (TextUtils.isEmpty(id)) {
            bindResult(liveData, apiClient.getInstance()
                .create(OaService.class)
                .createLeave(qo));
        } else {
            bindResult(liveData, apiClient.getInstance()
                .create(OaService.class)
                .modifyLeave(qo));
        }
    }

    public void loadEntrance(MutableLiveData<Resource<OAEntrance>> liveData) {
        // The entrance request carries nothing but the shared organization type.
        OAEntryCommand command = new OAEntryCommand();
        command.setOrganizationType(organizationType);
        bindResult(liveData, apiClient.getInstance()
            .create(OaService.class)
            .getAppIndexEntrance(command)
        );
    }

    /**
     * Passes the caller's AuditQO unchanged to queryBacklog and binds the result; no organization
     * type is added.
     */
    public void auditPass(AuditQO qo, MutableLiveData data) {
        bindResult(data, apiClient.getInstance()
            .create(OaService.class)
            .queryBacklog(qo));
    }

    /**
     * Same pattern, with queryNewAudit.
     */
    public void auditReject(AuditQO qo, MutableLiveData data) {
        bindResult(data, apiClient.getInstance()
            .create(OaService.class)
            .queryNewAudit(qo));
    }

    /**
     * Same pattern, with queryReceipts.
     */
    public void auditRollback(AuditQO qo, MutableLiveData data) {
        bindResult(data, apiClient.getInstance()
            .create(OaService.class)
            .queryReceipts(qo));
    }

    public void loadTodoCount(MutableLiveData<Resource<List<OaTodoCount>>> liveData) {
        OaTodoCountCommand command = new OaTodoCountCommand();
        // Like loadEntrance, the only request content is the organization type.
        command.setOrganizationType(organizationType);

        bindResult(liveData, apiClient.getInstance()
            .create(OaService.class)
            .queryTodoCount(command));
    }

    public void setOrganizationType(String organizationType) {
        // Null or empty input is ignored, so the previous value survives; for example, setting "A"
        // and then "" leaves "A".
        if (TextUtils.isEmpty(organizationType)) {
            return;
        }
        this.organizationType = organizationType;
    }

    /**
     * 旧资产入库（报废）单的提交，同 submitAssets
     */
    public void submit(String id, String auditId, String type, String beginFlowNodeId, String currentFlowNodeId,
                       String currentExecuteBasicPersonIds, String assetsReason, String assetsDetails,
                       MutableLiveData<Resource<Object>> liveData) {
        // Delegates with the same argument order, so the null-id rule of submitAssets decides
        // between create and modify.
        submitAssets(id, auditId, type, beginFlowNodeId, currentFlowNodeId, currentExecuteBasicPersonIds,
                assetsReason, assetsDetails, liveData);
    }

    /**
     * 审核通过并交下一节点，同 submitAudit
     */
    public void approve(String id, String currentFlowNodeId, String currentExecuteBasicPersonIds, String remark,
                        MutableLiveData<Resource<Object>> liveData) {
        // Identical to submitAudit; approveTrip below does the same.
        submitAudit(id, currentFlowNodeId, currentExecuteBasicPersonIds, remark, liveData);
    }

    public void approveTrip(String id, String currentFlowNodeId, String currentExecuteBasicPersonIds, String remark,
                            MutableLiveData<Resource<Object>> liveData) {
        submitAudit(id, currentFlowNodeId, currentExecuteBasicPersonIds, remark, liveData);
    }

    /**
     * 其他按钮（buttonKey）的操作，同 submitOperation
     */
    public void retract(String id, String buttonKey, String remark, MutableLiveData<Resource<Object>> liveData) {
        // Takes buttonKey before remark while submitOperation takes remark first, so the two are
        // swapped on the way through; addOpinion and rejectTrip do the same.
        submitOperation(id, remark, buttonKey, liveData);
    }

    public void addOpinion(String id, String buttonKey, String remark, MutableLiveData<Resource<Object>> liveData) {
        submitOperation(id, remark, buttonKey, liveData);
    }

    public void rejectTrip(String id, String buttonKey, String remark, MutableLiveData<Resource<Object>> liveData) {
        submitOperation(id, remark, buttonKey, liveData);
    }

    /**
     * 出差、加班人员：personType 类的人员，keyword 为姓名关键字
     */
    public void queryTripPersons(String personType, String keyword, MutableLiveData<Resource<List<TripPersonDTO>>> liveData) {
        // personType is sent as the command's type, together with the keyword and the shared
        // organizationType.
        BusinessTripPersonCommand command = new BusinessTripPersonCommand();
        command.setType(personType);
        command.setKeyword(keyword);
        command.setOrganizationType(organizationType);
        bindResult(liveData, apiClient.getInstance()
            .create(OaService.class)
            .queryTripPersons(command));
    }
}
