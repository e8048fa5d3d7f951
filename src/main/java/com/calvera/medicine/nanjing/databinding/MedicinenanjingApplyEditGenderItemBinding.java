/*
 * Declares the typed binding for the gender row: two TextViews for the label and the chosen value,
 * with a GenderField and its GenderChangeListener as binding variables. Subclasses implement the
 * setters and store into mViewModel and mListener, which the getters return. inflate creates an
 * instance from the row's layout through DataBindingUtil.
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
 * Binding of medicinenanjing_apply_edit_gender_item: the gender row of the application form; a tap opens the choice.
 */
public abstract class MedicinenanjingApplyEditGenderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView fieldLabel;
    @NonNull
    public final android.widget.TextView genderText;
    /**
     * Null until setViewModel is called; the implementation reads the label and valueText LiveData
     * from it.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.apply.edit.GenderField mViewModel;
    /**
     * Null until set; a tap on the row calls its onGenderChanged with mViewModel.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.apply.edit.GenderField.GenderChangeListener mListener;

    /**
     * localFieldCount is the number of LiveData slots the implementation registers.
     */
    protected MedicinenanjingApplyEditGenderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView fieldLabel, android.widget.TextView genderText) {
        super(bindingComponent, root, localFieldCount);
        this.fieldLabel = fieldLabel;
        this.genderText = genderText;
    }

    public abstract void setViewModel(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.GenderField viewModel);

    @Nullable
    public com.calvera.medicine.nanjing.ui.apply.edit.GenderField getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.GenderField.GenderChangeListener listener);

    @Nullable
    public com.calvera.medicine.nanjing.ui.apply.edit.GenderField.GenderChangeListener getListener() {
        return mListener;
    }

    /**
     * With a parent and attachToRoot false, the parent is used only for layout params and the
     * caller adds the view, which is the usual choice for RecyclerView rows.
     */
    public static MedicinenanjingApplyEditGenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_apply_edit_gender_item, root, attachToRoot);
    }
}
