/*
 * Turns one AuditVO into the OAPostDocDetailVm behind the detail screen, as an RxJava Function
 * that can sit in a map step. apply copies plain values straight into fields and bindable ones
 * through set. Any part whose source object is null keeps the view model's defaults: the preset
 * next-step people, the base info, the flow-node permissions and each remark group. Preset people
 * are rebuilt as checked next-point items through OAPostDocConverter, the same converter that
 * turns media and attachments into list items.
 */
package oa.postdoc;

import com.calvera.oa.hainan.data.model.AuditVO;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.data.model.entity.DefaultPersonDTO;
import com.calvera.oa.hainan.vm.OAPostDocDetailVm;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

import oa.hainan.convert.OAPostDocConverter;

import io.reactivex.functions.Function;

import java.util.List;

public class PostDocDetailMapper implements Function {

    public PostDocDetailMapper(PostDocService postDocService) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The input must be an AuditVO; any other type fails here with a ClassCastException, which
        // the surrounding Rx chain receives as an error.
        AuditVO auditVO = (AuditVO) o;
        OAPostDocDetailVm vm = new OAPostDocDetailVm();
        vm.auditId = auditVO.getId();//审核id
        //底部菜单
        vm.menuList.addAll(auditVO.getMenuList());
        //某些环节的默认选择人
        DefaultPersonDTO defaultPersonDTO = auditVO.getChoosePersonDTO();
        // Both the DTO and its node id must be present; otherwise chooseType, the chosen node and
        // chosenPersonList stay as the new view model made them.
        if (defaultPersonDTO != null && defaultPersonDTO.getCurrentFlowNodeId() != null) {
            vm.chosenFlowNodeId = defaultPersonDTO.getCurrentFlowNodeId();
            vm.chosenFlowNodeName = defaultPersonDTO.getCurrentFlowNodeName();
            // chooseType is set to 1 only in this branch, so a value of 1 appears only when a
            // preset node id exists.
            vm.chooseType = 1;
            vm.chosenPersonList.clear();
            // Ids and names are parallel comma-separated lists; missing names leave people unnamed.
            // Example: ids "a,b" with names "A" give two people, the second without a name.
            String[] idStr = defaultPersonDTO.getCurrentExecuteBasicPersonIds().split(",");
            String[] nameStr = defaultPersonDTO.getCurrentExecuteBasicPersonName() == null
                    ? new String[0] : defaultPersonDTO.getCurrentExecuteBasicPersonName().split(",");
            // The loop runs over ids, so the id list alone sets how many people are created; names
            // beyond the id count are ignored.
            for (int i = 0; i < idStr.length; i++) {
                SignChiefVO signChiefVO = new SignChiefVO();
                signChiefVO.setId(idStr[i]);
                if (nameStr.length > i) {
                    signChiefVO.setName(nameStr[i]);
                }
                // Every preset person is marked checked before conversion into a next-point item.
                signChiefVO.setCheck(true);
                OAPostDocItemNextPointVm targetItem = OAPostDocConverter.toNextPointVm(signChiefVO);
                vm.chosenPersonList.add(targetItem);
            }
        }
        //是否可回退
        vm.canRollback.set(auditVO.isCanRollback());
        //是否需要会签
        vm.countersign = auditVO.getCountersign();
        //是否需要审核
        vm.lastAudit = auditVO.getLastAudit();
        //是否拒绝
        vm.reject = auditVO.isReject();
        //主要基本信息
        if (auditVO.getAuditBaseInfo() != null) {
            vm.title.set(auditVO.getAuditBaseInfo().getTitle());
            vm.auditBaseInfo = auditVO.getAuditBaseInfo();
        }
        // Media and attachments go through the same converter and replace whatever lists the new
        // view model held.
        vm.mediaList = OAPostDocConverter.toPostDocVmList(auditVO.getMedias());
        vm.attachFileList = OAPostDocConverter.toPostDocVmList(auditVO.getAttachFileList());
        //步骤
        if (auditVO.getFlowNode() != null) {
            vm.flowNodeId = auditVO.getFlowNode().getId();
            vm.canCountersign = auditVO.getFlowNode().isCanCountersign();
            vm.canChooseNext.set(auditVO.getFlowNode().isCanChooseNext());
            vm.canRemark.set(auditVO.getFlowNode().isCanRemark());
            vm.canAudit.set(auditVO.getFlowNode().isCanAudit());
            vm.canReject.set(auditVO.getFlowNode().isCanReject());
            vm.canGetDocument.set(auditVO.getFlowNode().isCanGetDocument());
            vm.canPigeonhole.set(auditVO.getFlowNode().isCanPigeonhole());
            vm.canCirculate.set(auditVO.getFlowNode().isCanCirculate());
            vm.canCooperate.set(auditVO.getFlowNode().isCanCooperate());
            vm.canChooseNextWithCooperation.set(auditVO.getFlowNode().isCanChooseNextWithCooperation());
            vm.canWriteResult.set(auditVO.getFlowNode().isCanWriteResult());
            // True when either flag is set: a node with canWriteResult false and canPigeonhole
            // true yields true; only both false yields false.
            vm.canWriteResultOrPigeonhole.set(auditVO.getFlowNode().isCanWriteResult() || auditVO.getFlowNode().isCanPigeonhole());
            vm.tip.set(auditVO.getFlowNode().getTip());
            vm.organizationType.set(auditVO.getFlowNode().getOrganizationType());
        }
        //领导签示
        if (auditVO.getAuditRemarkRecordGroupByType() != null) {
            // Remarks are grouped by fixed keys; a missing or null group leaves the matching list
            // field untouched, and the value is cast to a raw List without checking its element
            // type.
            if (auditVO.getAuditRemarkRecordGroupByType().get("type_leaders") != null) {
                vm.leaderRemarks = (List) auditVO.getAuditRemarkRecordGroupByType().get("type_leaders");
            }
            if (auditVO.getAuditRemarkRecordGroupByType().get("type_countersign") != null) {
                vm.countersignRemarks = (List) auditVO.getAuditRemarkRecordGroupByType().get("type_countersign");
            }
            if (auditVO.getAuditRemarkRecordGroupByType().get("type_feedback") != null) {
                vm.feedbackRemarks = (List) auditVO.getAuditRemarkRecordGroupByType().get("type_feedback");
            }
        }
        //可见人员id
        vm.canSeeBasicPersonIds.set(auditVO.getCanSeeBasicPersonIds());
        //节点人员名字
        vm.currentExecuteBasicPersonNames.set(auditVO.getCurrentExecuteBasicPersonNames());
        //上一环节人id
        vm.lastExecuteStaffId.set(auditVO.getLastExecuteStaffId());
        //办事处id
        vm.operatingAgencyId.set(auditVO.getOperatingAgencyId());
        //退回人员id
        vm.rollbackBasicPersonId.set(auditVO.getRollbackBasicPersonId());
        //审核流程第一步、第二步、第三步
        vm.step.set(auditVO.getStep());
        //第二步：是否可改下一步流程人员
        vm.checkNext.set(auditVO.isCheckNext());
        //区分正常回退和有内容的回退
        vm.rejectType.set(auditVO.getRejectType());
        // Every field is filled on a fresh view model per call, so nothing is shared between
        // results.
        return vm;
    }
}
