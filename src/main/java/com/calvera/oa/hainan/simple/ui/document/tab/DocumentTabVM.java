/*
 * A view model with no state of its own; it only passes the app context and audit model to BaseVM.
 */
package com.calvera.oa.hainan.simple.ui.document.tab;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import app.data.remote.simple.SimpleAuditViewModel;

public class DocumentTabVM extends BaseVM<SimpleAuditViewModel> {

    public DocumentTabVM(AppContext app, SimpleAuditViewModel relModel) {
        super(app, relModel);
    }
}
