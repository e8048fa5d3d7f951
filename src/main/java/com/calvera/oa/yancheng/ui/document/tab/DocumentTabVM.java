/*
 * Declares the search and back actions that the tab activity implements; the view model itself
 * adds no state to what BaseVM holds.
 */
package com.calvera.oa.yancheng.ui.document.tab;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import app.audit.AuditViewModel;

public class DocumentTabVM extends BaseVM<AuditViewModel> {

    public interface DocumentTabActions {
        /**
         * 搜索。
         */
        void resetSearchKeyword();
        void goBack();
    }

    public DocumentTabVM(AppContext context, AuditViewModel api) {
        super(context, api);
    }

}
