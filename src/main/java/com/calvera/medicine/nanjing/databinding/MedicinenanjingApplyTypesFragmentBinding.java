/*
 * Holds the list view of the appraisal type chooser. The layout declares no variables, so nothing
 * is bound from data here and recyclerView is driven by its owner.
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
 * Binding of medicinenanjing_apply_types_fragment: the appraisal types to choose from.
 */
public abstract class MedicinenanjingApplyTypesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass passes 0, having no observed values, and passes the recycler view taken from
     * the mapped layout.
     */
    protected MedicinenanjingApplyTypesFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the binding DataBindingUtil has registered for this layout.
     */
    public static MedicinenanjingApplyTypesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_apply_types_fragment, root, attachToRoot);
    }
}
