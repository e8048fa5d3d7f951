/*
 * View model for a single structure page; it adds nothing and passes the context and request model
 * to the base class.
 */
package com.calvera.home.mvvm.ui.hainan.structure;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import app.core.home.mvvm.data.RequestModel;

public class HainanStructureVM extends BaseVM<RequestModel> {

    public HainanStructureVM(AppContext context, RequestModel model) {
        super(context, model);
    }


}
