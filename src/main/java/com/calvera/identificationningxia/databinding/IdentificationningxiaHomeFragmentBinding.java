/*
 * Declares the home screen binding. It exposes the recycler view from the layout as a public final
 * field and holds a view model that the concrete subclass stores through setVm. getVm returns the
 * last value set, and null before that. inflate builds the concrete binding through
 * DataBindingUtil.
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
 * Binding of identificationningxia_home_fragment: the expert certification home: banner and tiles.
 */
public abstract class IdentificationningxiaHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    protected com.calvera.identificationningxia.ui.home.IdentificationHomeVM mVm;

    /**
     * The recycler view is passed in by the subclass, which finds it by id while mapping the
     * inflated views.
     */
    protected IdentificationningxiaHomeFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.calvera.identificationningxia.ui.home.IdentificationHomeVM vm);

    @Nullable
    public com.calvera.identificationningxia.ui.home.IdentificationHomeVM getVm() {
        return mVm;
    }

    public static IdentificationningxiaHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.identificationningxia_home_fragment, root, attachToRoot);
    }
}
