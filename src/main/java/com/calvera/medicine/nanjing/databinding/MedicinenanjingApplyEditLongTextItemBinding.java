/*
 * Holds the views of a multi-line form row and the TextInputField they show, while
 * MedicinenanjingApplyEditLongTextItemBindingImpl does the rebinding. A caller gets an instance
 * from inflate, hands it a TextInputField through setViewModel and can read it back with
 * getViewModel.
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
 * Binding of medicinenanjing_apply_edit_long_text_item: a multi-line field of the application form: title and input.
 */
public abstract class MedicinenanjingApplyEditLongTextItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView fieldTitle;
    @NonNull
    public final android.widget.EditText fieldInput;
    /**
     * Null until setViewModel is called; the subclass then shows empty title, hint and text with
     * the input disabled.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.apply.edit.TextInputField mViewModel;

    /**
     * localFieldCount sizes the base class's table of observed values; the subclass passes 4, one
     * each for title, value, hint and enabled.
     */
    protected MedicinenanjingApplyEditLongTextItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView fieldTitle, android.widget.EditText fieldInput) {
        super(bindingComponent, root, localFieldCount);
        this.fieldTitle = fieldTitle;
        this.fieldInput = fieldInput;
    }

    public abstract void setViewModel(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.TextInputField viewModel);

    @Nullable
    public com.calvera.medicine.nanjing.ui.apply.edit.TextInputField getViewModel() {
        return mViewModel;
    }

    /**
     * DataBindingUtil.inflate builds the layout and returns the binding registered for it.
     */
    public static MedicinenanjingApplyEditLongTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_apply_edit_long_text_item, root, attachToRoot);
    }
}
