/*
 * Abstract holder for the label item: it keeps the label TextView found in the layout and the
 * current label string, and inflate builds the concrete binding for
 * medicinenanjing_main_item_label through DataBindingUtil. The subclass decides how setLabel
 * refreshes the view.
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
 * Binding of medicinenanjing_main_item_label: a section label of the home.
 */
public abstract class MedicinenanjingMainItemLabelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView labelText;
    @Nullable
    protected String mLabel;

    protected MedicinenanjingMainItemLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }

    /**
     * Implementations store the string in mLabel and schedule a rebind; getLabel returns the
     * stored value, not the text on screen.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public static MedicinenanjingMainItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_main_item_label, root, attachToRoot);
    }
}
