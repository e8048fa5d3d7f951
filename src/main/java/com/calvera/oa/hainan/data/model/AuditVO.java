/*
 * Holds everything shown for one document in a single serializable object. It carries flags for
 * what may be done, the ids and names of the people involved, the basic information, the status
 * and the current flow node with its own permissions. It also holds menu entries, body and
 * attachment media, and opinion records grouped by type. AuditStatus and FlowNode are static
 * nested classes, so each can be created, passed on and serialized without an AuditVO instance.
 * Every getter returns the reference it holds, so a list or map handed out can be changed by the
 * caller and the change shows here.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.base.entity.MediaEntity;
import com.calvera.oa.hainan.data.model.entity.DefaultPersonDTO;
import com.calvera.oa.hainan.data.model.entity.OAMenuDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 一份公文：基本信息、状态、当前节点的权限、菜单、正文与附件、领导与会签意见
 */
public class AuditVO implements Serializable {
    private String id;
    /**
     * Kind of document as a String; nothing in this class limits its values.
     */
    private String type;
    /**
     * Document-level permission flag kept apart from flowNode.canAudit; no code here keeps the two
     * in agreement, so check which one a screen reads.
     */
    private boolean canAudit;
    private boolean canRollback;
    /**
     * reject is a yes/no flag while rejectType carries a String code; the two are set separately.
     */
    private boolean reject;
    private boolean checkNext;
    /**
     * countersign is a String here, unlike the boolean canCountersign on FlowNode.
     */
    private String countersign;
    private String lastAudit;
    private String step;
    private String rejectType;
    /**
     * Ids of people allowed to view, held as one String rather than a list.
     */
    private String canSeeBasicPersonIds;
    /**
     * Names of the current executors, also joined into one String.
     */
    private String currentExecuteBasicPersonNames;
    private String lastExecuteStaffId;
    private String operatingAgencyId;
    private String rollbackBasicPersonId;
    /**
     * Nested objects start as null until set, so callers must check them before reading fields
     * from auditBaseInfo, auditStatus, flowNode or choosePersonDTO.
     */
    private AuditBaseInfo auditBaseInfo;
    private AuditStatus auditStatus;
    private FlowNode flowNode;
    private DefaultPersonDTO choosePersonDTO;
    private List<OAMenuDTO> menuList;
    /**
     * Two separate media lists: medias for the body and attachFileList for the attachments.
     */
    private List<MediaEntity> medias;
    private List<MediaEntity> attachFileList;
    /**
     * Opinion records keyed by a type String, each key mapping to its own list. Looking up a type
     * that is not in the map gives null, not an empty list.
     */
    private Map<String, List<HistoryAuditRecords>> auditRemarkRecordGroupByType;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean isCanAudit() { return canAudit; }
    public void setCanAudit(boolean canAudit) { this.canAudit = canAudit; }
    public boolean isCanRollback() { return canRollback; }
    public void setCanRollback(boolean canRollback) { this.canRollback = canRollback; }
    public boolean isReject() { return reject; }
    public void setReject(boolean reject) { this.reject = reject; }
    public boolean isCheckNext() { return checkNext; }
    public void setCheckNext(boolean checkNext) { this.checkNext = checkNext; }
    public String getCountersign() { return countersign; }
    public void setCountersign(String countersign) { this.countersign = countersign; }
    public String getLastAudit() { return lastAudit; }
    public void setLastAudit(String lastAudit) { this.lastAudit = lastAudit; }
    public String getStep() { return step; }
    public void setStep(String step) { this.step = step; }
    public String getRejectType() { return rejectType; }
    public void setRejectType(String rejectType) { this.rejectType = rejectType; }
    public String getCanSeeBasicPersonIds() { return canSeeBasicPersonIds; }
    public void setCanSeeBasicPersonIds(String canSeeBasicPersonIds) { this.canSeeBasicPersonIds = canSeeBasicPersonIds; }
    public String getCurrentExecuteBasicPersonNames() { return currentExecuteBasicPersonNames; }
    public void setCurrentExecuteBasicPersonNames(String names) { this.currentExecuteBasicPersonNames = names; }
    public String getLastExecuteStaffId() { return lastExecuteStaffId; }
    public void setLastExecuteStaffId(String lastExecuteStaffId) { this.lastExecuteStaffId = lastExecuteStaffId; }
    public String getOperatingAgencyId() { return operatingAgencyId; }
    public void setOperatingAgencyId(String operatingAgencyId) { this.operatingAgencyId = operatingAgencyId; }
    public String getRollbackBasicPersonId() { return rollbackBasicPersonId; }
    public void setRollbackBasicPersonId(String rollbackBasicPersonId) { this.rollbackBasicPersonId = rollbackBasicPersonId; }
    public AuditBaseInfo getAuditBaseInfo() { return auditBaseInfo; }
    public void setAuditBaseInfo(AuditBaseInfo auditBaseInfo) { this.auditBaseInfo = auditBaseInfo; }
    public AuditStatus getAuditStatus() { return auditStatus; }
    public void setAuditStatus(AuditStatus auditStatus) { this.auditStatus = auditStatus; }
    public FlowNode getFlowNode() { return flowNode; }
    public void setFlowNode(FlowNode flowNode) { this.flowNode = flowNode; }
    public DefaultPersonDTO getChoosePersonDTO() { return choosePersonDTO; }
    public void setChoosePersonDTO(DefaultPersonDTO choosePersonDTO) { this.choosePersonDTO = choosePersonDTO; }
    public List<OAMenuDTO> getMenuList() { return menuList; }
    public void setMenuList(List<OAMenuDTO> menuList) { this.menuList = menuList; }
    public List<MediaEntity> getMedias() { return medias; }
    public void setMedias(List<MediaEntity> medias) { this.medias = medias; }
    public List<MediaEntity> getAttachFileList() { return attachFileList; }
    public void setAttachFileList(List<MediaEntity> attachFileList) { this.attachFileList = attachFileList; }
    public Map<String, List<HistoryAuditRecords>> getAuditRemarkRecordGroupByType() { return auditRemarkRecordGroupByType; }
    public void setAuditRemarkRecordGroupByType(Map<String, List<HistoryAuditRecords>> groups) { this.auditRemarkRecordGroupByType = groups; }

    /**
     * 拟稿人与当前节点
     */
    public static class AuditStatus implements Serializable {
        /**
         * Both are free Strings; no set of allowed values is fixed here.
         */
        private String nodePersonnelName;
        private String documentStatus;

        public String getNodePersonnelName() { return nodePersonnelName; }
        public void setNodePersonnelName(String nodePersonnelName) { this.nodePersonnelName = nodePersonnelName; }
        public String getDocumentStatus() { return documentStatus; }
        public void setDocumentStatus(String documentStatus) { this.documentStatus = documentStatus; }
    }

    /**
     * 当前节点与它允许的操作
     */
    public static class FlowNode implements Serializable {
        /**
         * Node id and a tip text for the node.
         */
        private String id;
        private String tip;
        /**
         * Organization type of the node as a String, with no fixed values in this class.
         */
        private String organizationType;
        /**
         * Each can* flag below is a primitive boolean that defaults to false, so a node built
         * without setting them allows no action.
         */
        private boolean canAudit;
        private boolean canChooseNext;
        /**
         * A flag of its own, not derived here from canChooseNext or canCooperate.
         */
        private boolean canChooseNextWithCooperation;
        private boolean canCirculate;
        private boolean canCooperate;
        private boolean canCountersign;
        private boolean canGetDocument;
        private boolean canPigeonhole;
        private boolean canReject;
        private boolean canRemark;
        private boolean canWriteResult;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTip() { return tip; }
        public void setTip(String tip) { this.tip = tip; }
        public String getOrganizationType() { return organizationType; }
        public void setOrganizationType(String organizationType) { this.organizationType = organizationType; }
        public boolean isCanAudit() { return canAudit; }
        public void setCanAudit(boolean canAudit) { this.canAudit = canAudit; }
        public boolean isCanChooseNext() { return canChooseNext; }
        public void setCanChooseNext(boolean canChooseNext) { this.canChooseNext = canChooseNext; }
        public boolean isCanChooseNextWithCooperation() { return canChooseNextWithCooperation; }
        public void setCanChooseNextWithCooperation(boolean value) { this.canChooseNextWithCooperation = value; }
        public boolean isCanCirculate() { return canCirculate; }
        public void setCanCirculate(boolean canCirculate) { this.canCirculate = canCirculate; }
        public boolean isCanCooperate() { return canCooperate; }
        public void setCanCooperate(boolean canCooperate) { this.canCooperate = canCooperate; }
        public boolean isCanCountersign() { return canCountersign; }
        public void setCanCountersign(boolean canCountersign) { this.canCountersign = canCountersign; }
        public boolean isCanGetDocument() { return canGetDocument; }
        public void setCanGetDocument(boolean canGetDocument) { this.canGetDocument = canGetDocument; }
        public boolean isCanPigeonhole() { return canPigeonhole; }
        public void setCanPigeonhole(boolean canPigeonhole) { this.canPigeonhole = canPigeonhole; }
        public boolean isCanReject() { return canReject; }
        public void setCanReject(boolean canReject) { this.canReject = canReject; }
        public boolean isCanRemark() { return canRemark; }
        public void setCanRemark(boolean canRemark) { this.canRemark = canRemark; }
        public boolean isCanWriteResult() { return canWriteResult; }
        public void setCanWriteResult(boolean canWriteResult) { this.canWriteResult = canWriteResult; }
    }
}
