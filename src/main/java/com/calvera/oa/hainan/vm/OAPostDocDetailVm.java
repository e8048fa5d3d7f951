/*
 * Holds the whole state of a document detail screen: the document's identity and content, the
 * permissions of its current node, and the next node, people, opinion, document number and result
 * chosen on other pages. Many fields are second or third names bound to the same observable or
 * list object, so a write through one name is seen through the others; for example, showOpinion
 * and opinionRequired are canRemark itself. Plain fields such as docId, nextNodeId, the booleans
 * and the StringBuilders are not observable, so changing them does not update bound views. The
 * class has no logic, and OnActionListener carries the screen's buttons.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.calvera.oa.hainan.data.model.AuditBaseInfo;
import com.calvera.oa.hainan.data.model.HistoryAuditRecords;
import com.calvera.oa.hainan.data.model.entity.OAMenuDTO;

import java.util.ArrayList;
import java.util.List;

import oa.postdoc.PostDocStage;

/**
 * 公文详情：公文与它当前节点允许的操作，以及在各选择页选好的下一节点、人员、意见、文号与结果。
 * The mapper, the page and the menu name one value differently; those names are one field here.
 */
public class OAPostDocDetailVm {
    public String docId;
    public String auditId;
    public final ObservableBoolean isPost = new ObservableBoolean();
    public final ObservableBoolean editable = new ObservableBoolean();
    public final ObservableField<PostDocStage> handlerType = new ObservableField<>();
    public boolean loaded;
    /**
     * Final and starting empty, so it is cleared and refilled in place rather than replaced.
     */
    public final List<OAMenuDTO> menuList = new ArrayList<>();
    public AuditBaseInfo auditBaseInfo;
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * docTitle is title itself, so both names show one value.
     */
    public final ObservableField<String> docTitle = title;
    public final ObservableField<String> docContent = new ObservableField<>();
    public final ObservableField<String> docStatus = new ObservableField<>();
    public String draftTime;
    public String draftUnit;
    public String originator;
    public boolean isReturned;

    // 下一节点与人员
    public String nextNodeId;
    public String nextNodeName;
    public String nextNodeType;
    /**
     * Starts at 0, like every int field here, until assigned.
     */
    public int nextNodePersonCount;
    public String chosenFlowNodeId;
    public String chosenFlowNodeName;
    public int chooseType;
    public String flowNodeId;
    public String currentFlowNodeId;
    /**
     * handlerList, chosenPersonList and auditorHandlerList name one list. An add or clear through
     * any of the three shows in all of them and fires one set of list-change callbacks.
     */
    public final ObservableList<OAPostDocItemNextPointVm> handlerList = new ObservableArrayList<>();
    public final ObservableList<OAPostDocItemNextPointVm> chosenPersonList = handlerList;
    public final ObservableList<OAPostDocItemNextPointVm> auditorHandlerList = handlerList;
    /**
     * countersignList and auditorList name a second list, separate from handlerList.
     */
    public final ObservableList<OAPostDocItemNextPointVm> countersignList = new ObservableArrayList<>();
    public final ObservableList<OAPostDocItemNextPointVm> auditorList = countersignList;
    /**
     * Plain text kept apart from handlerList and countersignList, so whoever edits a list must
     * rebuild the matching ids. Being final, each builder is reset with setLength(0) rather than
     * replaced.
     */
    public final StringBuilder handlerIds = new StringBuilder();
    public final StringBuilder countersignIds = new StringBuilder();
    public final ObservableBoolean handlerShow = new ObservableBoolean();
    public boolean needCountersign;
    public boolean showCounterSign;
    public boolean canCountersign;

    // 意见、结果与文号
    public final ObservableField<String> opinion = new ObservableField<>();
    /**
     * remark is opinion itself, and each later pair in this block is also one field: result and
     * writeResult, docName and documentName, docYear and documentYear, docNumber and
     * documentNumber.
     */
    public final ObservableField<String> remark = opinion;
    public final ObservableField<String> writeResult = new ObservableField<>();
    public final ObservableField<String> result = writeResult;
    public final ObservableField<String> documentName = new ObservableField<>();
    public final ObservableField<String> docName = documentName;
    public final ObservableField<String> documentYear = new ObservableField<>();
    public final ObservableField<String> docYear = documentYear;
    public final ObservableField<String> documentNumber = new ObservableField<>();
    public final ObservableField<String> docNumber = documentNumber;
    public final ObservableInt attachFileCount = new ObservableInt();
    /**
     * docPageNumber is the same ObservableInt as attachFileCount, so both names read and write one
     * number.
     */
    public final ObservableInt docPageNumber = attachFileCount;

    // 当前节点的权限
    public final ObservableBoolean canAudit = new ObservableBoolean();
    /**
     * Every permission flag starts false, so each action stays off until it is set. The aliases
     * that follow share one flag; for example, showRollback is canRollback, and canReader and
     * showReader are canCirculate.
     */
    public final ObservableBoolean canReject = new ObservableBoolean();
    public final ObservableBoolean canRollback = new ObservableBoolean();
    public final ObservableBoolean showRollback = canRollback;
    public final ObservableBoolean canPigeonhole = new ObservableBoolean();
    public final ObservableBoolean showArchive = canPigeonhole;
    public final ObservableBoolean canChooseNext = new ObservableBoolean();
    public final ObservableBoolean showNextPoint = canChooseNext;
    public final ObservableBoolean needSelectNext = canChooseNext;
    public final ObservableBoolean canRemark = new ObservableBoolean();
    public final ObservableBoolean showOpinion = canRemark;
    public final ObservableBoolean opinionRequired = canRemark;
    public final ObservableBoolean canGetDocument = new ObservableBoolean();
    public final ObservableBoolean docInfoRequired = canGetDocument;
    public final ObservableBoolean canWriteResult = new ObservableBoolean();
    public final ObservableBoolean writeResultRequired = canWriteResult;
    public final ObservableBoolean showFeedback = canWriteResult;
    public final ObservableBoolean canCirculate = new ObservableBoolean();
    public final ObservableBoolean showReader = canCirculate;
    public final ObservableBoolean canReader = canCirculate;
    public final ObservableBoolean canCooperate = new ObservableBoolean();
    public final ObservableBoolean canCooperation = canCooperate;
    /**
     * From here to checkNext, the flags have no second names and must each be set on their own.
     */
    public final ObservableBoolean canChooseNextWithCooperation = new ObservableBoolean();
    public final ObservableBoolean canChooseTransactor = new ObservableBoolean();
    public final ObservableBoolean canWriteResultOrPigeonhole = new ObservableBoolean();
    public final ObservableBoolean showCountersign = new ObservableBoolean();
    public final ObservableBoolean showHandler = new ObservableBoolean();
    public final ObservableBoolean showAttachment = new ObservableBoolean();
    public final ObservableBoolean showProcess = new ObservableBoolean();
    public final ObservableBoolean checkNext = new ObservableBoolean();
    public final ObservableField<String> tip = new ObservableField<>();
    /**
     * chooseNextTip is tip, and chooseOrganizationType below is organizationType.
     */
    public final ObservableField<String> chooseNextTip = tip;
    public final ObservableField<String> organizationType = new ObservableField<>();
    public final ObservableField<String> chooseOrganizationType = organizationType;
    public String countersign;
    public String lastAudit;
    public boolean reject;
    public final ObservableField<String> canSeeBasicPersonIds = new ObservableField<>();
    public final ObservableField<String> currentExecuteBasicPersonNames = new ObservableField<>();
    public final ObservableField<String> lastExecuteStaffId = new ObservableField<>();
    public final ObservableField<String> operatingAgencyId = new ObservableField<>();
    public final ObservableField<String> rollbackBasicPersonId = new ObservableField<>();
    public final ObservableField<String> step = new ObservableField<>();
    public final ObservableField<String> rejectType = new ObservableField<>();
    /**
     * auditStatus is rejectType itself, so a status written under one name appears under the
     * other.
     */
    public final ObservableField<String> auditStatus = rejectType;

    // 正文、附件与意见记录
    public List<OAPostDocVm> mediaList;
    /**
     * These four lists and the three opinion lists after the remark lists start null, while the
     * other record lists start empty, so code reading the null ones needs a null check.
     */
    public List<OAPostDocVm> attachFileList;
    public List<OAPostDocVm> attachFiles;
    public List<OAPostDocVm> handleFiles;
    public List<HistoryAuditRecords> leaderRemarks = new ArrayList<>();
    public List<HistoryAuditRecords> countersignRemarks = new ArrayList<>();
    public List<HistoryAuditRecords> feedbackRemarks = new ArrayList<>();
    public List<HistoryAuditRecords> leaderOpinions;
    public List<HistoryAuditRecords> postCountersignOpinions;
    public List<HistoryAuditRecords> defaultCountersignOpinions;
    /**
     * These three are final and start empty, so they are filled in place.
     */
    public final List<HistoryAuditRecords> auditRecords = new ArrayList<>();
    public final List<HistoryAuditRecords> readRecords = new ArrayList<>();
    public final List<HistoryAuditRecords> feedbackRecords = new ArrayList<>();

    /**
     * 详情页底部按钮
     */
    public interface OnActionListener {
        void onSubmit(OAPostDocDetailVm vm);

        void onRejectAction(OAPostDocDetailVm vm);

        void onViewAttachments();

        void onViewHandlerFiles();

        void onWriteResult(OAPostDocDetailVm vm);

        void onRollback(OAPostDocDetailVm vm);

        void onDiscard(OAPostDocDetailVm vm);

        void onArchive(OAPostDocDetailVm vm);
    }
}
