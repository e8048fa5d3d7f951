/*
 * Holds the results of the doctor application edit screen as Resource-wrapped LiveData. Building
 * the object sends one query for the "medicalWorker" auth field config through the repository into
 * authFieldResult. submitResult and applyRecordResult are declared for other requests, and
 * recordData is left for callers to fill.
 */
package com.calvera.doctor.mvvm.apply.edit;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.AuthFieldConfigQO;
import com.calvera.baselibrary.model.common.AuthFieldDTO;
import com.calvera.bind.base.mvvm.BaseVM;

import app.data.ApiService;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import exam.apply.DoctorApplyViewModel;

import java.util.HashMap;
import java.util.List;

public class DoctorApplyVM extends BaseVM<DoctorApplyViewModel> {

    public MutableLiveData<Resource<List<AuthFieldDTO>>> authFieldResult = new MutableLiveData<>();

    public MutableLiveData submitResult = new MutableLiveData<Resource<Object>>();

    public MutableLiveData<Resource<HashMap<String, Object>>> applyRecordResult = new MutableLiveData<>();

    public HashMap<String, Object> recordData;

    public interface CompleteListener {
        void onComplete();
    }

    public DoctorApplyVM(AppContext context, DoctorApplyViewModel baseViewModel) {
        super(context, baseViewModel);
        // The query runs in the constructor, so each new instance makes one request. Observers
        // that attach later still get the last value, because LiveData keeps it.
        repository.request(authFieldResult, repository.apiManager.getApiFactory().create(ApiService.class).queryAuthField(new AuthFieldConfigQO("medicalWorker")));
    }

}
