/*
 * Rent-car detail view model: the shared business detail state plus the business type that the
 * fragment returns from businessType().
 */
package com.calvera.oa.hainan.ui.rentcardetail;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.ui.common.OABusinessDetailVM;

import app.data.AppContext;
import oa.postdoc.PostDocRepository;

/**
 * 租车记录页的 ViewModel
 */
public class OARentCarDetailVM extends OABusinessDetailVM {
    /**
     * Empty when built.
     */
    public final MutableLiveData<String> businessType = new MutableLiveData<>();

    public OARentCarDetailVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }
}
