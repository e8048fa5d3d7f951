/*
 * Base for activities in this module; it only fixes the module name reported to BaseMvvmActivity,
 * while subclasses supply the binding and view model types.
 */
package com.calvera.identificationningxia.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

public abstract class BaseIdentificationActivity<VDB extends ViewDataBinding, VM extends ViewModel>
        extends BaseMvvmActivity<VDB, VM>  {


    @Override
    public String getModuleName() {
        return "identificationningxia";
    }
}
