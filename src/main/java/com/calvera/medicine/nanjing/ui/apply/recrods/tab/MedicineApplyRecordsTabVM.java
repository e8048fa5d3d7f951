/*
 * Adds no state or behavior of its own; it only passes the app context and presenter on to BaseVM.
 */
package com.calvera.medicine.nanjing.ui.apply.recrods.tab;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import com.calvera.medicine.nanjing.api.MedicinePresenter;

public class MedicineApplyRecordsTabVM extends BaseVM<MedicinePresenter> {
    public MedicineApplyRecordsTabVM(AppContext c, MedicinePresenter presenter) {
        super(c, presenter);
    }
}
