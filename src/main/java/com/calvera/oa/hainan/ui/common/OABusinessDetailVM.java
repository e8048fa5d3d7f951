package com.calvera.oa.hainan.ui.common;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

/**
 * View model of one business record page that OACommonInfoContainerFragment hosts: the record,
 * and what the container hands over before a submit (button, opinion, next node and persons).
 */
public class OABusinessDetailVM extends BaseVM<PostDocRepository> {
    public final MutableLiveData<String> id = new MutableLiveData<>();
    public final MutableLiveData<String> buttonKey = new MutableLiveData<>();
    public final MutableLiveData<String> opinion = new MutableLiveData<>();
    public final MutableLiveData<String> nextFlowNodeId = new MutableLiveData<>();
    public final MutableLiveData<String> nextPersonIds = new MutableLiveData<>();
    public final MutableLiveData<String> currentFlowNodeId = new MutableLiveData<>();
    public final MutableLiveData<OACommonPageDetail> detail = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canEdit = new MutableLiveData<>();
    public final MutableLiveData<Resource<Object>> result = new MutableLiveData<>();

    public OABusinessDetailVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }

    /**
     * The record's type: the page's business type, else the loaded record's
     */
    public String type(String businessType) {
        if (businessType != null) {
            return businessType;
        }
        return detail.getValue() == null ? null : detail.getValue().getType();
    }
}
