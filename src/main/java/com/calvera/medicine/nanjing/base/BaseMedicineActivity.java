/*
 * Base activity for the module's MVVM screens. It reports "medicinenanjing" as the module name,
 * and subclasses choose the binding and view model types.
 */
package com.calvera.medicine.nanjing.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

public abstract class BaseMedicineActivity<VDB extends ViewDataBinding, VM extends ViewModel>
        extends BaseMvvmActivity<VDB, VM> {

    @Override
    public String getModuleName() {
        return "medicinenanjing";
    }

}
