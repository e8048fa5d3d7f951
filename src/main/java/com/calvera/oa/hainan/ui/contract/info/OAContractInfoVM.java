/*
 * Adds nothing to its base view model; the contract detail fragment obtains it through the
 * view-model factory.
 */
package com.calvera.oa.hainan.ui.contract.info;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import oa.postdoc.PostDocRepository;

public class OAContractInfoVM extends BaseVM<PostDocRepository> {

    public OAContractInfoVM(AppContext c, PostDocRepository repository) {
        super(c, repository);
    }
}
