/*
 * Declares the typed binding for one image cell: a photo ImageView, an add label and a delete
 * TextView, with an ImageAddVM and its ImageActionListener as binding variables. The setters are
 * abstract, and implementations store into mViewModel and mListener, which the getters return.
 * inflate builds the binding from the cell's layout through DataBindingUtil.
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
 * Binding of medicinenanjing_apply_edit_image_item: one photo of the application, or the add button.
 */
public abstract class MedicinenanjingApplyEditImageItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView photo;
    @NonNull
    public final android.widget.TextView addLabel;
    @NonNull
    public final android.widget.TextView deleteButton;
    /**
     * Null until setViewModel is called on the implementation.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.apply.edit.ImageAddVM mViewModel;
    /**
     * Null until setListener is called on the implementation.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.apply.edit.ImageAddVM.ImageActionListener mListener;

    /**
     * localFieldCount is the number of LiveData slots the implementation registers; the three
     * views are handed in already found.
     */
    protected MedicinenanjingApplyEditImageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView photo, android.widget.TextView addLabel, android.widget.TextView deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.photo = photo;
        this.addLabel = addLabel;
        this.deleteButton = deleteButton;
    }

    public abstract void setViewModel(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.ImageAddVM viewModel);

    @Nullable
    public com.calvera.medicine.nanjing.ui.apply.edit.ImageAddVM getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.ImageAddVM.ImageActionListener listener);

    @Nullable
    public com.calvera.medicine.nanjing.ui.apply.edit.ImageAddVM.ImageActionListener getListener() {
        return mListener;
    }

    /**
     * With a parent and attachToRoot false, the parent supplies only layout params, which suits
     * RecyclerView cells.
     */
    public static MedicinenanjingApplyEditImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_apply_edit_image_item, root, attachToRoot);
    }
}
