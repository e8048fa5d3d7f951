/*
 * Keeps no state of its own beyond what its base takes: it passes the app context and resource
 * repository to the base and defines the confirm and cancel callbacks that the crop screen
 * implements.
 */
package com.calvera.baseresource.common.activity.mvvm;

import app.data.AppContext;
import app.resource.data.ResourceRepository;
import com.calvera.bind.base.mvvm.BaseVM;

public class PhotoFixedVM extends BaseVM<ResourceRepository> {


    public PhotoFixedVM(AppContext application, ResourceRepository repository) {
        super(application, repository);
    }


    public interface Callbacks {
        /**
         * 确定
         *
         * @param viewModel ViewModel
         */
        void onCropConfirm(PhotoFixedVM viewModel);


        /**
         * 取消
         *
         * @param viewModel ViewModel
         */
        void onCropCancel(PhotoFixedVM viewModel);

    }


}
