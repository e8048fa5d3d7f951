/*
 * Base for the home module's data-binding activities; it only reports "home" as the module name.
 */
package com.calvera.home.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

public abstract class BaseHomeActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {

    @Override
    public String getModuleName() {
        return "home";
    }
}
