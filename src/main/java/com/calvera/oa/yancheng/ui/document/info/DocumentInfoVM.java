/*
 * Holds the fields of one document as LiveData for data binding, and fillFields fills them all in
 * a single pass from a DocumentInfoDTO. Each value is copied one-to-one, except isDraft, which is
 * derived from the document type so the layout can tell drafts apart.
 */
package com.calvera.oa.yancheng.ui.document.info;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.yancheng.data.model.dto.DocumentInfoDTO;

import app.data.AppContext;
import app.audit.AuditViewModel;

public class DocumentInfoVM extends BaseVM<AuditViewModel> {

    public MutableLiveData<String> acceptedUnitName = new MutableLiveData<>();
    public MutableLiveData<String> unitName = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> draftDate = new MutableLiveData<>();
    public MutableLiveData<String> documentName = new MutableLiveData<>();
    public MutableLiveData<String> emergency = new MutableLiveData<>();
    public MutableLiveData<String> documentType = new MutableLiveData<>();
    public MutableLiveData<String> leaderAuditTime = new MutableLiveData<>();
    public MutableLiveData<String> registerNumber = new MutableLiveData<>();
    public MutableLiveData<String> incomingUnitName = new MutableLiveData<>();
    public MutableLiveData<String> acceptedDate = new MutableLiveData<>();
    /**
     * True only for the "draft" document type; fillFields sets it before copying the other fields.
     */
    public MutableLiveData<Boolean> isDraft = new MutableLiveData<>();


    public DocumentInfoVM(AppContext appContext, AuditViewModel auditViewModel) {
        super(appContext, auditViewModel);
    }

    /**
     * Must run on the main thread, because it uses setValue rather than postValue, and the DTO
     * must be non-null. TextUtils.equals treats a null doc_type as unequal, so a missing type
     * gives isDraft false; "draft" gives true, and "Draft" gives false.
     */
    public void fillFields(DocumentInfoDTO serializableExtra, String doc_type) {
        this.isDraft.setValue(TextUtils.equals(doc_type, "draft"));
        this.acceptedUnitName.setValue(serializableExtra.acceptedUnitName);
        this.unitName.setValue(serializableExtra.unitName);
        this.userName.setValue(serializableExtra.userName);
        this.draftDate.setValue(serializableExtra.draftDate);
        this.documentName.setValue(serializableExtra.documentName);
        this.emergency.setValue(serializableExtra.emergency);
        this.documentType.setValue(serializableExtra.documentType);
        this.leaderAuditTime.setValue(serializableExtra.leaderAuditTime);
        this.registerNumber.setValue(serializableExtra.registerNumber);
        this.incomingUnitName.setValue(serializableExtra.incomingUnitName);
        this.acceptedDate.setValue(serializableExtra.acceptedDate);
    }

}
