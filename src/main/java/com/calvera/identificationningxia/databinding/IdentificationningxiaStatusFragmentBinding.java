/*
 * Declares the binding for the application status screen: a status view model and a navigator,
 * kept in protected fields. The concrete subclass fills them through setVm and setNavigator and
 * reads them when binding and on button taps. Neither is required: with a null view model every
 * bound value is null, and with a null navigator taps do nothing.
 */
package com.calvera.identificationningxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.identificationningxia.R;

/**
 * Binding of identificationningxia_status_fragment: the application status: icon, message and the view or edit action.
 */
public abstract class IdentificationningxiaStatusFragmentBinding extends ViewDataBinding {
    @Nullable
    protected com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusVM mVm;
    /**
     * Receives the current view model on both button taps.
     */
    @Nullable
    protected com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusVM.ApplyStatusNavigator mNavigator;

    /**
     * localFieldCount comes from the subclass, which passes one slot per observed LiveData.
     */
    protected IdentificationningxiaStatusFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusVM vm);

    @Nullable
    public com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusVM getVm() {
        return mVm;
    }

    public abstract void setNavigator(@Nullable com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusVM.ApplyStatusNavigator navigator);

    @Nullable
    public com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusVM.ApplyStatusNavigator getNavigator() {
        return mNavigator;
    }

    public static IdentificationningxiaStatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.identificationningxia_status_fragment, root, attachToRoot);
    }
}
