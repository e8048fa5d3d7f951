/*
 * Carries the values a caller sends when acting on one document: the node to move to, who executes
 * there, who countersigns, a remark, naming fields, an attachment count and a write result. These
 * are added to the id inherited from BacklogCommand. The one-argument constructor fills that id,
 * so a command can be bound to a document before the other setters run. Nothing here checks or
 * defaults a field, so an unset String stays null and numberOfAttachFile stays 0.
 */
package com.calvera.oa.hainan.data.model;

/**
 * 公文的提交、驳回、归档、废弃与写结果
 */
public class AuditCommand extends BacklogCommand {
    private String currentFlowNodeId;
    /**
     * Several person ids travel in one String each here; how they are joined is up to whoever
     * builds and reads the command.
     */
    private String currentExecuteBasicPersonIds;
    private String countersignBasicPersonIds;
    private String remark;
    private String documentName;
    private String year;
    private String number;
    private int numberOfAttachFile;
    private String writeResult;

    public AuditCommand() {
    }

    public AuditCommand(String id) {
        // Stores the id in the BacklogCommand superclass, which has no constructor of its own
        // shown, so the setter is used.
        setId(id);
    }

    public String getCurrentFlowNodeId() { return currentFlowNodeId; }
    public void setCurrentFlowNodeId(String currentFlowNodeId) { this.currentFlowNodeId = currentFlowNodeId; }
    public String getCurrentExecuteBasicPersonIds() { return currentExecuteBasicPersonIds; }
    public void setCurrentExecuteBasicPersonIds(String ids) { this.currentExecuteBasicPersonIds = ids; }
    public String getCountersignBasicPersonIds() { return countersignBasicPersonIds; }
    public void setCountersignBasicPersonIds(String ids) { this.countersignBasicPersonIds = ids; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getDocumentName() { return documentName; }
    public void setDocumentName(String documentName) { this.documentName = documentName; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public int getNumberOfAttachFile() { return numberOfAttachFile; }
    public void setNumberOfAttachFile(int numberOfAttachFile) { this.numberOfAttachFile = numberOfAttachFile; }
    public String getWriteResult() { return writeResult; }
    public void setWriteResult(String writeResult) { this.writeResult = writeResult; }
}
