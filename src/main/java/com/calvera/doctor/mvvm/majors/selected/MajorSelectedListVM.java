/*
 * View model for the selected-majors page; it adds nothing to BaseVM and only passes the app
 * context and the DoctorApplyViewModel repository up to it.
 */
package com.calvera.doctor.mvvm.majors.selected;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import exam.apply.DoctorApplyViewModel;

/**
 * 已选专业列表
 */
public class MajorSelectedListVM extends BaseVM<DoctorApplyViewModel> {
    public MajorSelectedListVM(AppContext appContext, DoctorApplyViewModel repository) {
        super(appContext, repository);
    }
}
