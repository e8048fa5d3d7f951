/*
 * Builds one MedicineApi client from the application-wide API client whenever an instance is
 * created; init and release do nothing.
 */
package com.calvera.medicine.nanjing.api;

import app.modules.mvvm.base.data.BaseViewModel;
import app.data.AppContext;

/**
 * 持有医学评鉴接口实例
 */
public class MedicinePresenter extends BaseViewModel {

    public MedicineApi api = AppContext.getInstance().getApiClient().create(MedicineApi.class);

    public MedicinePresenter(AppContext context) {
        super(context);
    }

    @Override
    public void init() {

    }

    @Override
    public void release() {

    }
}
