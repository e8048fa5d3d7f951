/*
 * Base fragment for this resource module that only reports the module name "libBaseResource" to
 * the shared MVVM fragment base.
 */
package com.calvera.baseresource.common.activity.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

public abstract class BaseMvvmLibResourceFragment<ADB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<ADB, VM> {


    @Override
    public String getModuleName() {
        return "libBaseResource";
    }


}
