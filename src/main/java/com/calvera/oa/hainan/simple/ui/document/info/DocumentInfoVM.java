/*
 * Holds four string LiveData fields for the document detail screen. DocumentInfoFragment fills
 * them from the passed DTO and the layout binding reads them. There is no logic beyond passing
 * AppContext and SimpleAuditViewModel to BaseVM.
 */
package com.calvera.oa.hainan.simple.ui.document.info;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import app.data.remote.simple.SimpleAuditViewModel;

/**
 * 文件详情VM
 */


public class DocumentInfoVM extends BaseVM<SimpleAuditViewModel> {
    public MutableLiveData<String> draftInstitution = new MutableLiveData<>();

    public MutableLiveData<String> userName = new MutableLiveData<>();

    public MutableLiveData<String> mobile = new MutableLiveData<>();

    public MutableLiveData<String> content = new MutableLiveData<>();

    public DocumentInfoVM(AppContext appContext, SimpleAuditViewModel simpleAuditViewModel) {
        super(appContext, simpleAuditViewModel);
    }
}
