/*
 * Holds the home screen's count state: the raw count response, the badge text the fragment derives
 * from it, and the navigation callbacks the fragment implements.
 */
package com.calvera.oa.yancheng.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.audit.AuditViewModel;

public class OAMainVM extends BaseVM<AuditViewModel> {


    public interface OAMainNavigator {
        void openPendingDocuments(OAMainVM mainVM);
        void openDoneDocuments(OAMainVM mainVM);
        void openMyStartedDocuments(OAMainVM mainVM);
    }

    public final MutableLiveData<Resource<Integer>> countResult = new MutableLiveData<>();
    /**
     * Null means no badge. Otherwise the fragment writes a number from 1 to 99, or "99+".
     */
    public final MutableLiveData<String> countText = new MutableLiveData<>();

    public OAMainVM(AppContext appContext, AuditViewModel yanchengAuditViewModel) {
        super(appContext, yanchengAuditViewModel);
    }

}
