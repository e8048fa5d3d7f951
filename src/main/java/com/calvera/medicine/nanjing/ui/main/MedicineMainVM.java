/*
 * Holds the config and training-check results for the main screen, and starts both requests in its
 * constructor by handing each LiveData and its API call to presenter.load.
 */
package com.calvera.medicine.nanjing.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.nanjing.data.model.entity.MedicineConfigDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import com.calvera.medicine.nanjing.api.MedicinePresenter;

/**
 * 主页
 */
public class MedicineMainVM extends BaseVM<MedicinePresenter> {

    public MutableLiveData<Resource<MedicineConfigDTO>> configData = new MutableLiveData<>();

    public MutableLiveData<Resource<Object>> submitResult = new MutableLiveData<>();

    public MedicineMainVM(AppContext context, MedicinePresenter presenter){
        super(context, presenter);

        // Both requests start at construction, so the fragment's observers get whatever has
        // arrived by the time they attach.
        this.presenter.load(this.configData, this.presenter.api.queryMedicineConfig(new BaseCommand()));

        this.presenter.load(this.submitResult, this.presenter.api.checkTraining(new BaseCommand()));
    }
}
