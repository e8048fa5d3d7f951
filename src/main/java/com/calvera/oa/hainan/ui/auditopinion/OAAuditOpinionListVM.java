/*
 * Holds the audit opinion list state: the audit id input, a title, and the remarks Resource filled
 * by the list fragment's request. The title defaults here, but the fragment overwrites it with its
 * toolbar title argument or its own default.
 */
package com.calvera.oa.hainan.ui.auditopinion;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.OAAuditRemarkInfo;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

/**
 * @description 审核意见
 */
public class OAAuditOpinionListVM extends BaseVM<PostDocRepository> {

    //ID 入参
    public MutableLiveData<String> auditId = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * The value moves from loading to success or failure; on success it carries the remark info
     * whose type_leaders list feeds the adapter.
     */
    public MutableLiveData<Resource<OAAuditRemarkInfo>> remarks = new MutableLiveData<>();

    public OAAuditOpinionListVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
        title.setValue("审核意见");
    }

}
