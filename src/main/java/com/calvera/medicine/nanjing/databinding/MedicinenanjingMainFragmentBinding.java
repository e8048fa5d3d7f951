/*
 * Exposes the home screen's single recycler view with no layout variables. Nothing is bound from
 * data, so any content has to be given to recyclerView by the caller.
 */
package com.calvera.medicine.nanjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.nanjing.R;

/**
 * Binding of medicinenanjing_main_fragment: the home: header image, section labels and buttons in a grid.
 */
public abstract class MedicinenanjingMainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount is 0 here; the home screen has no observers.
     */
    protected MedicinenanjingMainFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * DataBindingUtil creates the concrete binding for the layout.
     */
    public static MedicinenanjingMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_main_fragment, root, attachToRoot);
    }
}
