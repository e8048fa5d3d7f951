/*
 * Holds the state of the document detail screen: the raw load result in documentInfoResult, plus a
 * mapped documentDetailState that copies the loaded DTO's title, node data, attachments and
 * buttons into plain fields and lists. It also keeps the user's pending choices (opinion, next
 * node and persons), which the fragment fills and reads when submitting. The fragment reads these
 * fields directly, so the lists are cleared and refilled in place on each successful load rather
 * than replaced.
 */
package com.calvera.oa.hainan.simple.ui.document.detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.simple.data.model.dto.ButtonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.DocumentInfoDTO;
import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.hainan.vm.OAPostDocVm;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.hainan.convert.OAPostDocConverter;
import app.data.remote.simple.SimpleAuditViewModel;

import java.util.ArrayList;

public class DocumentDetailVM extends BaseVM<SimpleAuditViewModel> {
    /**
     * 公文详情
     */
    public final MutableLiveData<Resource<DocumentInfoDTO>> documentInfoResult = new MutableLiveData<>();
    /**
     * Transformations.map runs this function only while documentDetailState has an active
     * observer, once per value posted to documentInfoResult.
     */
    public LiveData<Resource<DocumentDetailVM>> documentDetailState = Transformations.map(documentInfoResult, new Function<Resource<DocumentInfoDTO>, Resource<DocumentDetailVM>>() {
        @Override
        public Resource<DocumentDetailVM> apply(Resource<DocumentInfoDTO> resource) {
            // A null source maps to null, which the fragment's observer skips.
            if (null == resource) {
                return null;
            }
            if (resource.isSucceed()) {
                DocumentInfoDTO documentInfo = resource.getData();
                // The raw data is stored even when null, while a blank DTO stands in below so the
                // fields are reset instead of throwing.
                DocumentDetailVM.this.documentInfo = documentInfo;
                if (null == documentInfo) {
                    documentInfo = new DocumentInfoDTO();
                }

                // Cleared only on success, so loading and failed states leave the previous lists
                // in place.
                attachFiles.clear();
                auditButtons.clear();
                flowButtons.clear();
                title.setValue(documentInfo.getTitle());

                currentFlowNodeId = documentInfo.getCurrentFlowNodeId();
                flowNodeTips = documentInfo.getFlowNodeTips();

                if (documentInfo.getAttachFiles() != null) {
                    attachFiles.addAll(OAPostDocConverter.toPostDocVmList(
                            documentInfo.getAttachFiles()));
                }

                if (documentInfo.getPageButton() != null) {
                    if (documentInfo.getPageButton().getFlowButtons() != null) {
                        flowButtons.addAll(documentInfo.getPageButton().getFlowButtons());
                    }

                    if (documentInfo.getPageButton().getAuditButtons() != null) {
                        auditButtons.addAll(documentInfo.getPageButton().getAuditButtons());
                    }
                }
            }
            // Every non-null state, including loading and failure, is wrapped by Resource.convert
            // with this view model as its data.
            return Resource.convert(resource, DocumentDetailVM.this);
        }
    });

    /**
     * 公文详细信息
     */
    public DocumentInfoDTO documentInfo;

    /**
     * 文档ID
     */
    public String documentId;

    /**
     * oa操作类型
     */
    public String oaAction;

    /**
     * 当前流程节点Id
     */
    public String currentFlowNodeId;

    /**
     * 选择节点的提示
     */
    public String flowNodeTips;

    /**
     * 选择流程的节点
     */
    public SimpleFlowNodeDTO nextNode;

    /**
     * 选择流程的节点下一办理人
     */
    public ArrayList<FlowNodePersonDTO> nextPersons;

    /**
     * 意见
     */
    public String opinion;

    /**
     * 审批结果
     */
    public final MutableLiveData<Resource<Object>> auditResult = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * 附件集合
     */
    public final ArrayList<OAPostDocVm> attachFiles = new ArrayList<>();
    /**
     * 操作按钮集合
     */
    public final ArrayList<ButtonDTO> auditButtons = new ArrayList<>();

    /**
     * 流程按钮集合
     */
    public final ArrayList<ButtonDTO> flowButtons = new ArrayList<>();

    /**
     * Both arguments go to BaseVM; the fragment's factory has to provide them.
     */
    public DocumentDetailVM(AppContext appContext, SimpleAuditViewModel simpleAuditViewModel) {
        super(appContext, simpleAuditViewModel);
    }

    /**
     * Implemented by DocumentDetailFragment to show the attachments collected in attachFiles.
     */
    public interface AttachmentViewer {
        /**
         * 显示附件
         */
        void showAttachments();
    }
}
