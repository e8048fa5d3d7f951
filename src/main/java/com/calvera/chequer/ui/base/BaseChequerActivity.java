/*
 * Base activity for this module's MVVM screens; it only supplies the module name "chequer" on top
 * of the inherited setup.
 */
package com.calvera.chequer.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

public abstract class BaseChequerActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {

    @Override
    public String getModuleName() {
        return "chequer";
    }
}
