package com.calvera.oa.hainan.ui.securitypatroldetail;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.ui.common.OABusinessDetailVM;

import app.data.AppContext;
import oa.postdoc.PostDocRepository;

/**
 * 安全与保卫记录页的 ViewModel
 */
public class OASecurityPatrolDetailVM extends OABusinessDetailVM {
    public final MutableLiveData<String> businessType = new MutableLiveData<>();

    public OASecurityPatrolDetailVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }
}
