/*
 * Exposes the label and input views of a one-line form row and the ExtendedInputField bound to
 * them, while MedicinenanjingApplyEditSimpleTextItemBindingImpl supplies the behaviour. Callers
 * create it with inflate, attach an ExtendedInputField through setViewModel, and can read that
 * object back with getViewModel.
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
 * Binding of medicinenanjing_apply_edit_simple_text_item: a one-line field of the application form: label and input.
 */
public abstract class MedicinenanjingApplyEditSimpleTextItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView fieldLabel;
    @NonNull
    public final android.widget.EditText fieldInput;
    /**
     * Null until setViewModel is called; the subclass then shows an empty label and hint and
     * disables the input.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.apply.edit.ExtendedInputField mViewModel;

    /**
     * The subclass passes 4 for localFieldCount, one observed slot each for label, value, hint and
     * enabled.
     */
    protected MedicinenanjingApplyEditSimpleTextItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView fieldLabel, android.widget.EditText fieldInput) {
        super(bindingComponent, root, localFieldCount);
        this.fieldLabel = fieldLabel;
        this.fieldInput = fieldInput;
    }

    public abstract void setViewModel(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.ExtendedInputField viewModel);

    @Nullable
    public com.calvera.medicine.nanjing.ui.apply.edit.ExtendedInputField getViewModel() {
        return mViewModel;
    }

    /**
     * Returns whatever binding DataBindingUtil has registered for this layout.
     */
    public static MedicinenanjingApplyEditSimpleTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_apply_edit_simple_text_item, root, attachToRoot);
    }
}
