/*
 * Keeps the state of the document-detail page and sends the approval requests. detailResult
 * receives the raw detail; detailState maps it, and on success stores the DTO, clears and refills
 * the file and button lists, and sets the title and tip LiveData. The fragment writes opinion,
 * nextNode and nextPersons as the user edits, and dealAction turns them into a command. The
 * command is posted to operationResult, which the fragment observes.
 */
package com.calvera.oa.yancheng.ui.document.detail;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.vm.OAPostDocVm;
import com.calvera.oa.yancheng.data.model.command.ArchiveAuditCommand;
import com.calvera.oa.yancheng.data.model.command.DraftAuditCommand;
import com.calvera.oa.yancheng.data.model.command.ReceiveAuditCommand;
import com.calvera.oa.yancheng.data.model.command.RejectAuditCommand;
import com.calvera.oa.yancheng.data.model.command.RollbackCommand;
import com.calvera.oa.yancheng.data.model.dto.ButtonDTO;
import com.calvera.oa.yancheng.data.model.dto.DocumentDetailDTO;
import com.calvera.oa.yancheng.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.yancheng.data.model.dto.SimpleFlowNodeDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.hainan.convert.OAPostDocConverter;
import app.audit.AuditViewModel;

import java.util.ArrayList;

/**
 * 公文详情 vm层
 *
 */
public class DocumentDetailVM extends BaseVM<AuditViewModel> {

    /**
     * 意见
     */
    public String opinion;
    /**
     * 流程提示
     */
    public String flowNodeTip;
    /**
     * 选择办理人列表
     */
    public ArrayList<FlowNodePersonDTO> nextPersons;
    /**
     * 下一环节
     */
    public SimpleFlowNodeDTO nextNode;
    /**
     * 公文类型
     */
    public String docType;
    /**
     * 公文状态
     */
    public String docState;
    /**
     * 详情
     */
    public DocumentDetailDTO detail;

    /**
     * 请求详情信息的数据源
     */
    public final MutableLiveData<Resource<DocumentDetailDTO>> detailResult = new MutableLiveData<>();

    /**
     * 请求详情的结果
     */
    public LiveData<Resource<DocumentDetailVM>> detailState = Transformations.map(detailResult, new Function<Resource<DocumentDetailDTO>, Resource<DocumentDetailVM>>() {
        // The mapping runs on each detailResult emission after construction, so the fields
        // declared below it are already initialised when it runs.
        @Override
        public Resource<DocumentDetailVM> apply(Resource<DocumentDetailDTO> input) {
            if (input == null) {
                return null;
            }
            //成功
            if (input.isSucceed()) {
                DocumentDetailDTO data = input.getData();
                // detail keeps the raw value even when it is null; dealAction and the fragment's
                // info and remark pages call detail.getId and other getters, so they need a
                // non-null successful load.
                detail = data;
                if (null == data) {
                    // An empty DTO stands in for missing data so the lists, title and tip are
                    // reset rather than left from an earlier load.
                    data = new DocumentDetailDTO();
                }
                //清理原数据
                files.clear();
                auditButtons.clear();
                flowButtons.clear();
                //赋值
                title.setValue(data.getTitle());
                tip.setValue(data.getTip());
                //提示是否显示
                tipVisible.setValue(!TextUtils.isEmpty(data.getTip()));
                //流程提示
                flowNodeTip = data.getFlowNodeTip();
                //文档
                if (data.getBaseMediaList() != null) {
                    files.addAll(OAPostDocConverter.toPostDocVmList(data.getBaseMediaList()));
                }
                if (data.getPageButton() != null) {
                    //流程按钮
                    if (data.getPageButton().getFlowButtons() != null) {
                        flowButtons.addAll(data.getPageButton().getFlowButtons());
                    }
                    //审批按钮
                    if (data.getPageButton().getAuditButtons() != null) {
                        auditButtons.addAll(data.getPageButton().getAuditButtons());
                    }
                }
            }
            // This view model itself, rather than the DTO, is passed as the payload, so the
            // observer reads the button lists from the view model.
            return Resource.convert(input, DocumentDetailVM.this);
        }
    });

    /**
     * 提交操作结果的数据源
     */
    public final MutableLiveData<Resource<Object>> operationResult = new MutableLiveData<>();

    /**
     * 标题
     */
    public MutableLiveData<String> title =new MutableLiveData<>();
    /**
     * 提示
     */
    public MutableLiveData<String> tip =new MutableLiveData<>();
    /**
     * 提示可见否
     */
    public MutableLiveData<Boolean> tipVisible = new MutableLiveData<>();

    /**
     * 文档
     */
    public final ArrayList<OAPostDocVm> files = new ArrayList<>();
    /**
     * 审批按钮
     */
    public final ArrayList<ButtonDTO> auditButtons = new ArrayList<>();
    /**
     * 流程按钮
     */
    public final ArrayList<ButtonDTO> flowButtons = new ArrayList<>();

    public DocumentDetailVM(AppContext appContext, AuditViewModel auditViewModel) {
        super(appContext, auditViewModel);
    }


    /**
     * 处理按钮操作
     */
    public void dealAction(String action) {
        // Every branch posts to operationResult, whose success closes the page; an unknown action
        // sends nothing.
        if ("rollback".equals(action)) {
            //回退
            RollbackCommand command = new RollbackCommand();
            command.setId(detail.getId());
            // Rollback sends only the document id, without the opinion.
            repository.execute(operationResult, repository.api.rollbackAudit(command));
        } else if ("reject".equals(action)) {
            //不同意
            RejectAuditCommand command = new RejectAuditCommand();
            command.setId(detail.getId());
            command.setOpinion(opinion);
            repository.execute(operationResult, repository.api.rejectAudit(command));
        } else if ("archive".equals(action)) {
            //归档
            ArchiveAuditCommand command = new ArchiveAuditCommand();
            command.setId(detail.getId());
            command.setOpinion(opinion);
            repository.execute(operationResult, repository.api.archiveAudit(command));
        } else if ("beginNode".equals(action)) {
            //选择办理人
            String taskUserIds = null;
            //首先判断是否选择了下一步办理人
            if (nextPersons != null && nextPersons.size() > 0) {
                StringBuilder taskUserId = new StringBuilder();
                for (int i = 0; i < nextPersons.size(); i++) {
                    taskUserId.append(nextPersons.get(i).getId());
                    if (i < nextPersons.size() - 1) {
                        taskUserId.append(",");
                    }
                }
                //任务发送的下一步步骤活动人员id（多个用逗点隔开）
                taskUserIds = taskUserId.toString();
            }
            //发起
            if (TextUtils.equals(docType, "draft")) {
                DraftAuditCommand command = new DraftAuditCommand();
                command.setId(detail.getId());
                command.setRemark(opinion);
                // When no node has been chosen the flow node id is sent as null.
                command.setFlowNodeId((nextNode != null) ? nextNode.getFlowNodeId() : null);
                command.setExecutePersonIds(taskUserIds);
                repository.execute(operationResult, repository.api.draftAudit(command));
            } else {
                //收文
                ReceiveAuditCommand command = new ReceiveAuditCommand();
                command.setId(detail.getId());
                command.setRemark(opinion);
                command.setFlowNodeId((nextNode != null) ? nextNode.getFlowNodeId() : null);
                command.setExecutePersonIds(taskUserIds);
                repository.execute(operationResult, repository.api.receiveAudit(command));
            }
        }
    }

    /**
     * The fragment implements this, so the layout can ask for the file chooser.
     */
    public interface FileViewListener {
        void viewFiles();
    }
}
